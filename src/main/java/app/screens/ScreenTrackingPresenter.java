/*
 * Presenter for a split-panel screen that asks its view to attach panes when it is attached. It
 * also keeps the analytics screen currently shown. trackScreen records each screen it is given,
 * but notifies the view only when the screen moves from one known screen to a different one.
 */
package app.screens;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelView;

import app.errors.ErrorPresenter;
import app.presenter.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenTrackingPresenter extends BasePresenter<SplitPanelView> {
    private AnalyticScreen screen;

    @Inject
    public ScreenTrackingPresenter(CompositeDisposable compositeDisposable, ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        // Starts as Unknown, so the first trackScreen call only records the screen.
        this.screen = (AnalyticScreen) AnalyticScreen.Unknown.INSTANCE;
    }

    @Override
    public void onAttach() {
        SplitPanelView view = this.getView();
        // Nothing happens if no view is attached yet.
        if (view != null) view.attachPanes();
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return this.screen;
    }

    public final void trackScreen(
            AnalyticScreen analyticScreenToTrack
    ) {
        Intrinsics.checkNotNullParameter(analyticScreenToTrack, "analyticScreenToTrack");
        // Only a change away from an already known screen is reported to the view
        boolean changed =
                !Intrinsics.areEqual(screen, AnalyticScreen.Unknown.INSTANCE) && !Intrinsics.areEqual(screen, analyticScreenToTrack);
        // Example: Unknown to A stores A silently, A to A changes nothing, and A to B stores B and
        // calls panel.trackScreen(). The field is updated before that call, so getAnalyticsScreen
        // already returns B.
        this.screen = analyticScreenToTrack;
        if (changed) {
            SplitPanelView panel = this.getView();
            if (panel != null) panel.trackScreen();
        }
    }
}
