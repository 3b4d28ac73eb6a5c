/*
 * Runs a sign-up form with five text fields and acts as the view for a presenter that holds the
 * form logic. Each field's text edits and focus changes go to the presenter, keyed by FieldType.
 * The presenter calls back through the MfaView methods to set field errors, disable, hide or
 * refill fields, toggle progress, and route to the consent, MFA setup, login or intro screens. The
 * userCreatedPendingConsent flag is passed to the presenter on submit and picks the wording of the
 * leave dialog. It is set and cleared by presenter callbacks and kept across recreation in the
 * saved instance state. Injection runs before super.onCreate, so the injected fields are set
 * before the base class's onCreate runs.
 */
package com.lanmelix.android.authentication.mvp.views;

import app.account.PasswordRequirement;
import app.account.SignUpField.FieldType;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.lanmelix.android.R;
import com.lanmelix.android.authentication.routing.AuthenticationRouter;
import com.lanmelix.android.authentication.routing.LoginRouter;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpActivity;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.widgets.LwOutlineTextInputLayout;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import com.lanmelix.android.lifeworksdata.mfa.models.MFAFlowData;
import com.lanmelix.android.more.routing.MoreRouter;
import com.lanmelix.android.termsofuse.routing.TermsRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import termsofuse.data.ConsentRepository;

import app.errorview.ErrorViewData;

import app.binding.SignUpActivityBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import app.di.Injector;

import kotlin.collections.MapsKt;

import kotlin.NoWhenBranchMatchedException;

import app.text3.BundleKt;
import app.text3.MapToBundleKt;

import app.logout.IntentFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.signup.SignUpBasePresenter;

import app.ui.views.ToolbarKt;
import app.ui.views.ViewExtensionsKt;

import app.authentication.injection.MfaView;

import app.ui2.EmptyTextWatcher;
import app.ui2.ViewUtils;

public final class SignUpActivity extends MvpActivity<MfaView, SignUpBasePresenter> implements MfaView {
    /**
     * The binding is inflated on the first getBinding call, and every later call returns that same
     * instance. All views and listeners therefore belong to one inflation.
     */
    private final Lazy bindingHolder = LazyKt.lazy(() -> SignUpActivityBinding.inflate(getLayoutInflater()));
    
    /**
     * The injected fields are filled by Injector in onCreate. Their getters below throw Kotlin's
     * uninitialized-property exception if a field is read while it is still null.
     */
    @Inject
    public MoreRouter moreRouter;

    @Inject
    public LoginRouter loginRouter;

    @Inject
    public AuthenticationRouter authenticationRouter;

    @Inject
    public TermsRouter termsRouter;

    @Inject
    public ConsentRepository signUpDependency;

    @Inject
    public SignUpBasePresenter signUpPresenter;

    /**
     * Set to true in showMfaSubmitting and to false in showMfaFields. It is passed to
     * submitSignUp, chooses the leave-dialog texts, and is saved and restored under a fixed key.
     */
    private boolean userCreatedPendingConsent;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * This first call triggers inflation wherever it happens. In the shown flow that is
     * restoreState2 reading the root.
     */
    private final SignUpActivityBinding getBinding() {
        Object bindingValue = bindingHolder.getValue();
        return (SignUpActivityBinding) bindingValue;
    }

