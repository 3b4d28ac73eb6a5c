/*
 * Shows a session's upsell and opens its link, on a base presenter that takes a
 * CompositeDisposable and an ErrorPresenter. getView() may return null here, so every use of the
 * view is checked first. onAttach passes the session's upsell to the view. openUpsellLink shows
 * the link as unlocked when the session has an upsell with a link; otherwise it disables the
 * action. hideUpsell only disables the action.
 */
package app.pelvilin.presenters;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.lifeworksdata.feed.responses.Upsell;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingUpsellView;

import io.reactivex.disposables.CompositeDisposable;

import app.presenter.BasePresenter;
import app.errors.ErrorPresenter;

public final class UpsellPresenter extends BasePresenter<WellbeingUpsellView> {

    private final PelvilinSessionDataPost pelvilinSession;

    public UpsellPresenter(PelvilinSessionDataPost mPelvilinSessionDataPost,
                    CompositeDisposable compositeDisposable,
                    ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);

        this.pelvilinSession = mPelvilinSessionDataPost;
    }

    @Override
    public void onAttach() {
        WellbeingUpsellView wellbeingUpsellView = getView();
        if (wellbeingUpsellView != null) {
            // The upsell is passed on even when it is null.
            wellbeingUpsellView.showUpsell(pelvilinSession.getUpsell());
        }
    }

    public final void openUpsellLink() {
        boolean linkOpened = false;

        Upsell upsell = pelvilinSession.getUpsell();
        if (upsell != null) {
            String link = upsell.getLink();
            if (link != null) {
                WellbeingUpsellView wellbeingUpsellView = getView();
                if (wellbeingUpsellView != null) {
                    wellbeingUpsellView.showProductUnlocked(link, true);
                    linkOpened = true;
                }
            }
        }

        // Reached when there is no upsell, no link, or no view, and the action is disabled in each
        // of these cases.
        if (!linkOpened) {
            WellbeingUpsellView wellbeingUpsellView = getView();
            if (wellbeingUpsellView != null) {
                wellbeingUpsellView.setActionEnabled(false);
            }
        }
    }

    public final void hideUpsell() {
        WellbeingUpsellView wellbeingUpsellView = getView();
        if (wellbeingUpsellView != null) {
            wellbeingUpsellView.setActionEnabled(false);
        }
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.PelvilinUpsell.INSTANCE;
    }
}
