/*
 * Collects the twelve child views of an item detail layout with a RelativeLayout root. Among them
 * are title, subtitle and footer texts, an icon, a chip, an attributes layout, a progress view,
 * and a small icon with its text and container. bind looks them up one after another, stops at the
 * first id that finds nothing, and throws a NullPointerException carrying that id's resource name.
 * When all twelve are present, it casts the root and passes them to the private constructor in
 * lookup order. Each field is final, so the binding keeps the views found at bind time for its
 * whole life.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ItemAttributesLayout;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemAttributesLayout attributesView;

  @NonNull
  public final Chip chipView;

  @NonNull
  public final FrameLayout extraTitleViewContainer;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final ApiImageView iconView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressLayoutView progressView;

  @NonNull
  public final FrameLayout smallIconContainerView;

  @NonNull
  public final TextView smallIconTextView;

  @NonNull
  public final ImageView smallIconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Only bind calls this, and only with views it has already found, so no field is ever null.
   */
  private ItemDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemAttributesLayout attributesView, @NonNull Chip chipView,
      @NonNull FrameLayout extraTitleViewContainer, @NonNull TextView footerView,
      @NonNull ApiImageView iconView, @NonNull LinearLayout linearLayout,
      @NonNull ProgressLayoutView progressView, @NonNull FrameLayout smallIconContainerView,
      @NonNull TextView smallIconTextView, @NonNull ImageView smallIconView,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.attributesView = attributesView;
    this.chipView = chipView;
    this.extraTitleViewContainer = extraTitleViewContainer;
    this.footerView = footerView;
    this.iconView = iconView;
    this.linearLayout = linearLayout;
    this.progressView = progressView;
    this.smallIconContainerView = smallIconContainerView;
    this.smallIconTextView = smallIconTextView;
    this.smallIconView = smallIconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in alphabetical order of the id names. Example: with smallIconView absent,
   * nine lookups succeed, id is R.id.smallIconView at the break, and subtitleView and titleView
   * are never searched.
   */
  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value is still visible after a break.
    int id;
    // Left early with the id of the first required view that is missing.
    missingId: {
      id = R.id.attributesView;
      ItemAttributesLayout attributesView = ViewBindings.findChildViewById(rootView, id);
      if (attributesView == null) {
        break missingId;
      }

      id = R.id.chipView;
      Chip chipView = ViewBindings.findChildViewById(rootView, id);
      if (chipView == null) {
        break missingId;
      }

      id = R.id.extraTitleViewContainer;
      FrameLayout extraTitleViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraTitleViewContainer == null) {
        break missingId;
      }

      id = R.id.footerView;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ApiImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressLayoutView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.smallIconContainerView;
      FrameLayout smallIconContainerView = ViewBindings.findChildViewById(rootView, id);
      if (smallIconContainerView == null) {
        break missingId;
      }

      id = R.id.smallIconTextView;
      TextView smallIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallIconTextView == null) {
        break missingId;
      }

      id = R.id.smallIconView;
      ImageView smallIconView = ViewBindings.findChildViewById(rootView, id);
      if (smallIconView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails at this cast with ClassCastException,
      // even though every child was found.
      return new ItemDetailBinding((RelativeLayout) rootView, attributesView, chipView,
          extraTitleViewContainer, footerView, iconView, linearLayout, progressView,
          smallIconContainerView, smallIconTextView, smallIconView, subtitleView, titleView);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the
    // exact layout id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
