/*
 * Binds an inflated ConstraintLayout by locating two texts, two guidelines and an image view by
 * id, and exposes the texts and the image in fields. Only bind is offered, so inflation happens
 * elsewhere. bind checks each id in turn and throws with the first missing id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentFullScreenCarouselBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView bodyText;

  public final ApiImageView imageView;

  public final TextView titleText;

  /**
   * The guidelines arrive here but are not kept, yet bind still insists that both exist.
   */
  private ComponentFullScreenCarouselBinding(final ConstraintLayout rootView,
      final TextView bodyText, final Guideline imageGuidelineEnd,
      final Guideline imageGuidelineStart, final ApiImageView imageView,
      final TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ComponentFullScreenCarouselBinding bind(final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is body, end guideline, start guideline, image, title; if several are absent,
    // only the earliest in that order is named.
    missingId: {
      id = R.id.body_text;
      final TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.image_guideline_end;
      // Casting throws ClassCastException if this id belongs to a view that is not a Guideline.
      final Guideline imageGuidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (imageGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.image_guideline_start;
      final Guideline imageGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (imageGuidelineStart == null) {
        break missingId;
      }

      id = R.id.image_view;
      final ApiImageView imageView = (ApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_text;
      final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ComponentFullScreenCarouselBinding((ConstraintLayout) rootView, bodyText, imageGuidelineEnd, imageGuidelineStart, imageView, titleText);
    }
    // getResourceName gives the package:type/name form, so a missing title_text ends the message
    // with :id/title_text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
