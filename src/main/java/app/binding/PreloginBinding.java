/*
 * Inflates and binds the pre-login screen from activity_prelogin. The screen has login and signup
 * buttons and an environment Spinner with its own LinearLayout container. Callers either inflate
 * or bind an existing root, then read the public final fields. getRoot returns the LinearLayout
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;

public final class PreloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout environmentContainer;

  @NonNull
  public final Spinner environmentSpinner;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button signupButton;

  /**
   * The signup parameter is stored in the signupButton field. The two Button parameters are
   * adjacent, so swapping them compiles and binds without error.
   */
  private PreloginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout environmentContainer, @NonNull Spinner environmentSpinner,
      @NonNull Button loginButton, @NonNull Button signup) {
    this.rootView = rootView;
    this.environmentContainer = environmentContainer;
    this.environmentSpinner = environmentSpinner;
    this.loginButton = loginButton;
    this.signupButton = signup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so parent.addView is never
   * reached.
   */
  @NonNull
  public static PreloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. The view is
   * inflated unattached so that bind gets the layout root.
   */
  @NonNull
  public static PreloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prelogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreloginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The container and the spinner are both required. A layout without an environment selector
      // fails here, and the error names the container's id.
      id = R.id.environmentContainer;
      LinearLayout environmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (environmentContainer == null) {
        break missingId;
      }

      id = R.id.environmentSpinner;
      Spinner environmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (environmentSpinner == null) {
        break missingId;
      }

      // The button ids are login and signup, not loginButton and signupButton. A missing button is
      // reported by those id names.
      id = R.id.login;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.signup;
      Button signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      // The root cast comes last, after all four children are found.
      return new PreloginBinding((LinearLayout) rootView, environmentContainer, environmentSpinner,
          loginButton, signup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
