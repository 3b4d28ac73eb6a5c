/*
 * Presenter for a web page screen. On attach or reload it picks a launch URL: the specific URL if
 * one is set, otherwise the environment's HWR base URL. It passes that URL through the SSO
 * provider's resolveUrl, stores the result in specificUrl, derives allowedUrls from it, and hands
 * the cookie header and URL to the view. Each load also runs an EAP eligibility check that resets
 * the view when eligible. handleNavigation later uses allowedUrls to choose which links the view
 * handles itself. Every view call is null-checked, so callbacks arriving after detach do nothing.
 */
package hwr;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.hwr.mvp.views.HwrView;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import com.lanmelix.android.lifeworksdata.core.SsoUrlProvider;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import appcore.InternalLinkChecker;

import galranor.EapTileProvider;
import galranor.ComingFromScreen;

import app.text3.StringUtilsKt;

import logging.Logger;

import tags.LogTags;

import kotlin.jvm.internal.Intrinsics;

import app.errors.ErrorPresenter;
import app.presenter.BasePresenter;

public final class HwrPresenter extends BasePresenter<HwrView> {
    private final SsoUrlProvider urlQueryHelper;
    private final InternalLinkChecker urlAnalyser;
    private final LifeWorksEnvironmentManager environmentManager;
    private final EapTileProvider eapModalitiesHelper;
    /**
     * An empty string means no specific URL. After a successful load it holds the resolved URL, so
     * a later reload starts from that value rather than the base URL.
     */
    private String specificUrl;
    /**
     * Stays empty until the first successful load; after that it holds the hosts derived from the
     * resolved URL.
     */
    private List<String> allowedUrls;


    @Inject
    public HwrPresenter(CompositeDisposable compositeDisposable, ErrorPresenter errorHandler, SsoUrlProvider mLifeWorksWebAppUrlQueryAndCookieHelper, InternalLinkChecker mUrlAnalyser, LifeWorksEnvironmentManager mLifeWorksEnvironmentManager, EapTileProvider mEapModalitiesHelper) {
        super(compositeDisposable, errorHandler);
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(mLifeWorksWebAppUrlQueryAndCookieHelper, "mLifeWorksWebAppUrlQueryAndCookieHelper");
        Intrinsics.checkNotNullParameter(mUrlAnalyser, "mUrlAnalyser");
        Intrinsics.checkNotNullParameter(mLifeWorksEnvironmentManager, "mLifeWorksEnvironmentManager");
        Intrinsics.checkNotNullParameter(mEapModalitiesHelper, "mEapModalitiesHelper");
        this.urlQueryHelper = mLifeWorksWebAppUrlQueryAndCookieHelper;
        this.urlAnalyser = mUrlAnalyser;
        this.environmentManager = mLifeWorksEnvironmentManager;
        this.eapModalitiesHelper = mEapModalitiesHelper;
        this.specificUrl = "";
        this.allowedUrls = CollectionsKt.emptyList();
    }

