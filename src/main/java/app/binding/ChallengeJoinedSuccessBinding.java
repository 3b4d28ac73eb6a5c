/*
 * Binds a success layout whose root is a LinearLayout, giving access to that root and to its title
 * text view. bind checks the title and then the animated tick view, in that order, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChallengeJoinedSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final TextView title;

  private ChallengeJoinedSuccessBinding(LinearLayout rootView, LinearLayout container,
      TextView title, LottieAnimationView animatedTick) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChallengeJoinedSuccessBinding bind(View rootView) {
    // The container field is the root itself, cast with no lookup, so a root that is not a
    // LinearLayout fails here before any id is checked.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.successJoinedTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This view must be present for bind to succeed; if the title is missing, this lookup never
      // runs and the title's id is reported instead.
      id = R.id.view_challenge_succ_joined_animated_tick;
      LottieAnimationView animatedTick = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animatedTick == null) {
        break missingId;
      }

      return new ChallengeJoinedSuccessBinding((LinearLayout) rootView, container, title, animatedTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
