package app.ui.attributes;

/**
 * Stores styleable attribute id arrays.
 */
public final class StyleAttributes {

  /**
   * Each array is in ascending order, as obtainStyledAttributes requires of attribute arrays. A
   * TypedArray index is the entry's position, so inserting an entry shifts every later index.
   */
  @SuppressWarnings("unused")
  public static final int[] cardAttrs =
          {  2130968638,  2130968639,  2130968656,  2130968943,  2130969256,  2130969424,  2130969425,  2130969426,  2130969427,  2130969428,  2130969429,  2130969581 };

  @SuppressWarnings("unused")
  public static final int[] chipAttrs =
          { 2130968647, 2130968924, 2130968926};

  /**
   * final fixes only the reference. Any caller can still overwrite elements, and every user of the
   * array would see the change.
   */
  public static final int[] tabAttrs =
          { 2130969680, 2130969681};

  public static final int[] badgeAttrs = {2130968966};

  public static final int[] buttonAttrs =
          { 2130968967, 2130968968, 2130968969, 2130968970};

  @SuppressWarnings("unused")
  public static final int[] sliderAttrs =
          { 2130968687, 2130968688, 2130969438};

  @SuppressWarnings("unused")
  public static final int[] toggleAttrs = {2130968645};

  public static final int[] textAttrs =
          {  16843088,  16843104,  16843296,  16844118,  2130969378,  2130969379,  2130969754};

  @SuppressWarnings("unused")
  public static final int[] inputAttrs =
          {  16843296,  2130969252,  2130969253,  2130969254,  2130969754};

  public static final int[] androidViewAttrs =
          {  16842804,  16842904,  16843087};

  @SuppressWarnings("unused")
  public static final int[] dividerAttrs = {2130969463};

  @SuppressWarnings("unused")
  public static final int[] progressAttrs =
          { 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634};

  @SuppressWarnings("unused")
  public static final int[] spinnerAttrs = {2130968893};

  @SuppressWarnings("unused")
  public static final int[] ratingAttrs =
          {2130969472, 2130969523};
}
