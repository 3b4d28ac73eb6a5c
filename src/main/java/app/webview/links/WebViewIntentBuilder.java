/*
 * Builds an explicit Intent that starts a web view activity, using the same WebViewFragment extra
 * keys as WebViewBundleBuilder plus the analytic screen through SplitPanelArgs. Callers construct
 * it, chain the with* setters, then call toIntent or build. The setters change this instance, so a
 * builder reused after toIntent carries its earlier options into the next intent. Unlike the
 * bundle builder, it always sends the URL as a string and can set host validation, final-screen,
 * close-confirmation and title options.
 */
package app.webview.links;

import android.content.Context;
import android.content.Intent;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.webviewtemplates.mvp.views.BaseWebViewActivity;
import com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tracking.SplitPanelArgs;

import appcore.InternalLinkChecker;

public final class WebViewIntentBuilder {
    /**
     * Activity the intent targets; the bridge constructor defaults it to WebViewActivity.
     */
    private final Class<? extends BaseWebViewActivity> activityClass;
    private boolean allowLoadingFromInsecureOrigins;
    private final AnalyticScreen analyticScreen;
    private boolean appendUserTokenToUrl;
    private boolean clearAllCookiesOnStart;
    private boolean closeConfirmation;
    private String closeConfirmationMessage;
    private boolean closeOnFinalScreen;
    private boolean comingFromNativeCookie;
    private final Context context;
    private String finalScreenPattern;
    private ArrayList<String> hostsNotConsideredExternal;
    private boolean isZendesk;
    private AndroidString title;
    private final String url;
    private boolean validateExternalHosts;
    private boolean validateExternalHostsCheckEntireUrl;

