/*
 * Binds an image card with a content overlay, rooted in a FrameLayout. bind looks up the rounded
 * image, the main content layout, the overlay frame, the subtitle and the title in that order and
 * passes them to the private constructor, and getRoot returns the root given to bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageOverlayCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedApiImageView image;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ImageOverlayCardBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedApiImageView image, @NonNull LinearLayout mainContent,
      @NonNull FrameLayout overlay, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.mainContent = mainContent;
    this.overlay = overlay;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOverlayCardBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the throw below reports the first view that is
    // missing.
    int id;
    missingId: {
      // Field names differ from the layout IDs: image is found through R.id.imageView, mainContent
      // through R.id.mainContentView, overlay through R.id.overlayView and title through
      // R.id.titleView.
      id = R.id.imageView;
      RoundedApiImageView image = (RoundedApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainContentView;
      LinearLayout mainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.overlayView;
      FrameLayout overlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a root of another type
      // raises ClassCastException instead of the missing-ID message.
      return new ImageOverlayCardBinding((FrameLayout) rootView, image, mainContent, overlay,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