    // Uses the specific URL when one is set, otherwise the environment's base URL.
    private final Single<String> buildLaunchUrl() {
        // fromCallable defers the check until subscription, so specificUrl and the current
        // environment are read when the load starts, not when this method runs.
        Single<String> single = Single.fromCallable(() -> checkSpecificUrl(this)).flatMap(hasSpecificUrl -> pickBaseUrl(this, hasSpecificUrl)).flatMap(url -> resolveLaunchUrl(this, url));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n         \u2026inIfNecessaryToUrl(url) }");
        return single;
    }

    private static final SingleSource<String> resolveLaunchUrl(HwrPresenter presenter, String url) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(url, "url");
        return presenter.urlQueryHelper.resolveUrl(url);
    }

    private static final Boolean checkSpecificUrl(HwrPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        return presenter.hasSpecificUrl();
    }

    private static final SingleSource<String> pickBaseUrl(HwrPresenter presenter, Boolean isThereASpecificEapUrlToGoTo) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(isThereASpecificEapUrlToGoTo, "isThereASpecificEapUrlToGoTo");
        // The environment is read on every call, so a changed environment is picked up on the next
        // load when no specific URL is set.
        return isThereASpecificEapUrlToGoTo.booleanValue() ? Single.just(presenter.specificUrl) : Single.just(presenter.environmentManager.getCurrentEnvironment().getHwrUrl());
    }

    private final boolean hasSpecificUrl() {
        // An empty string is the only value treated as "no specific URL".
        return this.specificUrl.length() > 0;
    }

    private final void loadHwrPage() {
        // The eligibility check runs alongside the URL load as its own subscription; its result
        // does not affect the URL chain.
        checkEapLanding();
        // doOnSubscribe fires before any URL work starts. doOnEvent fires on both success and
        // error before the subscriber callbacks, so showRetry is called for every outcome, then
        // either onLaunchUrlReady or onLoadFailed runs.
        addDisposable(buildLaunchUrl().doOnSubscribe(disposable -> onLoadSubscribed(this, disposable)).doOnEvent((url, error) -> onLoadFinished(this, url, error)).subscribe(url -> onLaunchUrlReady(this, url), throwable -> onLoadFailed(this, throwable)));
    }

    private static final void onLoadSubscribed(HwrPresenter presenter, Disposable disposable) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        HwrView view = presenter.getView();
        if (view != null) {
            view.showDialog();
        }
        HwrView otherView = presenter.getView();
        if (otherView != null) {
            otherView.hideLoading();
        }
    }

    private static final void onLoadFinished(HwrPresenter presenter, String url, Throwable error) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        HwrView view = presenter.getView();
        if (view != null) {
            view.showRetry();
        }
    }

    private static final void onLaunchUrlReady(HwrPresenter presenter, String url) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(url, "it");
        // Overwriting specificUrl with the resolved URL makes hasSpecificUrl true for every later
        // reload.
        presenter.specificUrl = url;
        // The allowed hosts are recomputed from the resolved URL on each successful load,
        // replacing the previous list.
        presenter.allowedUrls = InternalLinkChecker.companion.internalHosts(url);
        HwrView view = presenter.getView();
        if (view != null) {
            view.showDetails(presenter.urlQueryHelper.getCookieHeader(), presenter.specificUrl);
        }
    }

    private static final void onLoadFailed(HwrPresenter presenter, Throwable throwable) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        HwrView view = presenter.getView();
        if (view != null) {
            view.showGenericError();
        }
        // The error is logged under the HWR tag after the view has been told, even if no view is
        // attached.
        Logger.logError(LogTags.HWR, throwable);
    }

    private final void checkEapLanding() {
        addDisposable(this.eapModalitiesHelper
                .observeEligibility(ComingFromScreen.EAP_LANDING)
                .filter(eligible -> isEligible(eligible))
                .subscribe(eligible -> onEapLanding(this, eligible), throwable -> onEapCheckFailed(throwable)));
    }

    private static final boolean isEligible(Boolean eligible) {
        Intrinsics.checkNotNullParameter(eligible, "it");
        return eligible.booleanValue();
    }

    private static final void onEapLanding(HwrPresenter presenter, Boolean eligible) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        HwrView view = presenter.getView();
        if (view != null) {
            view.reset();
        }
    }

    /**
     * Eligibility errors are only logged; the view is left as it is.
     */
    private static final void onEapCheckFailed(Throwable throwable) {
        Logger.logError(LogTags.HWR, throwable);
    }

    public final void setSpecificUrl(String specificHwrUrlToVisit) {
        Intrinsics.checkNotNullParameter(specificHwrUrlToVisit, "specificHwrUrlToVisit");
        this.specificUrl = specificHwrUrlToVisit;

        // Relative links are resolved against the current environment's base URL.
        boolean isSpecificUrlSet = specificUrl.length() > 0;
        // An empty value skips the prefix so hasSpecificUrl stays false. A value with no host,
        // such as "page", becomes the HWR base URL plus "/" plus "page", unless it already starts
        // with that prefix.
        if (isSpecificUrlSet && !urlAnalyser.hasHost(this.specificUrl)) {
            this.specificUrl = StringUtilsKt.prependIfMissing(specificUrl, environmentManager.getCurrentEnvironment().getHwrUrl() + "/", false);
        }
    }

    @Override
    public void onAttach() {
        loadHwrPage();
    }

    public final void showRetryPrompt() {
        HwrView view = this.getView();
        if (view != null) {
            view.showSuccess();
        }
    }

    public final void showSpinner() {
        HwrView view = getView();
        if (view != null) {
            view.showContent();
        }
    }

    public final void hideSpinner() {
        HwrView view = this.getView();
        if (view != null) {
            view.clearInput();
        }
    }

    /**
     * Exactly 100 is treated as done and clears input, as hideSpinner does; any other value, for
     * example 40, goes to showStep(40).
     */
    public final void onProgress(int newProgress) {
        if (newProgress == 100) {
            HwrView view = this.getView();
            if (view != null) {
                view.clearInput();
            }
        } else {
            HwrView view = this.getView();
            if (view != null) {
                view.showStep(newProgress);
            }
        }
    }

    /**
     * Returns true when the presenter handled the link itself, false for null or any other link so
     * the caller can carry on with its own handling.
     */
    public final boolean handleNavigation(String link) {
        if (link == null) {
            return false;
        }
        // The tel check runs first, so a tel link never reaches the local-file or external checks.
        if (this.urlAnalyser.isTelLink(link)) {
            HwrView hwrView = this.getView();
            if (hwrView != null) {
                hwrView.showMessage(link);
            }
        } else if (this.urlAnalyser.isLocalFile(link) || this.urlAnalyser.isExternalLink(link, false, allowedUrls)) {
            HwrView hwrView = this.getView();
            if (hwrView != null) {
                hwrView.showError(link);
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.Hwr.INSTANCE;
    }

    /**
     * Reruns the whole load, including a new eligibility subscription and the specific-URL choice.
     */
    public final void reload() {
        loadHwrPage();
    }
}
