/*
 * Collects the invitation code and the optional one-time pin, hands them to
 * SignUpInvitationPresenter, and turns the presenter's calls back into button, error and field
 * states. Injector fills the presenter and the two routers before super.onCreate. restoreState2
 * then inflates the binding that every view method below reads, so none of them may run before it.
 * Taps on continue and the toolbar arrow, and back presses, all go to the presenter. The presenter
 * answers through this class as InvitationCodeView, and the routers move on to sign-up, login or
 * resending the invitation.
 */
package com.lanmelix.android.authentication.mvp.views;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.lanmelix.android.R;
import com.lanmelix.android.authentication.routing.LoginRouter;
import com.lanmelix.android.authentication.routing.SignUpRouter;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpActivity;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import app.authentication.injection.InvitationCodeView;
import app.binding.InvitationCodeBinding;
import app.di.Injector;
import app.signup.SignUpInvitationPresenter;
import app.ui.views.TextViewKt;
import app.ui.views.ToolbarKt;
import app.ui2.ViewUtils;
import app.webview.links.HelpLink;

import java.util.Collections;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import javax.inject.Inject;

/**
 * Sign-up step where the user types the invitation code (and, when the invitation has one, the
 * one-time pin) from their invitation e-mail. A valid code stores the sign-up flow and returns to
 * the sign-up screen with RESULT_OK. The presenter brackets each lookup with showContent (busy)
 * and clearInput (done, the code is typed again).
 */
