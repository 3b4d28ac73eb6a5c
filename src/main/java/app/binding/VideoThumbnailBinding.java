/*
 * Binds an inflated RelativeLayout by looking up six child views by id and exposing four of them
 * as fields: duration and title texts, the thumbnail image and a RelativeLayout container. bind
 * resolves the ids in a fixed order and returns a binding only when none is missing. Otherwise it
 * throws a NullPointerException naming the first id that failed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoThumbnailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView durationView;

  public final RelativeLayout pipContainerView;

  public final TextView titleView;

  public final ImageView videoThumbnailView;

  /**
   * The two composition_video_thumbnail_pip views are received but not kept, yet bind still
   * requires them to be present.
   */
  private VideoThumbnailBinding(final RelativeLayout rootView,
      final ImageView compositionVideoThumbnailPipImage,
      final TextView compositionVideoThumbnailPipText, final TextView durationView,
      final RelativeLayout pipContainerView, final TextView titleView,
      final ImageView videoThumbnailView) {
    this.rootView = rootView;
    this.durationView = durationView;
    this.pipContainerView = pipContainerView;
    this.titleView = titleView;
    this.videoThumbnailView = videoThumbnailView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoThumbnailBinding bind(final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The two composition ids are checked first, so a layout missing one of them fails before any
    // exposed view is looked up.
    missingId: {
      id = R.id.composition_video_thumbnail_pip_image;
      final ImageView compositionVideoThumbnailPipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (compositionVideoThumbnailPipImage == null) {
        break missingId;
      }

      id = R.id.composition_video_thumbnail_pip_text;
      final TextView compositionVideoThumbnailPipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (compositionVideoThumbnailPipText == null) {
        break missingId;
      }

      id = R.id.durationView;
      final TextView durationView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.pipContainerView;
      // Casting throws ClassCastException if pipContainerView is not a RelativeLayout.
      final RelativeLayout pipContainerView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pipContainerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      final TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.videoThumbnailView;
      final ImageView videoThumbnailView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new VideoThumbnailBinding((RelativeLayout) rootView, compositionVideoThumbnailPipImage, compositionVideoThumbnailPipText, durationView, pipContainerView, titleView, videoThumbnailView);
    }
    // getResourceName maps the int id to package:type/name, so a missing durationView ends the
    // message with :id/durationView.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
