/*
 * Presenter for a deep-link screen that is not handled. As soon as a view attaches, it tells the
 * view that dispatching failed. It reports the Ignore screen to analytics.
 */
package app.ignored;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;

import app.errors.ErrorPresenter;
import app.presenter.BasePresenter;

import deeplink.DeepLinkDispatcherView;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoredScreenPresenter extends BasePresenter<DeepLinkDispatcherView> {
    @Inject
    public IgnoredScreenPresenter(CompositeDisposable compositeDisposable, ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
    }

    @Override
    public void onAttach() {
        // The view is used without a null check, so onAttach expects a view to be attached
        // already.
        DeepLinkDispatcherView view = (DeepLinkDispatcherView) this.getView();
        view.onDispatchError();
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return (AnalyticScreen) AnalyticScreen.Ignore.INSTANCE;
    }
}
