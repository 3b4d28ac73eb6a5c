/*
 * Drives a web view that shows a portal page fetched by id. On attach, the presenter shows
 * mPreloadingMessage and an empty state, fetches the URL for mUrlId, stores it as the placeholder
 * and loads it, then asks the view to refresh after delaySeconds. Any error goes to the error
 * handler, and the view gets an error state and the toolbar title. setUrlId and
 * setPreloadingMessage must be called before onAttach, or their getters throw. The subscription
 * joins the shared CompositeDisposable, so disposing that container cancels the fetch or the
 * pending refresh.
 */
package pension.benefits.portal;

import app.errors.ErrorPresenter;

import app.graphql.PortalUrlQuery;

import app.logout.ObservableExtensionsKt;

import app.pension.PensionRepository;

import app.webview.BaseWebPresenter;

import app.webview.routing.WebViewContract;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class VelvaTiaPortalPresenter extends BaseWebPresenter {
    private final CompositeDisposable compositeDisposable;
    private final ErrorPresenter errorHandler;
    public String mPreloadingMessage;
    private final PensionRepository velvaTiaDataManager;
    public String mUrlId;
    /**
     * Wait before refreshContent is called. The constructor sets it to 2, so a URL loaded at time
     * t triggers a refresh at about t+2 s.
     */
    private long delaySeconds;

    @Inject
    public VelvaTiaPortalPresenter(PensionRepository mVelvaTiaDataManager, CompositeDisposable compositeDisposable, ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
        Intrinsics.checkNotNullParameter(mVelvaTiaDataManager, "mVelvaTiaDataManager");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.velvaTiaDataManager = mVelvaTiaDataManager;
        this.compositeDisposable = compositeDisposable;
        this.errorHandler = errorHandler;
        this.delaySeconds = 2;
    }

    /**
     * Runs at subscription, before any fetch result, so the preloading message and empty state
     * show while the URL is requested. getPreloadingMessage throws if the message was never set.
     */
    private static final void onLoadSubscribed(VelvaTiaPortalPresenter presenter, Disposable disposable) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        WebViewContract webview = presenter.getView();
        if (webview != null) {
            webview.openDeepLink(presenter.getPreloadingMessage());
        }
        WebViewContract webview2 = presenter.getView();
        if (webview2 != null) {
            webview2.showEmptyState();
        }
    }

    private static final void onPortalUrlLoaded(VelvaTiaPortalPresenter presenter, PortalUrlQuery.PortalUrl it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        String urlString = it.getUrl();
        Intrinsics.checkNotNullExpressionValue(urlString, "it.url()");
        // The URL is stored first, so loadUrl receives it through the placeholder getter.
        presenter.setPlaceholder(urlString);
        presenter.loadUrl(presenter.getPlaceholder());
    }

    private static final SingleSource<Long> delayAfterLoad(VelvaTiaPortalPresenter presenter, PortalUrlQuery.PortalUrl it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The URL is ignored here; the flatMap only turns success into a delay. Single.timer emits
        // 0L after the wait, on RxJava's computation scheduler.
        return Single.timer(presenter.getDelaySeconds(), TimeUnit.SECONDS);
    }

    private static final void onDelayFinished(VelvaTiaPortalPresenter presenter, Long it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        WebViewContract webview = presenter.getView();
        if (webview != null) {
            // Runs on the main thread because of the observeOn in onAttach.
            webview.refreshContent();
        }
    }

    private static final void onLoadFailed(VelvaTiaPortalPresenter presenter, Throwable throwable) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Reached by an error from the fetch, from the upstream callbacks or from the timer. Each
        // view call is null-checked, because getView may return null.
        presenter.errorHandler.handleError(throwable);
        WebViewContract webview = presenter.getView();
        if (webview != null) {
            webview.openWebTarget(presenter.createErrorState(true));
        }
        WebViewContract webview2 = presenter.getView();
        if (webview2 != null) {
            webview2.setToolbarTitle(presenter.getTitle());
        }
    }

    public final long getDelaySeconds() {
        return this.delaySeconds;
    }

    public final String getPreloadingMessage() {
        String str = this.mPreloadingMessage;
        if (str != null) {
            return str;
        }
        // Throws UninitializedPropertyAccessException when the field is unset, so the return null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mPreloadingMessage");
        return null;
    }

    public final String getUrlId() {
        String str = this.mUrlId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mUrlId");
        return null;
    }

    public final void setPreloadingMessage(String preloadingMessage) {
        Intrinsics.checkNotNullParameter(preloadingMessage, "<set-?>");
        this.mPreloadingMessage = preloadingMessage;
    }

    public final void setUrlId(String urlId) {
        Intrinsics.checkNotNullParameter(urlId, "<set-?>");
        this.mUrlId = urlId;
    }

    @Override
    public void onAttach() {
        // observeOn comes after doOnSuccess and flatMap, so it moves only the timer result and the
        // error callback to the main thread.
        Disposable subscription = this.velvaTiaDataManager.fetchPortalUrl(getUrlId())
                .doOnSubscribe(disposable -> onLoadSubscribed(this, disposable))
                .doOnSuccess(portalUrl -> onPortalUrlLoaded(this, portalUrl))
                .flatMap(portalUrl -> delayAfterLoad(this, portalUrl))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onDelayFinished(this, tick), throwable -> onLoadFailed(this, throwable));
        Intrinsics.checkNotNullExpressionValue(subscription, "mVelvaTiaDataMana…          }\n            )");
        // Adding the subscription to the shared composite ties its lifetime to that container, and
        // disposing the container stops a pending refresh.
        ObservableExtensionsKt.addTo(subscription, this.compositeDisposable);
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.PensionAndBenefitsPortal.INSTANCE;
    }
}
