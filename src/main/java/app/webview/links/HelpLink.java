/*
 * Catalogue of help and legal links. Each entry ties a string resource holding its URL to a flag
 * that marks it for Zendesk handling. toBundle, openInBrowser and openInWebView turn an entry into
 * web view arguments, an external browser launch or a started web view activity. The constructor
 * an entry uses decides the flag: the bridge constructor sets it to true when bit 2 is in the
 * mask.
 */
package app.webview.links;

import android.content.Context;
import android.os.Bundle;

import com.lanmelix.android.R;

import browser.UrlLauncher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum HelpLink {
    /**
     * Entries with two arguments keep the flag false. Those passing mask 2 get true despite the
     * false literal, so FAQ is Zendesk while PRE_LOGIN_FAQ, with the same resource, is not.
     */
    PRE_LOGIN_FAQ(R.string.dictionary_link_user_faqs, false),
    FAQ(R.string.dictionary_link_user_faqs, false, 2, (DefaultConstructorMarker) null),
    ABOUT(R.string.dictionary_link_about, false, 2, (DefaultConstructorMarker) null),
    PRE_LOGIN_TERMS_AND_CONDITIONS(R.string.dictionary_link_t_and_c, false),
    TERMS_AND_CONDITIONS(R.string.dictionary_link_t_and_c, false, 2, (DefaultConstructorMarker) null),
    GENERAL_FEEDBACK_SIGN_UP(R.string.dictionary_link_feedback_sign_up, false),
    CARE_NOW_FEEDBACK_SIGN_UP(R.string.composition_let_us_help_user_testing_dialog_url, false),
    PRIVACY_POLICY(R.string.dictionary_link_privacy, false, 2, (DefaultConstructorMarker) null),
    WALLET_FAQ(R.string.dictionary_link_peks_faq, false, 2, (DefaultConstructorMarker) null),
    CONTACT(R.string.dictionary_link_contact, false, 2, (DefaultConstructorMarker) null),
    PRE_LOGIN_HELP_CENTRE(R.string.dictionary_link_help_centre, false),
    UPDATE_APP(R.string.dictionary_link_update_app, false),
    WELLNESS(R.string.dictionary_link_wellness, false, 2, (DefaultConstructorMarker) null),
    DELETE_ACCOUNT(R.string.dictionary_link_delete_account, false, 2, (DefaultConstructorMarker) null),
    MFA_HELP(R.string.dictionary_link_mfa_help, false),
    REWARDS_FAQ(R.string.dictionary_link_rewards, false, 2, (DefaultConstructorMarker) null);

    private final boolean isZendeskUrl;
    /**
     * String resource id of the URL, resolved through a Context only when a link is opened.
     */
    private final int mUrl;

    HelpLink(int mUrl, boolean isZendeskUrl) {
        this.mUrl = mUrl;
        this.isZendeskUrl = isZendeskUrl;
    }

    // Kotlin default-argument bridge: bit 2 of the mask makes isZendeskUrl default to true
    HelpLink(int mUrl, boolean isZendeskUrl, int mask, DefaultConstructorMarker marker) {
        this(mUrl, (mask & 2) != 0 ? true : isZendeskUrl);
    }

    public final Bundle toBundle() {
        // Uses the resource-id constructor, so the bundle carries the id rather than a resolved
        // URL string.
        WebViewBundleBuilder builder = new WebViewBundleBuilder(this.mUrl);
        if (this.isZendeskUrl) {
            builder.asZendesk();
        }
        return builder.toBundle();
    }

    public final void openInBrowser(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(this.mUrl);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(mUrl)");
        // The browser path ignores the Zendesk flag.
        UrlLauncher.openUrl(context, string);
    }

    public final void openInWebView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(this.mUrl);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(mUrl)");
        // Mask 12 sets bits 4 and 8, so the null activity class and screen become WebViewActivity
        // and AnalyticScreen.Ignore.
        WebViewIntentBuilder builder = new WebViewIntentBuilder(context, string, null, null, 12, null);
        if (this.isZendeskUrl) {
            builder.withZendesk();
        }
        context.startActivity(builder.toIntent());
    }
}
