package app.mfa2

import android.content.Context

import app.webview.links.HelpLink

/**
 * Click action of the learn-more link in the description of
 * [app.mfa2.MfaVerificationScreen].
 *
 * @see HelpLink.MFA_HELP
 */
object MfaHelpLinkAction : (Context) -> Unit {
    /**
     * Opens MFA_HELP in a web view using the clicked text's context.
     */
    override fun invoke(context: Context) {
        HelpLink.MFA_HELP.openInWebView(context)
    }
}
