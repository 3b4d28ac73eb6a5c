/*
 * Binds a wellbeing feed post card whose FrameLayout root holds a post image and a rounded count
 * text. The one-argument inflate forwards to the three-argument one with no parent and no
 * attaching. That one inflates the card, adds it to the parent only when asked, and calls bind.
 * bind finds the two children in order and throws with the resource name of the first one it
 * cannot find; otherwise it builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.RoundedTextView;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

public final class WellbeingFeedPostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ApiImageView feedPostImageView;

  @NonNull
  public final RoundedTextView iconCountView;

  private WellbeingFeedPostBinding(@NonNull FrameLayout rootView,
      @NonNull ApiImageView feedPostImageView, @NonNull RoundedTextView iconCountView,
      @NonNull FrameLayout feedPostView) {
    this.rootView = rootView;
    this.feedPostImageView = feedPostImageView;
    this.iconCountView = iconCountView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellbeingFeedPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and
    // attachToParent false keeps parent.addView from running on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellbeingFeedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned root is the card itself, whichever parent is
    // passed.
    View root = inflater.inflate(R.layout.card_wellbeing_notification_feed_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellbeingFeedPostBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first required view that is missing.
    missingId: {
      id = R.id.feedPostImageView;
      ApiImageView feedPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedPostImageView == null) {
        break missingId;
      }

      id = R.id.iconCountView;
      RoundedTextView iconCountView = ViewBindings.findChildViewById(rootView, id);
      if (iconCountView == null) {
        break missingId;
      }

      // The root itself serves as feedPostView; it is not searched for, so it can never be the
      // view named in the failure message.
      FrameLayout feedPostView = (FrameLayout) rootView;

      return new WellbeingFeedPostBinding((FrameLayout) rootView, feedPostImageView, iconCountView,
          feedPostView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
