/*
 * Runs the login screen: it lazily inflates a view binding, wires the email/username field,
 * password field, continue button, toolbar and two styled links, and sends each user action to the
 * injected presenter. The presenter calls back into the view methods here. Those methods change
 * the form by toggling the password field, setting field errors or swapping the continue button's
 * action, show dialogs and snackbars, or hand off to routers for MFA, consent, sign-up and
 * informative screens. Results from the SSO web screen, MFA setup, MFA verification and the
 * consent screen come back through onActivityResult and are passed to the presenter.
 */
package com.lanmelix.android.authentication.mvp.views

import android.animation.LayoutTransition
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.authentication.routing.AuthenticationRouter
import com.lanmelix.android.authentication.routing.SignUpRouter
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpActivity
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.CardBackground
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.commonui.widgets.LwOutlineTextInputLayout
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.mfa.models.MFAFlowData
import com.lanmelix.android.more.routing.MoreRouter
import com.lanmelix.android.termsofuse.routing.TermsRouter
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import app.binding.LoginBinding
import app.mfa2.InformativeScreen.InformativeType
import app.signup.LoginPresenter
import app.authentication.injection.LoginView
import app.webview.links.HelpLink
import app.logout.IntentFactory
import app.di.Injector
import app.ui2.EmptyTextWatcher
import app.ui2.ViewUtils.dpToPx
import app.ui2.ViewUtils.findView as findById
import app.ui2.ViewUtils.hideKeyboard
import app.ui2.ViewUtils.showKeyboard
import app.animation.beginTransition
import app.ui.views.ensureMinTouchTarget
import app.ui.views.TextViewKt.enableLinks
import app.ui.views.setMargins
import app.ui.views.setNavigationIconRes
import termsofuse.data.ConsentRepository
import app.dialogs.DialogBuilder
import javax.inject.Inject

/**
 * Serves as both the activity and the MVP view; getMvpView returns this instance and getPresenter
 * returns loginPresenter, which onCreate injects.
 */
