/*
 * Binds a LinearLayout row made of an icon, an emoji text, a circular image, a progress widget and
 * two text lines. bind looks up the six children in alphabetical id order and stops at the first
 * absent one, throwing with its resource name. Otherwise it builds the binding in one step, and
 * callers use the public fields and getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtaBinding implements ViewBinding {
  /**
   * Kept private; callers reach it as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ctaIconView;

  @NonNull
  public final TextView emojiView;

  @NonNull
  public final CircleApiImageView iconView;

  @NonNull
  public final ProgressLayoutView progressView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView typeView;

  private CtaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ctaIconView,
      @NonNull TextView emojiView, @NonNull CircleApiImageView iconView,
      @NonNull ProgressLayoutView progressView, @NonNull TextView titleView,
      @NonNull TextView typeView) {
    this.rootView = rootView;
    this.ctaIconView = ctaIconView;
    this.emojiView = emojiView;
    this.iconView = iconView;
    this.progressView = progressView;
    this.titleView = titleView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from top to bottom, so once one id is missing the later ones are never
      // searched.
      id = R.id.ctaIconView;
      ImageView ctaIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ctaIconView == null) {
        break missingId;
      }

      id = R.id.emojiView;
      TextView emojiView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.iconView;
      CircleApiImageView iconView = (CircleApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.progressView;
      // A view with this id but a different class throws ClassCastException rather than taking the
      // missing-view path.
      ProgressLayoutView progressView = (ProgressLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null, which keeps the @NonNull
      // promise on every field.
      return new CtaBinding((LinearLayout) rootView, ctaIconView, emojiView, iconView, progressView, titleView, typeView);
    }
    // id holds whichever lookup broke out, turned here into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
