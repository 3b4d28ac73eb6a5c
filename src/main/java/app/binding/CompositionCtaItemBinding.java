/*
 * Binds a call-to-action list item whose root is a RelativeLayout, resolving its children once in
 * bind and exposing them as final fields. bind checks eight required IDs in a fixed order. It
 * either builds the binding through the private constructor or throws, naming the first absent ID.
 * The root is exposed twice, through getRoot and through mainView, and both refer to the same
 * object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ItemAttributesLayout;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.commonui.widgets.pilllayout.PillLayout;

public final class CompositionCtaItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final ItemAttributesLayout attributesView;

  public final ImageView ctaIconView;

  public final CircleApiImageView iconView;

  public final PillLayout pillView;

  public final ProgressLayoutView progressView;

  /**
   * The same object as rootView. bind gets it by casting the root, not by looking up an ID.
   */
  public final RelativeLayout mainView;

  public final TextView titleView;

  public final TextView typeView;

  /**
   * Private so that every instance comes from bind, after each required lookup returned non-null.
   */
  private CompositionCtaItemBinding(RelativeLayout rootView,
      ItemAttributesLayout attributesView, LinearLayout descriptionLayout,
      ImageView ctaIconView, CircleApiImageView iconView,
      PillLayout pillView, ProgressLayoutView progressView,
      RelativeLayout mainView, TextView titleView, TextView typeView) {
    this.rootView = rootView;
    this.attributesView = attributesView;
    this.ctaIconView = ctaIconView;
    this.iconView = iconView;
    this.pillView = pillView;
    this.progressView = progressView;
    this.mainView = mainView;
    this.titleView = titleView;
    this.typeView = typeView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first absent ID, and ClassCastException if the root is
   * not a RelativeLayout or a found child has an unexpected type.
   */
  public static CompositionCtaItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.attributesView;
      ItemAttributesLayout attributesView = (ItemAttributesLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attributesView == null) {
        break missingId;
      }

      // This ID is required like the others, so a layout lacking it fails to bind even though the
      // other views are present.
      id = R.id.composition_image_description_cta_view_main;
      LinearLayout descriptionLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.ctaIconView;
      ImageView ctaIconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ctaIconView == null) {
        break missingId;
      }

      id = R.id.iconView;
      CircleApiImageView iconView = (CircleApiImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.pillView;
      PillLayout pillView = (PillLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pillView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressLayoutView progressView = (ProgressLayoutView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // There is no lookup here and id is not changed, so this step can never reach the error
      // path. The cast runs before titleView is checked, so a root that is not a RelativeLayout
      // fails with ClassCastException even when later IDs are absent.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.titleView;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      return new CompositionCtaItemBinding((RelativeLayout) rootView, attributesView,
          descriptionLayout, ctaIconView, iconView, pillView, progressView, mainView, titleView,
          typeView);
    }
    // For example, if pillView is absent, id holds R.id.pillView and the message ends in
    // id/pillView. progressView and the IDs after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
