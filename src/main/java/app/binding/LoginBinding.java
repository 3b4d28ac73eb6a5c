/*
 * Binds the login screen laid out in R.layout.activity_user_login, whose root is a ScrollView
 * holding a LinearLayout of inputs. Two inflate overloads build the view tree and hand it to bind,
 * which resolves eight children by ID, including an included toolbar that gets its own
 * ToolbarBinding. The resulting object exposes the email-or-username and password fields, the
 * continue button, the help and legal texts, the forgot-password container and the toolbar binding
 * through final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.LwOutlineTextInputLayout;
import com.lanmelix.android.commonui.widgets.ProgressButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LwOutlineTextInputLayout emailOrUsernameInput;

  @NonNull
  public final FrameLayout forgotPasswordContainer;

  @NonNull
  public final TextView helpCentreLink;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final ProgressButton loginContinue;

  @NonNull
  public final ToolbarBinding loginToolbar;

  @NonNull
  public final LwOutlineTextInputLayout passwordInput;

  @NonNull
  public final LinearLayout scrollViewChildContainer;

  private LoginBinding(@NonNull ScrollView rootView,
      @NonNull LwOutlineTextInputLayout emailOrUsernameInput,
      @NonNull FrameLayout forgotPasswordContainer, @NonNull TextView helpCentreLink,
      @NonNull TextView legalText, @NonNull ProgressButton loginContinue,
      @NonNull ToolbarBinding loginToolbar, @NonNull LwOutlineTextInputLayout passwordInput,
      @NonNull LinearLayout scrollViewChildContainer) {
    this.rootView = rootView;
    this.emailOrUsernameInput = emailOrUsernameInput;
    this.forgotPasswordContainer = forgotPasswordContainer;
    this.helpCentreLink = helpCentreLink;
    this.legalText = legalText;
    this.loginContinue = loginContinue;
    this.loginToolbar = loginToolbar;
    this.passwordInput = passwordInput;
    this.scrollViewChildContainer = scrollViewChildContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no parent-derived layout parameters and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching is done below, so the
    // steps run as inflate, add, bind. Calling with attachToParent true and a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it names the first view that could not be found,
    // e.g. R.id.passwordInputField when only that view is absent.
    int id;
    missingId: {
      // Field and ID names differ here: emailOrUsernameInput comes from
      // R.id.emailOrUsernameInputField and passwordInput from R.id.passwordInputField.
      id = R.id.emailOrUsernameInputField;
      LwOutlineTextInputLayout emailOrUsernameInput = (LwOutlineTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailOrUsernameInput == null) {
        break missingId;
      }

      id = R.id.forgotPasswordContainer;
      FrameLayout forgotPasswordContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordContainer == null) {
        break missingId;
      }

      id = R.id.helpCentreLink;
      TextView helpCentreLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpCentreLink == null) {
        break missingId;
      }

      id = R.id.legalText;
      TextView legalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = R.id.loginContinue;
      ProgressButton loginContinue = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (loginContinue == null) {
        break missingId;
      }

      id = R.id.loginToolbar;
      View loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped by ToolbarBinding.bind, which does its
      // own lookups inside that subtree before the password field is checked.
      ToolbarBinding binding_loginToolbar = ToolbarBinding.bind(loginToolbar);

      id = R.id.passwordInputField;
      LwOutlineTextInputLayout passwordInput = (LwOutlineTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.scrollViewChildContainer;
      LinearLayout scrollViewChildContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChildContainer == null) {
        break missingId;
      }

      // The ScrollView cast runs last, so a root of another type throws ClassCastException only
      // once all eight children have been found.
      return new LoginBinding((ScrollView) rootView, emailOrUsernameInput, forgotPasswordContainer,
          helpCentreLink, legalText, loginContinue, binding_loginToolbar, passwordInput,
          scrollViewChildContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
