/*
 * Holds attribute resource ids in public static int arrays, one per widget kind, each created once
 * at class load. Some arrays reference app attributes through R.attr, some give only raw integer
 * ids, and some mix both.
 */
package app.ui.attributes;

import com.lanmelix.android.R;

/**
 * Stores styleable attribute id arrays.
 */
public final class StyleAttributes {

  /**
   * Twelve raw ids with no R.attr names. The suppression only silences unused-member warnings and
   * does not change behavior.
   */
  @SuppressWarnings("unused")
  public static final int[] cardAttrs =
          {  2130968638,  2130968639,  2130968656,  2130968943,  2130969256,  2130969424,  2130969425,  2130969426,  2130969427,  2130969428,  2130969429,  2130969581 };

  @SuppressWarnings("unused")
  public static final int[] chipAttrs =
          { R.attr.compoundDrawableAutoMirror, R.attr.compoundDrawableSize, R.attr.compoundDrawableTint};

  public static final int[] tabAttrs =
          { R.attr.seekStartOffset, R.attr.seekEndOffset};

  /**
   * A single raw id, so this array has length one.
   */
  public static final int[] badgeAttrs = {2130968966};

  public static final int[] buttonAttrs =
          { R.attr.expandableArrow, R.attr.expandableDescription, R.attr.expandableIcon, R.attr.expandableTitle};

  @SuppressWarnings("unused")
  public static final int[] sliderAttrs =
          { R.attr.circleBorderColor, R.attr.circleBorderWidth, R.attr.aspectRatio};

  @SuppressWarnings("unused")
  public static final int[] toggleAttrs = {R.attr.attributesLabelColor};

  /**
   * Four raw ids come before three app attributes. The raw id 16843296 and R.attr.validators also
   * appear in inputAttrs, so editing one array's copy leaves the other unchanged.
   */
  public static final int[] textAttrs =
          {  16843088,  16843104,  16843296,  16844118,  R.attr.endIconTintEnabled,  R.attr.endIconTintColor,  R.attr.validators};

  @SuppressWarnings("unused")
  public static final int[] inputAttrs =
          {  16843296,  R.attr.inputErrorText,  R.attr.inputMaxLength,  R.attr.inputSingleLine,  R.attr.validators};

  /**
   * All three entries are raw ids, with no R.attr references.
   */
  public static final int[] androidViewAttrs =
          {  16842804,  16842904,  16843087};

  @SuppressWarnings("unused")
  public static final int[] dividerAttrs = {R.attr.roundedBackgroundColor};

  @SuppressWarnings("unused")
  public static final int[] progressAttrs =
          { R.attr.tdDescription, R.attr.tdDescriptionTextColor, R.attr.tdExpandableLayout, R.attr.tdMaxLines, R.attr.tdTitle, R.attr.tdTitleTextColor};

  @SuppressWarnings("unused")
  public static final int[] spinnerAttrs = {R.attr.tokenizer};

  @SuppressWarnings("unused")
  public static final int[] ratingAttrs =
          {R.attr.scrollThumbDrawable, R.attr.scrollThumbEnabled};
}