public final class InvitationCodeActivity extends MvpActivity<InvitationCodeView, SignUpInvitationPresenter>
        implements InvitationCodeView {

    @Inject
    public SignUpInvitationPresenter invitationCodePresenter;
    /**
     * Used only by showSignInScreen.
     */
    @Inject
    public LoginRouter loginRouter;
    /**
     * Opens the sign-up form after a valid code, and the resend-invitation screen from its button.
     */
    @Inject
    public SignUpRouter signUpRouter;

    /**
     * Set in restoreState2 and null until then.
     */
    private InvitationCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, which attaches the presenter.
        Injector.get(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SignUpInvitationPresenter getPresenter() {
        return invitationCodePresenter;
    }

    @Override
    protected InvitationCodeView getMvpView() {
        return this;
    }

    @Override
    protected void restoreState2(Bundle savedInstanceState) {
        // Every view callback reads this binding, so the layout must be inflated here before the
        // presenter can call any of them.
        binding = InvitationCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.invitationToolbar.toolbar.setTitle(R.string.activity_invitation_code_title);
        setSupportActionBar(binding.invitationToolbar.toolbar);
        ToolbarKt.setNavigationIconRes(binding.invitationToolbar.toolbar, R.drawable.ic_back_arrow, true, R.color.surface);
        binding.invitationToolbar.toolbar.setNavigationContentDescription(R.string.dictionary_back);
        // The back arrow and onBackPressed both leave through presenter.close rather than
        // finishing here.
        binding.invitationToolbar.toolbar.setNavigationOnClickListener(view -> getPresenter().close());
        binding.continueButton.setOnClickListener(view -> submit());
        binding.resendInviteButton.setOnClickListener(view -> signUpRouter.gotoResendInvitation(this));
        // As on the log-in screen: the marked words open the pre-login help centre.
        TextViewKt.enableLinks(binding.helpCentreTextView);
        // A transparent highlight keeps the tapped words from flashing a selection colour.
        binding.helpCentreTextView.setHighlightColor(Color.TRANSPARENT);
        // Underline, the primary label colour and the click handler form one span set, and
        // resolve(this) builds the finished text for this screen.
        binding.helpCentreTextView.setText(new StyledStringRes(R.string.activity_invitation_code_help_centre_text,
                Collections.emptyList(), Collections.singletonList(new LocalizedSpannableData(CollectionsKt.listOf(
                        LwSpanStyle.Underline.INSTANCE,
                        new LwSpanStyle.Color(new ColorRes(R.color.label_color_primary)),
                        new LwSpanStyle.ClickEvent(false, context -> {
                            HelpLink.PRE_LOGIN_HELP_CENTRE.openInWebView(context);
                            return Unit.INSTANCE;
                        }))))).resolve(this));
        // A link (wa://signup/invitation?code=...) brings the code, which its route binds under "code".
        binding.invitationCodeField.getEditText().setText(getIntent().getStringExtra("code"));
    }

    /**
     * Both fields are trimmed, so a code typed as "  AB12 " is sent as "AB12". A pin of only
     * spaces becomes null, so the presenter gets no pin rather than an empty one.
     */
    private void submit() {
        getPresenter().showLoading();
        String pin = binding.oneTimePinField.getEditText().getText().toString().trim();
        getPresenter().submitInvitationCode(binding.invitationCodeField.getEditText().getText().toString().trim(),
                pin.isEmpty() ? null : pin);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back only finishes the activity once the presenter calls close,
        // navigateBack or showSignInScreen.
        getPresenter().close();
    }

    @Override
    public void showProgress() {
        binding.continueButton.stopProgress();
        binding.continueButton.setEnabled(true);
    }

    @Override
    public void hideProgress() {
        binding.continueButton.stopProgress();
    }

    @Override
    public void showContent() {
        // Hides any earlier error, then shows the button's spinner while the lookup runs.
        binding.invitationOrOtpErrorView.setVisibility(View.GONE);
        binding.continueButton.startProgress();
    }

    @Override
    public void clearInput() {
        binding.continueButton.stopProgress();
        binding.continueButton.setEnabled(true);
    }

    @Override
    public void showError() {
        binding.continueButton.stopProgress();
        binding.continueButton.setEnabled(true);
        // A bad code and a bad pin share one message in one error view. Re-enabling the button
        // lets the user edit and send again.
        binding.invitationOrOtpErrorView.setText(R.string.activity_invitation_code_error_invalid);
        binding.invitationOrOtpErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInvalidCode() {
        // Shown exactly like any other error.
        showError();
    }

    @Override
    public void dismissDialog() {
        // Also shows the invalid-code message.
        showError();
    }

    @Override
    public void showEmptyState() {
        binding.invitationOrOtpErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccess() {
        binding.invitationOrOtpErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage() {
        // Reveals the pin field and its help text. Once it is shown, submit sends whatever pin is
        // typed there.
        binding.oneTimePinField.setVisibility(View.VISIBLE);
        binding.oneTimePinHelp.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRetry() {
        binding.continueButton.stopProgress();
        binding.continueButton.setEnabled(true);
    }

    /**
     * The presenter's answer to a code or pin the server finds not valid (-4): the user is told so
     * and may send it again.
     */
    @Override
    public void enableSubmit() {
        showError();
        binding.continueButton.setEnabled(true);
    }

    @Override
    public void disableSubmit() {
        // Continue stays disabled until a later call such as enableSubmit, showError, showRetry or
        // clearInput re-enables it.
        binding.continueButton.setEnabled(false);
    }

    @Override
    public void showKeyboard() {
        // Focus is requested first so the keyboard opens for the code field.
        binding.invitationCodeField.getEditText().requestFocus();
        ViewUtils.showKeyboard(binding.invitationCodeField.getEditText(), this);
    }

    @Override
    public void hideKeyboard() {
        // The focused view may be either the code field or the pin field.
        ViewUtils.hideKeyboard(getCurrentFocus(), this);
    }

    /**
     * The code was valid and its sign-up flow is stored: the sign-up form takes over.
     */
    @Override
    public void navigateBack() {
        signUpRouter.gotoSignUp(this, null);
        // The result is set before finish so the calling screen receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showSignInScreen() {
        // Login opens and this screen closes, leaving the sign-up step.
        loginRouter.gotoLogin(this);
        finish();
    }
}
