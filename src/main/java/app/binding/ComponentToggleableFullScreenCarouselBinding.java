/*
 * Gives typed access to the views of a full-screen carousel page with an on/off switch, over a
 * layout that has already been inflated. The static bind method looks up every required child by
 * resource ID in a fixed order and passes them to the private constructor, which keeps the root
 * and six child views in public final fields. No inflate method exists here, so callers inflate
 * the layout themselves and hand its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentToggleableFullScreenCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ApiImageView imageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView title;

  private ComponentToggleableFullScreenCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull Guideline imageGuidelineBottom, @NonNull Guideline imageGuidelineEnd,
      @NonNull Guideline imageGuidelineStart, @NonNull Guideline imageGuidelineTop,
      @NonNull ApiImageView imageView, @NonNull TextView subtitle,
      @NonNull LinearLayout switchLayout, @NonNull SwitchCompat switchControl,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.imageView = imageView;
    this.subtitleView = subtitle;
    this.switchLayout = switchLayout;
    this.switchView = switchControl;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentToggleableFullScreenCarouselBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one failure exit: the first lookup that returns null breaks out to
    // the throw, and id still holds that lookup's resource ID.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The four image guidelines are checked like any other child, so a layout that lacks one of
      // them makes bind throw.
      id = R.id.image_guideline_bottom;
      Guideline imageGuidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (imageGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.image_guideline_end;
      Guideline imageGuidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (imageGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.image_guideline_start;
      Guideline imageGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (imageGuidelineStart == null) {
        break missingId;
      }

      id = R.id.image_guideline_top;
      Guideline imageGuidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (imageGuidelineTop == null) {
        break missingId;
      }

      id = R.id.image_view;
      ApiImageView imageView = (ApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The subtitleView and switchView IDs are fetched into locals named subtitle and
      // switchControl, then stored under the subtitleView and switchView field names.
      id = R.id.subtitleView;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      LinearLayout switchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchCompat switchControl = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchControl == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all ten lookups succeed, so a root of
      // another type raises ClassCastException rather than the missing-ID error.
      return new ComponentToggleableFullScreenCarouselBinding((ConstraintLayout) rootView, bodyText, imageGuidelineBottom,
          imageGuidelineEnd, imageGuidelineStart, imageGuidelineTop, imageView, subtitle,
          switchLayout, switchControl, title);
    }
    // Example: if body_text is found but image_guideline_bottom is not, id equals
    // R.id.image_guideline_bottom here, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
