/*
 * Collects web view options and packs them into a Bundle under the WebViewFragment extra keys,
 * then adds the analytic screen through SplitPanelArgs. Callers construct it, chain the setters
 * that switch flags on, then call toBundle. Booleans are always written, so an unset flag arrives
 * as false. Nullable values are written only when set.
 */
package app.webview.links;

import android.os.Bundle;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tracking.SplitPanelArgs;

public final class WebViewBundleBuilder {
    private final AnalyticScreen analyticScreen;
    private boolean allowLoadingFromInsecureOrigins;
    private boolean appendUserTokenToUrl;
    private boolean clearAllCookiesOnStart;
    private boolean closeConfirmation;
    private String closeConfirmationMessage;
    private boolean closeOnFinalScreen;
    private boolean comingFromNativeCookie;
    private String finalScreenPattern;
    private ArrayList<String> hostsNotConsideredExternal;
    private boolean isZendesk;
    private AndroidString title;
    private final String url;
    /**
     * Nullable resource id; when present it is written in place of url.
     */
    private final Integer urlResId;
    private boolean validateExternalHosts;
    private boolean validateExternalHostsCheckEntireUrl;

    public WebViewBundleBuilder(String url, AnalyticScreen analyticScreen, Integer urlResId) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(analyticScreen, "analyticScreen");
        this.url = url;
        this.analyticScreen = analyticScreen;
        this.urlResId = urlResId;
    }

    // Kotlin default-argument bridge: bit 2 defaults the screen, bit 4 defaults the resource id
    public WebViewBundleBuilder(String url, AnalyticScreen analyticScreen, Integer urlResId, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 swaps the screen for AnalyticScreen.Ignore and keeps urlResId, while
        // mask 6 would also null the id.
        this(url, (mask & 2) != 0 ? AnalyticScreen.Ignore.INSTANCE : analyticScreen, (mask & 4) != 0 ? null : urlResId);
    }

    public WebViewBundleBuilder(int urlResId) {
        // Passes an empty url and mask 2, so the screen defaults to Ignore. Because the id is
        // non-null, the bundle carries only the resource id and never this url.
        this("", null, Integer.valueOf(urlResId), 2, null);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        Integer resId = this.urlResId;
        Unit unit;
        // Exactly one URL form is written: the resource id if set, otherwise the url string. The
        // Unit only records which branch ran.
        if (resId == null) {
            unit = null;
        } else {
            bundle.putInt("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_URL_RES_ID", resId.intValue());
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            bundle.putString("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_URL", this.url);
        }
        // A null message, pattern, title or host list is left out of the bundle, so a reader finds
        // the key absent rather than mapped to null.
        String message = this.closeConfirmationMessage;
        if (message != null) {
            bundle.putString("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_CLOSE_CONFIRMATION_MESSAGE", message);
        }
        bundle.putBoolean("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_CLOSE_CONFIRMATION", this.closeConfirmation);
        String pattern = this.finalScreenPattern;
        if (pattern != null) {
            bundle.putString("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_FINAL_SCREEN_PATTERN", pattern);
        }
        bundle.putBoolean("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_CLOSE_ON_FINAL_SCREEN", this.closeOnFinalScreen);
        AndroidString androidString = this.title;
        if (androidString != null) {
            bundle.putParcelable("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_TITLE", androidString);
        }
        ArrayList<String> hosts = this.hostsNotConsideredExternal;
        if (hosts != null) {
            bundle.putStringArrayList("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_HOSTS_NOT_CONSIDERED_EXTERNAL", hosts);
        }
        bundle.putBoolean("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_VALIDATE_EXTERNAL_HOSTS", this.validateExternalHosts);
        bundle.putBoolean("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_VALIDATE_EXTERNAL_HOSTS_CHECK_ENTIRE_URL", this.validateExternalHostsCheckEntireUrl);
        bundle.putBoolean("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_CLEAR_ALL_COOKIES_ON_START", this.clearAllCookiesOnStart);
        bundle.putBoolean("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_COMING_FROM_NATIVE_COOKIE", this.comingFromNativeCookie);
        bundle.putBoolean("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_IS_ZENDESK", this.isZendesk);
        bundle.putBoolean("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_ALLOW_LOADING_FROM_INSECURE_ORIGINS", this.allowLoadingFromInsecureOrigins);
        bundle.putBoolean("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_APPEND_USER_TOKEN_TO_URL", this.appendUserTokenToUrl);
        // The analytic screen is added after all web view extras.
        SplitPanelArgs.addToBundle(bundle, this.analyticScreen);
        return bundle;
    }

    /**
     * Setters only switch flags on and return this for chaining. No method here turns a flag back
     * off.
     */
    public final WebViewBundleBuilder withUserToken() {
        this.appendUserTokenToUrl = true;
        return this;
    }

    public final WebViewBundleBuilder withNativeCookie() {
        this.comingFromNativeCookie = true;
        return this;
    }

    public final WebViewBundleBuilder asZendesk() {
        this.isZendesk = true;
        return this;
    }
}
