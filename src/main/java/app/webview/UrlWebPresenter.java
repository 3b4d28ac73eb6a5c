/*
 * On attach, resolves the configured placeholder into the URL to open, adding query or cookie
 * authentication through SsoUrlProvider when the flags ask for it, and passes the result to
 * loadUrl. If resolving fails, the error is reported and the raw placeholder is loaded instead.
 * Web view callbacks whose URL fully matches the configured pattern go to the snackbar instead of
 * the base behaviour. With link interception on, external links are opened outside the web view.
 */
package app.webview;

import app.errors.ErrorPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.core.SsoUrlProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.regex.Pattern;

import javax.inject.Inject;

import app.logout.ObservableExtensionsKt;
import app.text3.StringUtilsKt;
import appcore.InternalLinkChecker;

public final class UrlWebPresenter extends BaseWebPresenter {

    private final InternalLinkChecker urlAnalyser;
    private final SsoUrlProvider lifeWorksHelper;
    private final CompositeDisposable disposables2;
    private final ErrorPresenter errorHandler;

    @Inject
    public UrlWebPresenter(
        InternalLinkChecker mUrlAnalyser,
        SsoUrlProvider mLifeWorksWebAppUrlQueryAndCookieHelper,
        CompositeDisposable compositeDisposable,
        ErrorPresenter errorHandler
    ) {
        super(compositeDisposable, errorHandler);
        this.urlAnalyser = mUrlAnalyser;
        this.lifeWorksHelper = mLifeWorksWebAppUrlQueryAndCookieHelper;
        // The same CompositeDisposable that was given to the base class; onAttach adds each URL
        // subscription to it.
        this.disposables2 = compositeDisposable;
        this.errorHandler = errorHandler;
    }

    /**
     * Runs on subscribe, before the URL is known, to show the empty state while the URL resolves.
     */
    private static void onLoadStarted(UrlWebPresenter presenter, Disposable disposable) {
        if (presenter.getView() != null) {
            presenter.getView().showEmptyState();
        }
    }

    /**
     * doOnEvent fires on both success and error, before the subscriber callbacks, so the content
     * is refreshed either way.
     */
    private static void onLoadEvent(UrlWebPresenter presenter, String s, Throwable error) {
        if (presenter.getView() != null) {
            presenter.getView().refreshContent();
        }
    }

    private static void onUrlResolved(UrlWebPresenter presenter, String s) {
        presenter.loadUrl(s);
    }

    /**
     * Reports the error and then falls back to the placeholder without authentication, so the
     * screen still tries to load a page.
     */
    private static void onUrlResolveError(UrlWebPresenter presenter, Throwable e) {
        presenter.errorHandler.handleError(e);
        presenter.loadUrl(presenter.getPlaceholder());
    }

    private final boolean matchesUrlPattern(String url) {
        return StringUtilsKt.isNotNullOrEmpty(this.getUrlPattern()) && StringUtilsKt
            .isNotNullOrEmpty(url) && Pattern.compile(this.getUrlPattern())
            .matcher(url).matches();
    }

    // Adds query or cookie authentication to the URL when configured.
    private Single<String> buildUrlSingle() {

        // Query auth is checked first, so when both flags are set the cookie path never runs.
        Single single;

        if (this.isUsesQueryAuth()) {

            single = this.lifeWorksHelper.buildZendeskUrl(this.getPlaceholder());

        } else if (this.isUsesCookieAuth()) {

            single = this.lifeWorksHelper.resolveUrl(this.getPlaceholder());

        } else {

            single =
                Single.just(
                    this.getPlaceholder()
                );

        }

        return single;
    }

    /**
     * Requires both the header flag and a full pattern match.
     */
    private boolean matchesHeaderUrl(String url) {
        return isShowsHeader() && matchesUrlPattern(url);
    }

    @Override
    public void onNavigationResult(boolean success, String url) {
        // A matching URL shows the snackbar whether or not the navigation succeeded. Otherwise
        // this repeats the base branching; for example, a success with no match goes back in the
        // web view.
        if (!success || this.matchesUrlPattern(url)) {
            if (this.matchesUrlPattern(url)) {
                if (this.getView() != null) {
                    this.getView().showSnackbar(null);
                }
            } else if (this.isShowsBackButton()) {
                if (this.getView() != null) {
                    this.getView().reloadPage();
                }
            } else {
                if (this.getView() != null) {
                    this.getView().showSnackbar(null);
                }
            }
        } else {
            if (this.getView() != null) {
                this.getView().goBackInWebView();
            }
        }

    }

    @Override
    public void onUrlLoaded(String url) {
        // Matching URLs stop here; all others get the base reload-or-snackbar handling.
        if (this.matchesUrlPattern(url)) {
            if (this.getView() != null) {
                this.getView().showSnackbar(null);
            }
        } else {
            super.onUrlLoaded(url);
        }
    }

    @Override
    public boolean shouldOverrideUrl(String url) {

        // Only non-null URLs are checked, and only when interception is on; the checker also
        // receives keepsQuery and the allowed list. Returning true means the link was handed to
        // openExternalUrl, while false leaves it to the web view.
        if (url != null && this.isInterceptsLinks()) {

            if (this.urlAnalyser.isExternalLink(
                url,
                this.isKeepsQuery(),
                this.getAllowedUrls()
            )) {

                if (this.getView() != null) {
                    this.getView()
                        .openExternalUrl(url);
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public void onAttach() {

        // When cookies are enabled, the placeholder and the cookie header go to showAlert before
        // URL resolution starts.
        if (this.isSendsCookies()) {
            if (this.getView() != null) {
                this.getView()
                    .showAlert(this.getPlaceholder(), this.lifeWorksHelper.getCookieHeader());
            }
        }

        // Side effects happen in this order: empty state on subscribe, refreshContent on the
        // result, then loadUrl or the error fallback. Each call, retries included, adds a new
        // subscription.
        final Disposable disposable = this.buildUrlSingle()
            .doOnSubscribe(disposable1 -> onLoadStarted(this, disposable1))
            .doOnEvent((s, e) -> onLoadEvent(this, s, e))
            .subscribe(
                url -> onUrlResolved(this, url),
                e -> onUrlResolveError(this, e)
            );

        ObservableExtensionsKt.addTo(disposable, this.disposables2);
    }

    @Override
    public void onUrlStarted(String url) {
        // The base navigateBack always runs first; header URLs then also show the snackbar with
        // the URL.
        super.onUrlStarted(url);

        if (this.matchesHeaderUrl(url)) {

            if (this.getView() != null) {
                this.getView()
                    .showSnackbar(url);
            }

        }
    }

    @Override
    public void onUrlFinished(String url) {

        // Header URLs show the snackbar in place of the base finishScreen.
        if (this.matchesHeaderUrl(url)) {

            if (this.getView() != null) {
                this.getView()
                    .showSnackbar(url);
            }

        } else {
            super.onUrlFinished(url);
        }

    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        // Query-auth screens always report their own fixed analytics screen, whatever setScreen
        // stored.
        return isUsesQueryAuth() ?
            AnalyticScreen.ZenDesk.INSTANCE :
            getScreen();
    }
}
