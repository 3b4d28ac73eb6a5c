/*
 * Gives the sign-up screen typed access to its name, email, secondary email and password inputs,
 * the password requirements panel, the scrolling content, the pre-loading error and progress
 * views, the submit button, and an embedded toolbar binding. Both inflate overloads inflate
 * activity_signup and then bind it; the single-argument one inflates with no parent. bind performs
 * thirteen id lookups in a fixed order, hands the toolbar subtree to ToolbarBinding.bind, and
 * throws with the resource name of the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.authentication.widgets.PasswordRequirementsView;
import com.lanmelix.android.commonui.widgets.LwOutlineTextInputLayout;
import com.lanmelix.android.commonui.widgets.ProgressButton;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignUpActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LwOutlineTextInputLayout emailInputLayout;

  public final LwOutlineTextInputLayout firstNameInputLayout;

  public final LwOutlineTextInputLayout lastNameInputLayout;

  public final ScrollView mainContent;

  public final LwOutlineTextInputLayout passwordInputLayout;

  public final PasswordRequirementsView passwordRequirements;

  public final ErrorView preLoadingErrorView;

  public final FrameLayout preLoadingProgress;

  public final LwOutlineTextInputLayout secondaryEmailInputLayout;

  public final TextView secondaryEmailText;

  public final ProgressButton submitButton;

  /**
   * A nested binding rather than a view, built from the subtree found under signUpToolbar; that
   * binding resolves the toolbar's own children.
   */
  public final ToolbarBinding toolbar;

  private SignUpActivityBinding(LinearLayout rootView, LwOutlineTextInputLayout emailInputLayout,
      LwOutlineTextInputLayout firstNameInputLayout, LwOutlineTextInputLayout lastNameInputLayout,
      ScrollView mainContent, LwOutlineTextInputLayout passwordInputLayout,
      PasswordRequirementsView passwordRequirements, ErrorView preLoadingErrorView,
      FrameLayout preLoadingProgress, LwOutlineTextInputLayout secondaryEmailInputLayout,
      TextView secondaryEmailText, ProgressButton submitButton, LinearLayout termsOfUseContainer,
      ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emailInputLayout = emailInputLayout;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameInputLayout = lastNameInputLayout;
    this.mainContent = mainContent;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordRequirements = passwordRequirements;
    this.preLoadingErrorView = preLoadingErrorView;
    this.preLoadingProgress = preLoadingProgress;
    this.secondaryEmailInputLayout = secondaryEmailInputLayout;
    this.secondaryEmailText = secondaryEmailText;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent container: with a null parent, no LayoutParams come from a parent
   * and nothing is attached.
   */
  public static SignUpActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  public static SignUpActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs; attaching
    // is then done separately.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignUpActivityBinding bind(View rootView) {
    int id;
    // Each null lookup breaks to the throw with id holding the failing resource. For example, if
    // signUpSubmitButton is missing, the message names it and the later lookups are skipped.
    missingId: {
      id = R.id.signUpEmailInputLayout;
      LwOutlineTextInputLayout emailInputLayout = (LwOutlineTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.signUpFirstNameInputLayout;
      LwOutlineTextInputLayout firstNameInputLayout = (LwOutlineTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.signUpLastNameInputLayout;
      LwOutlineTextInputLayout lastNameInputLayout = (LwOutlineTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.signUpMainContent;
      ScrollView mainContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.signUpPasswordInputLayout;
      LwOutlineTextInputLayout passwordInputLayout = (LwOutlineTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.signUpPasswordRequirements;
      PasswordRequirementsView passwordRequirements = (PasswordRequirementsView) ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirements == null) {
        break missingId;
      }

      id = R.id.signUpPreLoadingErrorView;
      ErrorView preLoadingErrorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (preLoadingErrorView == null) {
        break missingId;
      }

      id = R.id.signUpPreLoadingProgress;
      FrameLayout preLoadingProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (preLoadingProgress == null) {
        break missingId;
      }

      id = R.id.signUpSecondaryEmailInputLayout;
      LwOutlineTextInputLayout secondaryEmailInputLayout = (LwOutlineTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.signUpSecondaryEmailText;
      TextView secondaryEmailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmailText == null) {
        break missingId;
      }

      id = R.id.signUpSubmitButton;
      ProgressButton submitButton = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.signUpTermsOfUseContainer;
      LinearLayout termsOfUseContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseContainer == null) {
        break missingId;
      }

      id = R.id.signUpToolbar;
      // Looked up as a plain View, because the typed wrapper comes from the nested binding built
      // below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found non-null. Any exception thrown inside
      // ToolbarBinding.bind propagates from here, before this binding is built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only after all thirteen lookups and the nested bind have succeeded, so every
      // public field is non-null.
      return new SignUpActivityBinding((LinearLayout) rootView, emailInputLayout, firstNameInputLayout, lastNameInputLayout, mainContent, passwordInputLayout, passwordRequirements, preLoadingErrorView, preLoadingProgress, secondaryEmailInputLayout, secondaryEmailText, submitButton, termsOfUseContainer, binding_toolbar);
    }
    // Resolves the failing id to its resource name for the exception text; this line is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