class LoginActivity :
    MvpActivity<LoginView, LoginPresenter>(),
    LoginView {

    /**
     * Set by Injector in onCreate and returned by getPresenter, so every presenter call in this
     * class reaches this object.
     */
    @Inject
    lateinit var loginPresenter: LoginPresenter

    @Inject
    lateinit var signUpRouter: SignUpRouter

    @Inject
    lateinit var authenticationRouter: AuthenticationRouter

    @Inject
    lateinit var moreRouter: MoreRouter

    @Inject
    lateinit var termsRouter: TermsRouter

    @Inject
    lateinit var dataRequestTracker: ConsentRepository

    /**
     * Lazy, so the layout is inflated with the activity's layoutInflater on first access; every
     * method here shares this one binding.
     */
    private val binding by lazy { LoginBinding.inflate(layoutInflater) }

    /**
     * Holds the email-prompt dialog built in hideLoginDialog so hideLoginMethods and
     * hideLoginWarning can disable and re-enable its positive button; while it is null, those two
     * calls do nothing.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Last email/username text seen by the watcher in setupInputs; it starts null, so the first
     * change always counts as different.
     */
    private var previousInputText: String? = null

    /**
     * False when there is no intent or no extras; true whenever the key is present, even if its
     * value is null.
     */
    private fun hasExternalToken() = (intent?.extras?.containsKey(EXTERNAL_WAM_TOKEN_EXTRA) ?: false)

    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both read as hidden; submitLogin and the
     * email watcher pass this flag to the presenter.
     */
    private fun isPasswordFieldShown() = binding.passwordInput.visibility == View.VISIBLE

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_login_menu, menu)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields, including the one
        // getPresenter returns, are already set when the base class's onCreate runs.
        Injector.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        // Stops the continue button's progress state each time the screen pauses, before the base
        // pause runs.
        clearLoginFields()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        hideSocialLogin()
    }

    override fun restoreState2(savedInstanceState: Bundle?) {
        // Setting the content view here first touches the lazy binding; the setup calls that
        // follow need its views to exist.
        setContentView(binding.root)
        setupToolbar()
        setupInputs()
        setupHelpCentreLink()
        setupTermsLink()

        // Opens the soft keyboard on the email/username field once the screen is built.
        showKeyboard(binding.emailOrUsernameInput, this)
    }

    override fun showLoginContent() {
        binding.loginContinue.startProgress()
    }

    /**
     * The bundle map is passed to the consent screen unchanged.
     */
    override fun showLoginFields(bundleMap: MutableMap<String, Any?>) {
        termsRouter.goToConsentScreen(this, bundleMap)
    }

    override fun showLoginHelp() {
        // Shows the incorrect-credentials message as a long snackbar with an OK action, not as a
        // field error.
        showErrorResource(R.string.dictionary_api_error_auth_incorrect_email_or_password)
    }

    override fun hideLoginHelp() {
        // Clears the error text that showPasswordField places on the email/username field.
        binding.emailOrUsernameInput.setErrorText("")
    }

    override fun showUsernameError(userToken: String) {
        // Opens MFA login verification for a result, passing the token under ARG_AUTH_TOKEN; the
        // outcome is matched on REQUEST_CODE_MFA_LOGIN_VERIFICATION in onActivityResult.
        authenticationRouter.gotoMFALoginVerification(
            this,
            REQUEST_CODE_MFA_LOGIN_VERIFICATION,
            mapOf("ARG_AUTH_TOKEN" to userToken)
        )
    }

    override fun showMfaFlow(flowData: MFAFlowData) {
        // Hides the keyboard before MFA setup opens; its result is matched on
        // REQUEST_CODE_MFA_SETUP.
        hideSocialLogin()
        authenticationRouter.gotoMFASetup(this, REQUEST_CODE_MFA_SETUP, mapOf("ARG_MFA_FLOW_DATA" to flowData))
    }

    override fun showPasswordField() {
        // Sets the invalid email/username error, announces the same text for screen readers and
        // moves focus to the field, so the user lands on it.
        binding.emailOrUsernameInput.setErrorText(getString(R.string.error_invalid_email_or_username))
        binding.emailOrUsernameInput.announceForAccessibility(getString(R.string.error_invalid_email_or_username))
        binding.emailOrUsernameInput.requestFocus()
    }

    override fun hidePasswordField() {
        // hidePasswordField, hideLoginError, showLoginRetry and showLoginOptions all open the
        // informative auth screen and differ only in the InformativeType they pass.
        authenticationRouter.gotoAuthState(
            this,
            mapOf(
                "KEY_INFORMATIVE_TYPE" to InformativeType.APPROVAL_PENDING
            )
        )
    }

    override fun showPasswordError(email: String) {
        // Writing the email fires the field's watcher, which calls updateLoginViews only if the
        // text differs from previousInputText.
        binding.emailOrUsernameInput.editText.setText(email)
    }

    override fun hideLoginError() {
        authenticationRouter.gotoAuthState(
            this,
            mapOf(
                "KEY_INFORMATIVE_TYPE" to InformativeType.COMPANY_DEACTIVATED
            )
        )
    }

    override fun showLoginRetry() {
        authenticationRouter.gotoAuthState(
            this,
            mapOf(
                "KEY_INFORMATIVE_TYPE" to InformativeType.ACCOUNT_DEACTIVATED
            )
        )
    }

    override fun showLoginError() {
        // Opens sign-up with no extra arguments.
        signUpRouter.gotoSignUp(this, null)
    }

    override fun showLoginDialog() {
        // Hides both inputs, puts the continue button into progress and rebinds it to log in with
        // the external token from the intent instead of the typed credentials.
        binding.emailOrUsernameInput.isVisible = false
        binding.passwordInput.isVisible = false
        showLoginContent()
        binding.loginContinue.ensureMinTouchTarget {
            val extras = intent.extras!!
            presenter.startLogin(extras.getString(EXTERNAL_WAM_TOKEN_EXTRA))
        }
    }

    override fun hideLoginDialog() {
        // Builds the dialog's email input in code; every edit sends the full current text to
        // presenter.onTokenValidation, and hideLoginMethods and hideLoginWarning are the view
        // calls that disable and enable the dialog's positive button.
        val loginWarningEditText = LwOutlineTextInputLayout(this).apply {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            getTextInputLayout().hint = getString(R.string.prompt_email)

            editText.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // noop
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // noop
                }

                override fun afterTextChanged(s: Editable?) {
                    presenter.onTokenValidation(s.toString())
                }
            })
        }

        val layoutDialog = FrameLayout(this).apply {
            // Padding is small at the start and end and xsmall at the top and bottom, resolved to
            // pixels for this context.
            val spaceMid = DimenRes(R.dimen.small).resolve(context)
            val y = DimenRes(R.dimen.xsmall).resolve(context)
            val spaceBot = DimenRes(R.dimen.small).resolve(context)
            val spaceBot2 = DimenRes(R.dimen.xsmall).resolve(context)
            setPadding(
                spaceMid,
                y,
                spaceBot,
                spaceBot2,
            )
            addView(loginWarningEditText)
        }

        // The dialog is stored in alertDialog and shown straight after create, because getButton
        // finds the positive button only once the dialog is shown, and hideLoginMethods runs right
        // after this.
        alertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.activity_login_prompt_forgot_password_title)
            .setMessage(R.string.activity_login_prompt_forgot_password)
            .setNegativeButton(R.string.dictionary_cancel, null)
            .setPositiveButton(R.string.dialog_info_ok) { _, _ ->
                presenter.requestPasswordReset(loginWarningEditText.text.toString())
            }
            .setCancelable(true)
            .setView(layoutDialog)
            .create()
            .also { it.show() }

        // Focuses the dialog's input and keeps the keyboard visible, then disables the positive
        // button, so it starts disabled until hideLoginWarning re-enables it.
        showSoftInput(loginWarningEditText.editText)
        hideLoginMethods()
    }

    override fun hideLoginMethods() {
        // Null-aware calls make this do nothing when no dialog has been built or its button is not
        // present.
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false
    }

    override fun hideLoginWarning() {
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = true
    }

    @Suppress("ParameterWrapping")
    override fun showUserCard(
        authToken: String?,
        fullName: String?,
        photoUrl: ApiImage?
    ) {
        hideSocialLogin()
        // Builds a welcome card dialog showing the user's name and photo; continue dismisses it
        // and starts the SSO web login with the token.
        val dialog = DialogBuilder(this, AnalyticScreen.LoginSSONotice.INSTANCE).build()
        val dialogHolderView = layoutInflater.inflate(R.layout.dialog_sso_welcome, null)
        // A rounded surface card on a transparent window, so only the card is visible.
        dialogHolderView.background = CardBackground(
            ColorRes(R.color.background_color_surface),
            DimenRes(R.dimen.xsmall)
        ).createDrawable(dialogHolderView.context)
        dialogHolderView.setMargins(
            start = DimenRes(R.dimen.xsmall).resolve(dialogHolderView.context),
            top = 0,
            end = DimenRes(R.dimen.xsmall).resolve(dialogHolderView.context),
            bottom = 0
        )
        dialog.window?.decorView?.setBackgroundColor(ColorTransparent.TRANSPARENT.resolve(this@LoginActivity))
        dialog.setView(dialogHolderView)
        dialog.setCancelable(true)
        val dialogSsoWelcomeSubtitleText = findById<TextView>(dialogHolderView, R.id.dialog_sso_welcome_subtitle)
        val photoImage = photoUrl?.let {
            ImageUrl(
                ImageUrlBuilder(it),
                R.drawable.lw_by_ms_logo_dynamic,
                R.drawable.lw_by_ms_logo_dynamic, false, null
            )
        }
        val imageUrl: AndroidImage = photoImage ?: ImageRes(R.drawable.lw_by_ms_logo_dynamic)
        imageUrl.applyToImageView(findById<ImageView>(dialogHolderView, R.id.dialog_sso_welcome_image))
        findById<View>(dialogHolderView, R.id.dialog_sso_welcome_close).setOnClickListener { dialog.dismiss() }
        findById<View>(dialogHolderView, R.id.dialog_sso_welcome_continue).setOnClickListener {
            dialog.dismiss()
            // A null token becomes an empty string before it reaches the web login screen.
            startSsoLogin(authToken ?: "")
        }
        val name = fullName ?: ""
        // A null full name becomes an empty string inside the welcome message.
        dialogSsoWelcomeSubtitleText.text = getString(R.string.activity_login_sso_welcome_message, name)
        dialog.show()
    }

    private fun startSsoLogin(authToken: String) {
        // run executes only when some view has focus, so the keyboard is hidden only in that case.
        currentFocus?.run { hideSocialLogin() }
        val intent = SsoLoginWebActivity.Companion.createIntent(this, authToken)
        // Its result returns under REQUEST_CODE_SSO, where onActivityResult reads the matched URL.
        startActivityForResult(intent, REQUEST_CODE_SSO)
    }

    override fun hideUserCard() {
        // Clears the error text that showSocialLogin places on the password field.
        binding.passwordInput.setErrorText("")
    }

    override fun showLoginWarning() {
        // Starts the external-token login only if the intent still has the extra;
        // showLoginProgress removes it, so later calls do nothing.
        if (hasExternalToken()) {
            val extras = intent.extras!!
            presenter.run {
                startLogin(extras.getString(EXTERNAL_WAM_TOKEN_EXTRA))
            }
        }
    }

    override fun hideSocialLogin() {
        // Hides the soft keyboard for the focused view; most navigation methods here call this
        // first.
        hideKeyboard(currentFocus, this)
    }

    override fun showSocialLogin() {
        // Sets the invalid-password error, announces it for screen readers and focuses the
        // password field.
        binding.passwordInput.setErrorText(getString(R.string.error_invalid_password))
        binding.passwordInput.announceForAccessibility(getString(R.string.error_invalid_password))
        binding.passwordInput.requestFocus()
    }

    override fun showRememberMe() {
        hideSocialLogin()
        // Opens the pre-login terms page in a web view.
        HelpLink.PRE_LOGIN_TERMS_AND_CONDITIONS.openInWebView(this)
    }

    override fun hideRememberMe() {
        // A long snackbar with an OK action that dismisses it.
        val snackbar = Snackbar.make(
            binding.root,
            R.string.activity_login_prompt_reset_password_error,
            Snackbar.LENGTH_LONG
        )

        snackbar.setAction(R.string.dialog_info_ok) { snackbar.dismiss() }
        snackbar.show()
    }

    override fun showLoginSuccess() {
        // Local helper that opens the pre-login help centre page in a web view.
        fun openHelp() = HelpLink.PRE_LOGIN_HELP_CENTRE.openInWebView(this)

        hideSocialLogin()
        openHelp()
    }

    override fun close() {
        hideSocialLogin()
        // Hides the keyboard before finishing, so it does not stay open over the next screen.
        finish()
    }

    override fun showLoginMethods() {
        hideSocialLogin()
        signUpRouter.goToInvitationCode(this)
        // finish removes this screen, so pressing back from the invitation-code screen does not
        // return here.
        finish()
    }

    override fun showLoginTimer() {
        // The account-locked dialog has only an OK button, which just closes it.
        AlertDialog.Builder(this)
            .setTitle(R.string.activity_login_prompt_account_locked_title)
            .setMessage(R.string.dictionary_api_error_auth_max_failed_attempts)
            .setPositiveButton(R.string.dialog_info_ok, null)
            .setCancelable(true)
            .show()
    }

    override fun hideLoginTimer() {
        // Hides the password field inside a transition on the scroll container, so the layout
        // change is animated.
        binding.scrollViewChildContainer.beginTransition(
            true,
            prePostLayoutRunnable = {
                binding.passwordInput.isVisible = false
            }
        )
    }

    override fun showLoginOptions() {
        authenticationRouter.gotoAuthState(
            this,
            mapOf(
                "KEY_INFORMATIVE_TYPE" to InformativeType.COMPANY_UNAVAILABLE
            )
        )
    }

    override fun hideLoginOptions() {
        // The password field's visibility changes inside the transition so the layout change is
        // animated. The icon refreshes run after layout.
        binding.scrollViewChildContainer.beginTransition(
            true,
            prePostLayoutRunnable = {
                binding.passwordInput.isVisible = true
            },
            postPostLayoutRunnable = {
                binding.passwordInput.getTextInputLayout().refreshEndIconDrawableState()
                binding.passwordInput.getTextInputLayout().refreshErrorIconDrawableState()
            }
        )

        // The continue button's label switches to the login text once the password field shows.
        binding.loginContinue.setText(R.string.options_menu_login)
    }

    override fun showCaptcha() {
        AlertDialog.Builder(this)
            .setTitle(R.string.activity_login_prompt_reset_password_title)
            .setMessage(R.string.activity_login_prompt_reset_password_correct)
            .setPositiveButton(R.string.dialog_info_ok, null)
            .show()
    }

    override fun hideCaptcha() {
        // Removes the child at index 0 until none are left; the container is hidden inside the
        // loop, so an already empty container keeps its current visibility.
        while (binding.forgotPasswordContainer.childCount > 0) {
            binding.forgotPasswordContainer.removeView(binding.forgotPasswordContainer.getChildAt(0))
            binding.forgotPasswordContainer.isVisible = false
        }
    }

    override fun showForgotPassword() {
        binding.forgotPasswordContainer.isVisible = true
        // A fresh LayoutTransition is set on each call; each call also inflates and adds another
        // button, and hideCaptcha removes them all.
        binding.forgotPasswordContainer.layoutTransition = LayoutTransition()

        val forgotPasswordButton = LayoutInflater.from(this@LoginActivity).inflate(
            R.layout.view_activity_login_forgot_password_button,
            binding.forgotPasswordContainer,
            false
        )

        binding.forgotPasswordContainer.addView(forgotPasswordButton)

        forgotPasswordButton.ensureMinTouchTarget {
            // Tapping the added button calls presenter.onBackPressed.
            presenter.onBackPressed()
        }
    }

    override fun hideForgotPassword() {
        // Clearing the text fires the password watcher, which calls presenter.onWelcomeShown.
        binding.passwordInput.editText.setText("")
    }

    private fun showSoftInput(view: EditText) {
        view.requestFocus()
        // Asks the dialog window to keep the keyboard visible; this does nothing when alertDialog
        // is null.
        alertDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun showLoginProgress() {
        // Returns the continue button to submitting the typed credentials and shows the email
        // field, then drops the external token extra so hasExternalToken and showLoginWarning no
        // longer see it.
        binding.loginContinue.setText(R.string.dictionary_continue)
        binding.loginContinue.ensureMinTouchTarget {
            submitLogin()
        }
        binding.emailOrUsernameInput.isVisible = true

        intent?.removeExtra(EXTERNAL_WAM_TOKEN_EXTRA)
    }

    override fun hideLoginProgress() {
        hideSocialLogin()
        binding.loginContinue.announceForAccessibility(getString(R.string.activity_login_successful))

        // Opens the onboarding intro; overridePendingTransition applies the slide animation to the
        // activity just started.
        moreRouter.goToAppIntro(this, mapOf("KEY_IS_ONBOARDING" to true))
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.push_back)
    }

    override fun showLoginNotice() {
        hideSocialLogin()
        HelpLink.PRE_LOGIN_FAQ.openInWebView(this)
    }

    override fun hideLoginNotice() {
        // Local helper that starts the app launch intent built by IntentFactory with the two flags
        // shown.
        fun launchApp() = startActivity(IntentFactory.makeLaunchIntent(this, false, true))
        hideSocialLogin()
        binding.loginContinue.announceForAccessibility(getString(R.string.activity_login_successful))

        launchApp()
    }

    override fun clearLoginFields() {
        // Ends the progress state that showLoginContent starts.
        binding.loginContinue.stopProgress()
    }

    fun setupToolbar() {
        val toolbar = binding.loginToolbar.toolbar

        toolbar.setTitle(R.string.activity_login_title)
        setSupportActionBar(toolbar)
        // The up arrow is shown, and its click is handled by the navigation listener below.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        @Suppress("MagicNumber")
        toolbar.setNavigationIconRes(
            R.drawable.ic_back_arrow,
            true,
            R.color.surface
        )

        toolbar.setNavigationContentDescription(R.string.dictionary_back)

        toolbar.setNavigationOnClickListener {
            // The navigation icon sends CLOSE directly, without a menu id lookup.
            presenter.handleLoginAction(LoginActivity.LoginMenuAction.CLOSE)
        }

        toolbar.setOnMenuItemClickListener { item ->
            presenter.handleLoginAction(LoginActivity.LoginMenuAction.fromMenuId(item.itemId))

            return@setOnMenuItemClickListener true
        }

        // 5 dp converted to pixels for this toolbar's context.
        ViewCompat.setElevation(toolbar, dpToPx(5f, toolbar.context))
    }

    private fun setupInputs() {
        binding.emailOrUsernameInput.editText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                val newText = editable.toString()
                // An edit that leaves the text unchanged does not reach the presenter; the first
                // edit always does, because previousInputText starts null.
                if (previousInputText != newText) {
                    presenter.updateLoginViews(isPasswordFieldShown())
                }

                previousInputText = newText
            }
        })

        // Makes the keyboard's action key Done, so the listener below can submit.
        binding.passwordInput.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.passwordInput.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitLogin()

                true
            } else {
                false
            }
        }
        binding.passwordInput.editText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Every password edit, including clearing it in hideForgotPassword, calls
                // onWelcomeShown.
                presenter.onWelcomeShown()
            }
        })
        // The continue button submits the typed credentials; showLoginDialog and showLoginProgress
        // call the same helper again with other actions.
        binding.loginContinue.ensureMinTouchTarget {
            submitLogin()
        }
    }

    private fun submitLogin() {
        presenter.submitLogin(
            (binding.emailOrUsernameInput.text as CharSequence).trim().toString(),
            binding.passwordInput.text,
            isPasswordFieldShown()
        )
    }

    private fun setupHelpCentreLink() {
        enableLinks(binding.helpCentreLink)
        // A transparent highlight means tapping the link shows no coloured background.
        binding.helpCentreLink.highlightColor = Color.TRANSPARENT
        binding.helpCentreLink.text = StyledStringRes(
            R.string.activity_invitation_code_help_centre_text,
            emptyList(), listOf(
                LocalizedSpannableData(
                    listOf(
                        LwSpanStyle.Underline,
                        LwSpanStyle.Color(ColorRes(R.color.label_color_primary)),
                        LwSpanStyle.ClickEvent {
                            // Tapping the underlined help-centre span calls
                            // presenter.onRetryRequested.
                            presenter.onRetryRequested()
                        }
                    )
                )
            )
        ).resolve(this)
    }

    private fun setupTermsLink() {
        val styledRes = StyledStringRes(
            R.string.activity_login_terms_and_conditions,
            emptyList(), listOf(
                LocalizedSpannableData(
                    listOf(
                        LwSpanStyle.Underline,
                        LwSpanStyle.Color(ColorRes(R.color.label_color_primary)),
                        LwSpanStyle.ClickEvent {
                            // Tapping the underlined terms span calls presenter.onLoginSkipped.
                            presenter.onLoginSkipped()
                        }
                    )
                )
            )
        )

        enableLinks(binding.legalText)
        binding.legalText.text = styledRes.resolve(this)
    }

    private fun showErrorResource(message: Int) {
        showError(getString(message))
    }

    private fun showError(message: CharSequence) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackbar.setAction(R.string.dialog_info_ok) { snackbar.dismiss() }
        snackbar.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request code is checked in its own if; the consent check at the end tests only the
        // result code and data, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SSO) {
            when (resultCode) {
                RESULT_OK -> {
                    // For SSO, RESULT_OK without the matched-URL extra shows an unknown error, and
                    // other result codes are ignored.
                    val matchedUrl = data?.getStringExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_MATCHED_URL")
                    if (matchedUrl != null) {
                        presenter.handleFinalUrl(matchedUrl)
                    } else {
                        showErrorResource(R.string.dictionary_api_error_unknown)
                    }
                }
            }
        }

        if (requestCode == REQUEST_CODE_MFA_SETUP) {
            when (resultCode) {
                // Result codes other than the two listed are ignored for MFA setup.
                RESULT_MFA_SETUP_OK -> presenter.handleMfaSetupComplete()
                RESULT_MFA_SETUP_CANCELED -> presenter.hideLoadingIndicator()
            }
        }

        if (requestCode == REQUEST_CODE_MFA_LOGIN_VERIFICATION) {
            when (resultCode) {
                // Result codes other than the two listed are ignored for MFA verification.
                RESULT_MFA_VERIFY_OK -> presenter.handleMfaVerifyComplete()
                RESULT_MFA_CANCELED -> presenter.onLoadingDismissed()
            }
        }

        // Consent screen result, only handled when it carries extras
        if (resultCode == RESULT_CODE_CONSENT && data != null && data.extras?.isEmpty?.not() == true) {
            // The condition only proves the extras are non-empty; both CONSENT_TYPE and
            // CONSENT_PREFERENCES must be present, or the non-null assertions throw.
            val consentType = data.extras!!.getString("CONSENT_TYPE")!!
            val isPreferenceSet = data.extras!!.getBooleanArray("CONSENT_PREFERENCES")!!
            presenter.updateConsent(consentType, isPreferenceSet)
        }
    }

    override fun getMvpView() = this

    override fun getPresenter() = loginPresenter

    companion object {
        /**
         * Extra key that holds the external token; read by showLoginDialog and showLoginWarning
         * and removed by showLoginProgress.
         */
        private const val EXTERNAL_WAM_TOKEN_EXTRA =
            "com.lanmelix.android.authentication.mvp.views.LoginActivity;EXTERNAL_WAM_TOKEN_EXTRA"
        /**
         * The three request codes are distinct, so each result reaches exactly one branch in
         * onActivityResult.
         */
        private const val REQUEST_CODE_SSO = 2049
        private const val REQUEST_CODE_MFA_LOGIN_VERIFICATION = 2050
        private const val REQUEST_CODE_MFA_SETUP = 2051
        private const val RESULT_MFA_SETUP_OK = 1
        private const val RESULT_MFA_SETUP_CANCELED = 2
        private const val RESULT_MFA_VERIFY_OK = 4
        private const val RESULT_MFA_CANCELED = 5
        private const val RESULT_CODE_CONSENT = 4567
    }

    /**
     * Maps toolbar menu ids to actions; each constant registers its id as it is created, so
     * fromMenuId is a single lookup, and R.id.activity_login_menu_help gives HELP while an unknown
     * id gives null.
     */
    enum class LoginMenuAction(@IdRes private val mMenuResource: Int) {
        CLOSE(android.R.id.home),
        SIGNUP(R.id.activity_login_menu_sign_up),
        HELP(R.id.activity_login_menu_help);

        companion object {
            fun fromMenuId(@IdRes menuId: Int): LoginMenuAction? {
                return (MenuActionRegistry.map[menuId])
            }
        }

        init {
            // Runs once per constant as the enum initializes; calling fromMenuId through the
            // companion initializes the enum first, so the map is filled by then, and a repeated
            // id would keep only the later constant.
            MenuActionRegistry.map[mMenuResource] = this
        }

        private object MenuActionRegistry {
            /**
             * SparseArray keys on plain ints, so menu ids are stored without boxing.
             */
            val map = SparseArray<LoginMenuAction>()
        }
    }
}
