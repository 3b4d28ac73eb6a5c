/*
 * Binds a layout whose root LinearLayout contains two included sub-layouts, wrapped by
 * ActivityListBinding and RetryBinding and exposed as nested bindings. inflate builds the view
 * tree and delegates to bind, which finds each include by ID and hands it to that sub-layout's own
 * bind, so a view missing inside either include surfaces as that binding's exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChallengeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityListBinding challengeContent;

  @NonNull
  public final RetryBinding challengeError;

  private ChallengeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityListBinding challengeContent, @NonNull RetryBinding challengeError) {
    this.rootView = rootView;
    this.challengeContent = challengeContent;
    this.challengeError = challengeError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent, when given, only supplies layout params; attaching is
    // then done by addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenge_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.challengeContent;
      View challengeContent = ViewBindings.findChildViewById(rootView, id);
      if (challengeContent == null) {
        break missingId;
      }
      // Content is bound before the error include is looked up, so a broken content include throws
      // first and the error include is never checked.
      ActivityListBinding binding_challengeContent = ActivityListBinding.bind(challengeContent);

      id = R.id.challengeError;
      View challengeError = ViewBindings.findChildViewById(rootView, id);
      if (challengeError == null) {
        break missingId;
      }
      RetryBinding binding_challengeError = RetryBinding.bind(challengeError);

      return new ChallengeDetailBinding((LinearLayout) rootView,
          binding_challengeContent,
          binding_challengeError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
