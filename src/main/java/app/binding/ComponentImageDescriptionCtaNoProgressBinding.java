/*
 * Binds a RelativeLayout-rooted item with an icon, pill, title, type label, attribute layout and a
 * call-to-action block, exposing the needed views as final fields. bind checks seven child ids in
 * turn and aborts through the labeled block on the first null, reporting that id in a
 * NullPointerException. The container field is not looked up by id: it is the root itself, so
 * getRoot() and container return the same object. The cta LinearLayout must exist for bind to
 * pass, but it goes to the constructor without being stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ItemAttributesLayout;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.commonui.widgets.pilllayout.PillLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"deprecation", "FieldCanBeLocal", "unused"})
public final class ComponentImageDescriptionCtaNoProgressBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final ItemAttributesLayout attributesView;

  @NonNull public final ImageView ctaIconView;

  @NonNull public final CircleApiImageView iconView;

  @NonNull public final PillLayout pillView;

  // Refers to the same RelativeLayout that getRoot() returns.
  @NonNull public final RelativeLayout container;

  @NonNull public final TextView titleView;

  @NonNull public final TextView typeView;

  private ComponentImageDescriptionCtaNoProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemAttributesLayout attributesView, @NonNull LinearLayout ctaView,
      @NonNull ImageView ctaIconView, @NonNull CircleApiImageView iconView,
      @NonNull PillLayout pillView, @NonNull RelativeLayout container, @NonNull TextView titleView,
      @NonNull TextView typeView) {
    this.rootView = rootView;
    this.attributesView = attributesView;
    this.ctaIconView = ctaIconView;
    this.iconView = iconView;
    this.pillView = pillView;
    this.container = container;
    this.titleView = titleView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentImageDescriptionCtaNoProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attributesView;
      ItemAttributesLayout attributesView = ViewBindings.findChildViewById(rootView, id);
      if (attributesView == null) {
        break missingId;
      }

      // Required even though no field keeps it. A layout without this id fails bind here, before
      // ctaIconView is looked up.
      id = R.id.composition_image_description_cta_view_main;
      LinearLayout ctaView = ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      id = R.id.ctaIconView;
      ImageView ctaIconView = ViewBindings.findChildViewById(rootView, id);
      if (ctaIconView == null) {
        break missingId;
      }

      id = R.id.iconView;
      CircleApiImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.pillView;
      PillLayout pillView = ViewBindings.findChildViewById(rootView, id);
      if (pillView == null) {
        break missingId;
      }

      // Assigned from the root instead of a lookup, so it cannot be null and needs no break check.
      // The cast throws ClassCastException if the root is not a RelativeLayout, and this happens
      // before titleView or typeView are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      return new ComponentImageDescriptionCtaNoProgressBinding((RelativeLayout) rootView, attributesView, ctaView, ctaIconView,
          iconView, pillView, container, titleView, typeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
