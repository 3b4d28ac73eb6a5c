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

/**
 * Binds the composition CTA item. mainView and the root are the same RelativeLayout object.
 */
public final class CompositionCtaItemBinding implements v3.a_2 {
  private final RelativeLayout rootView;

  public final ItemAttributesLayout attributesView;

  public final ImageView ctaIconView;

  public final CircleApiImageView iconView;

  public final PillLayout pillView;

  public final ProgressLayoutView progressView;

  public final RelativeLayout mainView;

  public final TextView titleView;

  public final TextView typeView;

  /**
   * descriptionLayout is accepted but kept in no field. bind still requires its ID.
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
  public RelativeLayout a() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first missing ID, checked in the order below. The root
   * must be a RelativeLayout, because it is cast twice.
   */
  public static CompositionCtaItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.ViewIds.attributesView;
      ItemAttributesLayout attributesView = (ItemAttributesLayout) v3.b_2.a(rootView, id);
      if (attributesView == null) {
        break missingId;
      }

      // The ID name differs from the parameter name. The layout must define this ID, or binding
      // fails even though no field exposes the view.
      id = R.ViewIds.composition_image_description_cta_view_main;
      LinearLayout descriptionLayout = (LinearLayout) v3.b_2.a(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ctaIconView;
      ImageView ctaIconView = (ImageView) v3.b_2.a(rootView, id);
      if (ctaIconView == null) {
        break missingId;
      }

      id = R.ViewIds.iconView;
      CircleApiImageView iconView = (CircleApiImageView) v3.b_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.ViewIds.pillView;
      PillLayout pillView = (PillLayout) v3.b_2.a(rootView, id);
      if (pillView == null) {
        break missingId;
      }

      id = R.ViewIds.progressView;
      ProgressLayoutView progressView = (ProgressLayoutView) v3.b_2.a(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Not looked up by ID. The root itself serves as mainView, so no missing-ID check applies to
      // it.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.ViewIds.titleView;
      TextView titleView = (TextView) v3.b_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.ViewIds.typeView;
      TextView typeView = (TextView) v3.b_2.a(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      return new CompositionCtaItemBinding((RelativeLayout) rootView, attributesView,
          descriptionLayout, ctaIconView, iconView, pillView, progressView, mainView, titleView,
          typeView);
    }
    // Reached only after a break, with id set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