    /**
     * A field that loses focus is validated by the presenter. For the password field, losing focus
     * validates and then returns, while gaining focus schedules the requirements view to show. Any
     * other field gaining focus does nothing.
     */
    private static final void onFieldFocusChanged(SignUpActivity activity, FieldType signUpFieldId, View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.getPresenter().validateField(signUpFieldId);
        }
        if (signUpFieldId == FieldType.PASSWORD) {
            if (!hasFocus) {
                return;
            }
            activity.updatePasswordRequirements(true);
        }
    }

    /**
     * Each listener captures one FieldType, so the shared handler knows which field fired.
     */
    private final View.OnFocusChangeListener createFocusChangeListener(FieldType signUpFieldId) {
        return (view, hasFocus) -> onFieldFocusChanged(this, signUpFieldId, view, hasFocus);
    }

    /**
     * The whole current text is forwarded after every edit, not the changed part. Setting the text
     * from code fires this too.
     */
    private final TextWatcher createTextWatcher(FieldType signUpFieldId) {
        return new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().onFieldValueChanged(signUpFieldId, s.toString());
            }
        };
    }

    /**
     * Every FieldType used by the presenter needs a case here. A value outside the five listed
     * cases throws NoWhenBranchMatchedException.
     */
    private final LwOutlineTextInputLayout getInputLayout(FieldType signUpFieldId) {
        switch (signUpFieldId) {
            case FIRST_NAME:
                return getBinding().firstNameInputLayout;
            case LAST_NAME:
                return getBinding().lastNameInputLayout;
            case EMAIL:
                return getBinding().emailInputLayout;
            case PASSWORD:
                return getBinding().passwordInputLayout;
            case SECONDARY_EMAIL:
                return getBinding().secondaryEmailInputLayout;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final void updatePasswordRequirements(boolean showRequirementsView) {
        // An empty password field is reported to the presenter as an empty value. The presenter
        // then gets a password value even before the user has typed.
        if (getBinding().passwordInputLayout.getText().length() == 0) {
            getPresenter().onFieldValueChanged(FieldType.PASSWORD, "");
        }
        // The requirements view is always reset to its normal state first. Callers that want the
        // alert state set it after this call returns.
        getBinding().passwordRequirements.setNormalState();
        if (showRequirementsView) {
            // Showing is deferred by 80 ms. The deferred call does nothing if the view became
            // visible in the meantime.
            getBinding().passwordRequirements.postDelayed(() -> showPasswordRequirementsView(this), 80L);
        } else if (getBinding().passwordRequirements.getVisibility() != View.VISIBLE) {
            // The path without delay, used by showMfaDialog, makes the view visible at once and
            // never scrolls.
            getBinding().passwordRequirements.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The scroll is posted so it runs after the newly visible view has been laid out and reports a
     * height. A view that is already visible gets neither change.
     */
    private static final void showPasswordRequirementsView(SignUpActivity activity) {
        SignUpActivityBinding binding = activity.getBinding();
        if (binding.passwordRequirements.getVisibility() != View.VISIBLE) {
            activity.getBinding().passwordRequirements.setVisibility(View.VISIBLE);
            activity.getBinding().passwordRequirements.post(() -> scrollToPasswordRequirements(activity));
        }
    }

    // Scrolls by the smaller of the password field's offset in the content and the requirements view's height.
    private static final void scrollToPasswordRequirements(SignUpActivity activity) {
        int[] locationMainContent = new int[2];
        activity.getBinding().mainContent.getLocationOnScreen(locationMainContent);
        int[] locationPasswordLayout = new int[2];
        activity.getBinding().passwordInputLayout.getLocationOnScreen(locationPasswordLayout);
        // Example: content top at y=200 and password top at y=650 give an offset of 450. With a
        // requirements height of 300 the scroll is 300. With a height of 600 it is 450, which
        // stops with the password field at the top of the content.
        int targetHeight = locationPasswordLayout[1] - locationMainContent[1];
        SignUpActivityBinding binding = activity.getBinding();
        int invHeight = binding.passwordRequirements.getHeight();
        activity.getBinding().mainContent.smoothScrollBy(0, targetHeight < invHeight ? targetHeight : invHeight);
    }

    /**
     * Used from a delayed post in showMfaOption, after that method has cleared the field's focus.
     */
    private static final void requestFocusOn(EditText editText) {
        editText.requestFocus();
    }

    private final void setupPreLoadingError() {
        // Retry on the pre-loading error view calls the presenter's onRetry. The image is tinted
        // with the surface color.
        getBinding().preLoadingErrorView.bindData(new ErrorViewData(null, null, null, null, null, null, false, null, null, new ImageColorRes(new ColorRes(R.color.surface)), () -> onRetryClicked(this), false, 2559, null));
    }

    private static final void onRetryClicked(SignUpActivity activity) {
        activity.getPresenter().onRetry();
    }

    private final void setupToolbar() {
        // Title, back arrow tinted with the surface color, and an accessible description are set.
        // A navigation click goes to onConsentsRequested, the same call the back button makes.
        getBinding().toolbar.toolbar.setTitle(R.string.activity_signup_title);
        setSupportActionBar(getBinding().toolbar.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        Toolbar toolbar = getBinding().toolbar.toolbar;
        ToolbarKt.setNavigationIconRes(toolbar, R.drawable.ic_back_arrow, true, R.color.surface);
        getBinding().toolbar.toolbar.setNavigationContentDescription(R.string.dictionary_back);
        getBinding().toolbar.toolbar.setNavigationOnClickListener(view -> onNavigationClicked(this, view));
    }

    private static final void onNavigationClicked(SignUpActivity activity, View view) {
        activity.getPresenter().onConsentsRequested();
    }

    /**
     * Each router getter returns the injected field or throws. The trailing return null is never
     * reached, because the Intrinsics call always throws.
     */
    public final AuthenticationRouter getAuthenticationRouter() {
        AuthenticationRouter authenticationRouter2 = this.authenticationRouter;
        if (authenticationRouter2 != null) {
            return authenticationRouter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authenticationRouter");
        return null;
    }

    public final LoginRouter getLoginRouter() {
        LoginRouter loginRouter2 = this.loginRouter;
        if (loginRouter2 != null) {
            return loginRouter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginRouter");
        return null;
    }

    public final MoreRouter getMoreRouter() {
        MoreRouter moreRouter2 = this.moreRouter;
        if (moreRouter2 != null) {
            return moreRouter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("moreRouter");
        return null;
    }

    public final TermsRouter getTermsRouter() {
        TermsRouter termsRouter2 = this.termsRouter;
        if (termsRouter2 != null) {
            return termsRouter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("termsRouter");
        return null;
    }

    @Override
    protected SignUpBasePresenter getPresenter() {
        // Every presenter call in this class goes through the injected presenter, so all callbacks
        // share one instance.
        return getSignUpPresenter();
    }

    public final SignUpBasePresenter getSignUpPresenter() {
        SignUpBasePresenter signUpBasePresenter = this.signUpPresenter;
        if (signUpBasePresenter != null) {
            return signUpBasePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("signUpPresenter");
        return null;
    }

    static {
        new Companion(null);
    }

    @Override
    protected MfaView getMvpView() {
        // The activity itself implements MfaView, so the presenter's view callbacks land on the
        // methods below.
        return this;
    }

    @Override
    protected void restoreState2(Bundle savedInstanceState) {
        // Reading the root inflates the binding if nothing has done so yet. It becomes the content
        // view before the toolbar is made the support action bar.
        LinearLayout rootLayout = getBinding().getRoot();
        setContentView(rootLayout);
        setupToolbar();
        setupPreLoadingError();
        // Each of the five fields gets one text watcher and one focus listener tagged with its own
        // FieldType. A field left out here would send nothing to the presenter.
        getBinding().firstNameInputLayout.getEditText().addTextChangedListener(createTextWatcher(FieldType.FIRST_NAME));
        getBinding().firstNameInputLayout.getEditText().setOnFocusChangeListener(createFocusChangeListener(FieldType.FIRST_NAME));
        getBinding().lastNameInputLayout.getEditText().addTextChangedListener(createTextWatcher(FieldType.LAST_NAME));
        getBinding().lastNameInputLayout.getEditText().setOnFocusChangeListener(createFocusChangeListener(FieldType.LAST_NAME));
        getBinding().emailInputLayout.getEditText().addTextChangedListener(createTextWatcher(FieldType.EMAIL));
        getBinding().emailInputLayout.getEditText().setOnFocusChangeListener(createFocusChangeListener(FieldType.EMAIL));
        getBinding().passwordInputLayout.getEditText().addTextChangedListener(createTextWatcher(FieldType.PASSWORD));
        getBinding().passwordInputLayout.getEditText().setOnFocusChangeListener(createFocusChangeListener(FieldType.PASSWORD));
        getBinding().secondaryEmailInputLayout.getEditText().addTextChangedListener(createTextWatcher(FieldType.SECONDARY_EMAIL));
        getBinding().secondaryEmailInputLayout.getEditText().setOnFocusChangeListener(createFocusChangeListener(FieldType.SECONDARY_EMAIL));
        getBinding().submitButton.setOnClickListener(view -> onSubmitClicked(this, view));
    }

    private static final void onSubmitClicked(SignUpActivity activity, View view) {
        // The current flag value goes to the presenter on every submit.
        activity.getPresenter().submitSignUp(activity.userCreatedPendingConsent);
    }

    @Override
    public void close() {
        // Called from the leave dialog after saved user data is cleared.
        finish();
    }

    @Override
    public void showMfaCodeSent() {
        // The message and the leave button wording depend on whether the user was already created.
        // Confirming clears the saved user data and closes the screen.
        new AlertDialog.Builder(this).setMessage(this.userCreatedPendingConsent ? R.string.dialog_user_leaving_signup_after_user_is_created_message : R.string.dialog_signup_confirm_back).setPositiveButton(this.userCreatedPendingConsent ? R.string.dictionary_leave : R.string.dialog_signup_confirm_back_positive, (dialogInterface, i) -> onLeaveConfirmed(this, dialogInterface, i)).setNegativeButton(R.string.dialog_signup_confirm_back_negative, null).show();
    }

    private static final void onLeaveConfirmed(SignUpActivity activity, DialogInterface dialogInterface, int which) {
        // Saved user data is cleared before the screen finishes.
        activity.getPresenter().clearSavedUserData();
        activity.close();
    }

    @Override
    public void showMfaDialog() {
        // Shows the requirements immediately without scrolling, then switches them to the alert
        // state. This order matters because updatePasswordRequirements resets the view to its
        // normal state. The password field's own validation then runs.
        updatePasswordRequirements(false);
        getBinding().passwordRequirements.setAlertState();
        getBinding().passwordInputLayout.runValidation();
    }

    @Override
    public void showMfaFields(Map<String, String> bundleMap) {
        // The flag is cleared before the consent screen is opened, and the given map is passed as
        // its arguments.
        this.userCreatedPendingConsent = false;
        getTermsRouter().goToConsentScreen(this, bundleMap);
    }

    @Override
    public void showMfaFlow(MFAFlowData mfaFlowData) {
        // The keyboard is hidden before MFA setup starts. Request code 8889 is the code
        // onActivityResult checks, and the flow data travels under ARG_MFA_FLOW_DATA.
        ViewUtils.hideKeyboard(getCurrentFocus(), this);
        AuthenticationRouter authenticationRouter2 = getAuthenticationRouter();
        SignUpActivity signUpActivity = this;
        authenticationRouter2.gotoMFASetup(signUpActivity, 8889, MapsKt.mapOf(TuplesKt.to("ARG_MFA_FLOW_DATA", mfaFlowData)));
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.push_back);
    }

    @Override
    public void showMfaHelp() {
        // Pairs with showMfaWarning, which starts the submit button's progress.
        getBinding().submitButton.stopProgress();
    }

    @Override
    public void showMfaInput() {
        // The message is set only while no error text is shown, so an error
        // already on screen is not replaced. The other field-error methods follow the same rule.
        if (getBinding().secondaryEmailInputLayout.getErrorTextView().getVisibility() == View.GONE) {
            LwOutlineTextInputLayout lwOutlineTextInputLayout = getBinding().secondaryEmailInputLayout;
            String string = getString(R.string.activity_signup_email_error);
            lwOutlineTextInputLayout.setErrorText(string);
        }
    }

    @Override
    public void showMfaMethod(FieldType signUpFieldId) {
        // The field is both disabled and made unfocusable. Nothing in this class turns either back
        // on.
        EditText findUsernameInputEditText = getInputLayout(signUpFieldId).getEditText();
        findUsernameInputEditText.setEnabled(false);
        findUsernameInputEditText.setFocusable(false);
    }

    @Override
    public void showMfaOption(FieldType signUpFieldId) {
        EditText findPasswordInputEditText = getInputLayout(signUpFieldId).getEditText();
        // Clearing focus fires the focus listener with hasFocus false, so the field is validated.
        // The request 5 ms later fires it again with true, which for the password field also
        // schedules the requirements view.
        findPasswordInputEditText.clearFocus();
        findPasswordInputEditText.postDelayed(() -> requestFocusOn(findPasswordInputEditText), 5L);
    }

    @Override
    public void showMfaOptions(Set<PasswordRequirement> passwordRequirements) {
        // The requirement set is handed straight to the requirements view.
        getBinding().passwordRequirements.setPasswordRequirements(passwordRequirements);
    }

    @Override
    public void showMfaProgress() {
        // First-name error, set only while no error text is shown.
        if (getBinding().firstNameInputLayout.getErrorTextView().getVisibility() == View.GONE) {
            LwOutlineTextInputLayout lwOutlineTextInputLayout = getBinding().firstNameInputLayout;
            String string = getString(R.string.activity_signup_first_name_error);
            lwOutlineTextInputLayout.setErrorText(string);
        }
    }

    @Override
    public void showMfaRetry() {
        // Login opens and this screen finishes, so back from login does not return to the form.
        getLoginRouter().gotoLogin(this);
        finish();
    }

    @Override
    public void showMfaResend() {
        // Opens the app intro with KEY_IS_ONBOARDING set to true, using the same slide transition
        // as MFA setup.
        ViewUtils.hideKeyboard(getCurrentFocus(), this);
        MoreRouter moreRouter2 = getMoreRouter();
        SignUpActivity signUpActivity = this;
        moreRouter2.goToAppIntro(signUpActivity, MapsKt.mapOf(TuplesKt.to("KEY_IS_ONBOARDING", Boolean.TRUE)));
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.push_back);
    }

    @Override
    public void showMfaRetryPrompt() {
        // Email error, following the same rule of not replacing an error already shown.
        if (getBinding().emailInputLayout.getErrorTextView().getVisibility() == View.GONE) {
            LwOutlineTextInputLayout lwOutlineTextInputLayout = getBinding().emailInputLayout;
            String string = getString(R.string.activity_signup_email_error);
            lwOutlineTextInputLayout.setErrorText(string);
        }
    }

    @Override
    public void showMfaError() {
        // Shows the pre-loading progress overlay, which showMfaTimer hides again.
        FrameLayout frameLayout = getBinding().preLoadingProgress;
        ViewExtensionsKt.setVisible(frameLayout);
    }

    @Override
    public void showMfaSubmitting() {
        // Form errors are reset and the flag is set before the snackbar shows. The flag is on even
        // if the snackbar is dismissed.
        getPresenter().resetFormErrors();
        this.userCreatedPendingConsent = true;
        // A duration of 0 is Snackbar.LENGTH_LONG. The OK action only dismisses the snackbar.
        Snackbar snackbar = Snackbar.make(getBinding().getRoot(), R.string.consent_error_message_to_user, 0);
        snackbar.setAction(R.string.dialog_info_ok, view -> dismissConsentErrorSnackbar(snackbar, view));
        snackbar.show();
    }

    private static final void dismissConsentErrorSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    @Override
    public void showMfaSuccess() {
        // A generic error snackbar with the same long duration and the same OK dismiss action. It
        // does not touch the flag or the form.
        Snackbar snackbar = Snackbar.make(getBinding().getRoot(), R.string.dictionary_generic_error_message_to_user, 0);
        snackbar.setAction(R.string.dialog_info_ok, view -> dismissGenericErrorSnackbar(snackbar, view));
        snackbar.show();
    }

    private static final void dismissGenericErrorSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    @Override
    public void showMfaChallengeWithCode(FieldType signUpFieldId, String text) {
        // Setting the text fires the field's text watcher, so the presenter also receives
        // onFieldValueChanged for this field.
        getInputLayout(signUpFieldId).getEditText().setText(text);
    }

    @Override
    public void hideMfaCodeSent() {
        // Re-enables submit after showMfaExpired has disabled it.
        getBinding().submitButton.setEnabled(true);
    }

    @Override
    public void hideMfaDialog() {
        // Empty secondary email error, shown only when no error text is visible.
        if (getBinding().secondaryEmailInputLayout.getErrorTextView().getVisibility() == View.GONE) {
            LwOutlineTextInputLayout lwOutlineTextInputLayout = getBinding().secondaryEmailInputLayout;
            String string = getString(R.string.activity_signup_email_empty_error);
            lwOutlineTextInputLayout.setErrorText(string);
        }
    }

    @Override
    public void hideMfaFlow() {
        SignUpActivity signUpActivity = this;
        // A dialog for an email that already exists. Cancel only closes it, while confirming goes
        // to onLoginPromptConfirmed.
        new AlertDialog.Builder(this).setTitle(R.string.signup_email_already_exists_title).setMessage(R.string.signup_email_already_exists_message).setPositiveButton(R.string.signup_email_already_exists_button, (dialogInterface, i) -> onLoginPromptConfirmed(signUpActivity, dialogInterface, i)).setNegativeButton(R.string.cancel, null).show();
    }

    private static final void onLoginPromptConfirmed(SignUpActivity activity, DialogInterface dialogInterface, int which) {
        // The route is read from the launching intent's extras. It stays null when there is no
        // intent, no extras or no such key, and the presenter receives it either way.
        ViewUtils.hideKeyboard(activity.getCurrentFocus(), activity);
        SignUpBasePresenter presenter = activity.getSignUpPresenter();
        Intent intent = activity.getIntent();
        String route = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                route = extras.getString("ROUTE_TO_GO_IF_LOGIN_PROMPTED");
            }
        }
        presenter.onUserTokenReceived(route);
    }

    @Override
    public void hideMfaHelp() {
        // Hides the pre-loading error view, which showMfaNotice shows.
        ErrorView errorView = getBinding().preLoadingErrorView;
        ViewExtensionsKt.setGone(errorView);
    }

    @Override
    public void hideMfaMethod() {
        // Empty email error, shown only when no error text is visible.
        if (getBinding().emailInputLayout.getErrorTextView().getVisibility() == View.GONE) {
            LwOutlineTextInputLayout lwOutlineTextInputLayout = getBinding().emailInputLayout;
            String string = getString(R.string.activity_signup_email_empty_error);
            lwOutlineTextInputLayout.setErrorText(string);
        }
    }

    @Override
    public void hideMfaNotice() {
        AuthenticationRouter.DefaultImpls.gotoAuthStateFromSignUp(getAuthenticationRouter(), this, null, 2, null);
    }

    @Override
    public void hideMfaProgress() {
        // A short toast asking the user to submit again. The form is left as it is.
        Toast.makeText(this, R.string.activity_signup_please_resubmit_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideMfaTimer() {
        // Sets the result without finishing. The caller receives it once this activity finishes
        // later.
        setResult(8885);
    }

    @Override
    public void hideMfaWarning() {
        // Sets a different result and finishes at once.
        setResult(8886);
        finish();
    }

    @Override
    public void showMfaExpired() {
        // Disables submit until hideMfaCodeSent enables it again.
        getBinding().submitButton.setEnabled(false);
    }

    @Override
    public void showMfaLocked() {
        // Starts the launch intent built by IntentFactory. This activity is not finished here.
        startActivity(IntentFactory.makeLaunchIntent(this, true, true));
    }

    @Override
    public void showMfaNotice() {
        // Progress on the error view is stopped before it is made visible, so it shows its error
        // state.
        getBinding().preLoadingErrorView.stopProgress();
        ErrorView errorView = getBinding().preLoadingErrorView;
        ViewExtensionsKt.setVisible(errorView);
    }

    @Override
    public void showMfaStepOne(FieldType signUpFieldId) {
        // The hint gets a marker: "Email" becomes "Email *". Each call appends again, so a second
        // call gives "Email * *". A null hint is left unchanged.
        TextInputLayout textInputLayout = getInputLayout(signUpFieldId).getTextInputLayout();
        CharSequence originHint = textInputLayout.getHint();
        if (originHint != null) {
            textInputLayout.setHint(originHint + " *");
        }
    }

    @Override
    public void showMfaStepThree(FieldType signUpFieldId) {
        // The field's layout is hidden. Password also hides the requirements view, and secondary
        // email also hides its helper text.
        getInputLayout(signUpFieldId).setVisibility(View.GONE);
        if (signUpFieldId == FieldType.PASSWORD) {
            getBinding().passwordRequirements.setVisibility(View.GONE);
        } else if (signUpFieldId == FieldType.SECONDARY_EMAIL) {
            getBinding().secondaryEmailText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMfaStepTwo(FieldType signUpFieldId) {
        // Resets the field's input through the layout's own resetInput.
        getInputLayout(signUpFieldId).resetInput();
    }

    @Override
    public void showMfaTimer() {
        FrameLayout frameLayout = getBinding().preLoadingProgress;
        // Hides the pre-loading progress overlay shown by showMfaError.
        ViewExtensionsKt.setGone(frameLayout);
    }

    @Override
    public void showMfaWarning() {
        // Pairs with showMfaHelp, which stops this progress.
        getBinding().submitButton.startProgress();
    }

    @Override
    public void clearMfaInput() {
        // Last-name error, shown only when no error text is visible.
        if (getBinding().lastNameInputLayout.getErrorTextView().getVisibility() == View.GONE) {
            LwOutlineTextInputLayout lwOutlineTextInputLayout = getBinding().lastNameInputLayout;
            String string = getString(R.string.activity_signup_last_name_error);
            lwOutlineTextInputLayout.setErrorText(string);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle extras;
        super.onActivityResult(requestCode, resultCode, data);
        // Request 8888 only asks the presenter to show progress. Request 8889 is MFA setup: result
        // 1 restores auth info, 2 resets and shows the form, and any other result does nothing.
        if (requestCode == 8888) {
            getPresenter().showProgress();
        }
        if (requestCode == 8889) {
            if (resultCode == 1) {
                getPresenter().restoreAuthInfo();
            } else if (resultCode == 2) {
                getPresenter().resetAndShowForm();
            }
        }
        // Result of the consent screen carrying the accepted consents.
        if (resultCode == 4567) {
            boolean hasExtras = false;
            if (!(data == null || (extras = data.getExtras()) == null || extras.isEmpty())) {
                hasExtras = true;
            }
            if (hasExtras) {
                SignUpBasePresenter presenter = getPresenter();
                Bundle extras2 = data.getExtras();
                // Each key missing from the extras is passed to submitConsent as null, since the
                // Bundle getters return null for an absent key.
                String string = extras2.getString("CONSENT_TYPE");
                Bundle extras3 = data.getExtras();
                boolean[] booleanArray = extras3.getBooleanArray("CONSENT_PREFERENCES");
                Bundle extras4 = data.getExtras();
                String string2 = extras4.getString("USER_TOKEN");
                Bundle extras5 = data.getExtras();
                String string3 = extras5.getString("USER_ID");
                presenter.submitConsent(string, booleanArray, string2, string3);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never reaches super, so it does not finish the activity by itself. The presenter
        // decides, as with the toolbar's back arrow.
        getPresenter().onConsentsRequested();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first so that injected fields are set when super.onCreate runs.
        Injector.get(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The presenter's onDestroy runs only when the activity is really finishing, not when it
        // is recreated after a configuration change.
        if (isFinishing()) {
            getPresenter().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // A missing key restores false, which is Bundle.getBoolean's default. The presenter then
        // gets the whole bundle as a map, before super restores the view state.
        this.userCreatedPendingConsent = savedInstanceState.getBoolean("userHasBeenCreatedButConsentArentAccepted");
        getPresenter().restoreState(BundleKt.toMap(savedInstanceState));
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("userHasBeenCreatedButConsentArentAccepted", this.userCreatedPendingConsent);
        // The flag is put into outState first so the map given to saveState carries it. The
        // bundle rebuilt from the presenter's returned map is copied into outState, which super
        // then receives.
        outState.putAll(MapToBundleKt.toBundle(getPresenter().saveState(BundleKt.toMap(outState))));
        super.onSaveInstanceState(outState);
    }
}
