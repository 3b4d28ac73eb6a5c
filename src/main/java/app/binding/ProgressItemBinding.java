/*
 * Binds a RelativeLayout progress item: icon, pill, title, type label, call-to-action icon, a
 * ProgressBarWithTooltip and a ProgressLayoutView, all exposed as final fields. bind walks nine
 * ids in order inside a labeled block, and the first lookup that comes back null breaks out so the
 * NullPointerException names that id. The root also serves as the container field. The cta and
 * info LinearLayouts must exist for bind to succeed, but they are handed to the constructor
 * without being stored, so callers cannot reach them through this binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ProgressBarWithTooltip;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.commonui.widgets.pilllayout.PillLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"deprecation", "FieldCanBeLocal", "unused"})
public final class ProgressItemBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ctaIconView;

  @NonNull public final CircleApiImageView iconView;

  @NonNull public final PillLayout pillView;

  @NonNull public final ProgressBarWithTooltip progressBarView;

  @NonNull public final ProgressLayoutView progressView;

  @NonNull public final RelativeLayout container;

  @NonNull public final TextView titleView;

  @NonNull public final TextView typeView;

  // Private; only bind calls it, after every argument has been checked, so all fields are
  // non-null.
  private ProgressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ctaView, @NonNull ImageView ctaIconView,
      @NonNull CircleApiImageView iconView, @NonNull LinearLayout infoView,
      @NonNull PillLayout pillView, @NonNull ProgressBarWithTooltip progressBarView,
      @NonNull ProgressLayoutView progressView, @NonNull RelativeLayout container,
      @NonNull TextView titleView, @NonNull TextView typeView) {
    this.rootView = rootView;
    this.ctaIconView = ctaIconView;
    this.iconView = iconView;
    this.pillView = pillView;
    this.progressBarView = progressBarView;
    this.progressView = progressView;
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
  public static ProgressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cta view id is shared with ComponentImageDescriptionCtaNoProgressBinding, so both layouts must declare it.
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

      // Checked like the other ids even though it is not kept. An item layout without infoView
      // fails bind here.
      id = R.id.infoView;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.pillView;
      PillLayout pillView = ViewBindings.findChildViewById(rootView, id);
      if (pillView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBarWithTooltip progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressLayoutView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so there is no null check. A root that is not a
      // RelativeLayout throws ClassCastException here, before titleView and typeView are checked.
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

      return new ProgressItemBinding((RelativeLayout) rootView, ctaView, ctaIconView, iconView,
          infoView, pillView, progressBarView, progressView, container, titleView, typeView);
    }
    // Example: a layout that lacks progressView but holds all earlier ids leaves id at
    // R.id.progressView, so the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
