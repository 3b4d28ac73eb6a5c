/*
 * Web-view presenter for SSO login. It loads the placeholder URL on attach and watches navigations
 * for a URL matching the SSO callback pattern. A matching URL is shown in a snackbar and reported
 * as handled, so navigation stops there. Any other URL, and null, is left to the web view.
 */
package app.signup;

import app.errors.ErrorPresenter;
import app.webview.BaseWebPresenter;
import app.webview.routing.WebViewContract;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SsoLoginPresenter extends BaseWebPresenter {

    static {
        // Creates and discards a Companion instance when the class loads; the Companion has no
        // members besides its constructors.
        new Companion(null);
    }

    @Inject
    public SsoLoginPresenter(CompositeDisposable compositeDisposable,
            ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
    }

    /**
     * Case-insensitive, and the dot before "com" is unescaped, so any character may stand there.
     * The URL needs "sso", later "work", then "com/callback", with anything in between.
     */
    private final Regex ssoCallbackPattern =
            new Regex(".*sso.*work.*.com/callback.*", RegexOption.IGNORE_CASE);

    @Override
    public boolean shouldOverrideUrl(String url) {
        if (url != null) {
            // find looks for the pattern anywhere from index 0, so the leading and trailing .*
            // only widen the match.
            MatchResult match = ssoCallbackPattern.find(url, 0);
            if (match != null && match.getValue()
                    .length() > 0) {
                WebViewContract view = getView();
                if (view != null) {
                    view.showSnackbar(url);
                }
                // Returns true even when no view is attached, so the callback URL is consumed
                // either way.
                return true;
            }
        }

        return false;
    }

    @Override
    public void onAttach() {
        // Each attach reloads the placeholder URL.
        loadUrl(getPlaceholder());
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.LoginSSO.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