    public WebViewIntentBuilder(Context context, String url, Class<? extends BaseWebViewActivity> activityClass, AnalyticScreen analyticScreen) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(activityClass, "activityClass");
        Intrinsics.checkNotNullParameter(analyticScreen, "analyticScreen");
        this.context = context;
        this.url = url;
        this.activityClass = activityClass;
        this.analyticScreen = analyticScreen;
    }

    // Kotlin default-argument bridge: bit 4 defaults the activity class, bit 8 defaults the screen
    public WebViewIntentBuilder(Context context, String url, Class activityClass, AnalyticScreen analyticScreen, int mask, DefaultConstructorMarker marker) {
        // Mask 12 (bits 4 and 8) replaces both the class and the screen, while mask 4 alone keeps
        // a screen that was passed in.
        this(context, url, (mask & 4) != 0 ? WebViewActivity.class : activityClass, (mask & 8) != 0 ? AnalyticScreen.Ignore.INSTANCE : analyticScreen);
    }

    /**
     * Opens in WebViewActivity, reported to analytics as no screen of its own.
     */
    public WebViewIntentBuilder(Context context, String url) {
        this(context, url, null, null, 12, null);
    }

    public final Intent build() {
        // Same as toIntent; each call builds a new Intent from the current fields.
        return toIntent();
    }

    public final Intent toIntent() {
        // Explicit intent for activityClass, created with the stored context.
        Intent intent = new Intent(this.context, this.activityClass);
        intent.putExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_URL", this.url);
        String message = this.closeConfirmationMessage;
        // Optional values are added only when set. Booleans are always added, so a flag that was
        // never set is sent as false.
        if (message != null) {
            intent.putExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_CLOSE_CONFIRMATION_MESSAGE", message);
        }
        intent.putExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_CLOSE_CONFIRMATION", this.closeConfirmation);
        String pattern = this.finalScreenPattern;
        if (pattern != null) {
            intent.putExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_FINAL_SCREEN_PATTERN", pattern);
        }
        intent.putExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_CLOSE_ON_FINAL_SCREEN", this.closeOnFinalScreen);
        AndroidString androidString = this.title;
        if (androidString != null) {
            intent.putExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_TITLE", androidString);
        }
        ArrayList<String> hosts = this.hostsNotConsideredExternal;
        if (hosts != null) {
            intent.putStringArrayListExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_HOSTS_NOT_CONSIDERED_EXTERNAL", hosts);
        }
        intent.putExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_VALIDATE_EXTERNAL_HOSTS", this.validateExternalHosts);
        intent.putExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_VALIDATE_EXTERNAL_HOSTS_CHECK_ENTIRE_URL", this.validateExternalHostsCheckEntireUrl);
        intent.putExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_CLEAR_ALL_COOKIES_ON_START", this.clearAllCookiesOnStart);
        intent.putExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_COMING_FROM_NATIVE_COOKIE", this.comingFromNativeCookie);
        intent.putExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_IS_ZENDESK", this.isZendesk);
        intent.putExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_ALLOW_LOADING_FROM_INSECURE_ORIGINS", this.allowLoadingFromInsecureOrigins);
        intent.putExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_APPEND_USER_TOKEN_TO_URL", this.appendUserTokenToUrl);
        // The analytic screen is attached after the web view extras.
        SplitPanelArgs.addToIntent(intent, this.analyticScreen);
        return intent;
    }

    public final WebViewIntentBuilder withClearCookies() {
        this.clearAllCookiesOnStart = true;
        return this;
    }

    public final WebViewIntentBuilder withInsecureOrigins() {
        this.allowLoadingFromInsecureOrigins = true;
        return this;
    }

    // Kotlin default-argument bridge: bit 1 of the mask makes the message default to null
    public static WebViewIntentBuilder withCloseConfirmationMessage$default(WebViewIntentBuilder builder, String message, int mask, Object marker) {
        // Example: mask 1 turns any passed message into null, and close confirmation is still
        // switched on; mask 0 keeps the message.
        if ((mask & 1) != 0) {
            message = null;
        }
        return builder.withCloseConfirmationMessage(message);
    }

    /**
     * The confirmation flag is set even for a null message; toIntent then sends the flag and
     * leaves out the message extra.
     */
    public final WebViewIntentBuilder withCloseConfirmationMessage(String message) {
        this.closeConfirmationMessage = message;
        this.closeConfirmation = true;
        return this;
    }

    public final WebViewIntentBuilder withNativeCookie() {
        this.comingFromNativeCookie = true;
        return this;
    }

    public final WebViewIntentBuilder withDefaultHosts(boolean checkEntireUrl) {
        // Derives the internal host list from this builder's url and switches validation on
        // through withHostsNotConsideredExternal.
        withHostsNotConsideredExternal(InternalLinkChecker.companion.internalHosts(this.url), checkEntireUrl);
        return this;
    }

    /**
     * Storing the list also turns validateExternalHosts on, and checkEntireUrl is stored as
     * passed. The field holds the caller's list itself, not a copy.
     */
    public final WebViewIntentBuilder withHostsNotConsideredExternal(ArrayList<String> hostsNotConsideredExternal, boolean checkEntireUrl) {
        Intrinsics.checkNotNullParameter(hostsNotConsideredExternal, "hostsNotConsideredExternal");
        this.hostsNotConsideredExternal = hostsNotConsideredExternal;
        this.validateExternalHosts = true;
        this.validateExternalHostsCheckEntireUrl = checkEntireUrl;
        return this;
    }

    /**
     * Requires a non-null pattern. closeOnFinalScreen is stored with it, but toIntent writes that
     * flag whether or not a pattern was ever set.
     */
    public final WebViewIntentBuilder withFinalScreenPattern(String finalScreenPattern, boolean closeOnFinalScreen) {
        Intrinsics.checkNotNullParameter(finalScreenPattern, "finalScreenPattern");
        this.finalScreenPattern = finalScreenPattern;
        this.closeOnFinalScreen = closeOnFinalScreen;
        return this;
    }

    public final WebViewIntentBuilder withZendesk() {
        this.isZendesk = true;
        return this;
    }

    /**
     * Title must be non-null; if this is never called, the title extra is left out.
     */
    public final WebViewIntentBuilder withTitle(AndroidString title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        return this;
    }
}
