/*
 * Presenter for a challenge's teams screen that passes a coordinator's screen callbacks and data
 * on to the view. On onAttach it registers itself with the coordinator and as the view's data
 * loader. It then subscribes to the coordinator's data stream and hands each emitted pair to
 * showItems as items and a flag. Reload, loadData and setLoading all delegate to the coordinator,
 * so setModel has to run before onAttach or any of them, because detailModel starts as null.
 */
package app.challenges.teamdetail;

import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import app.challenge.day.ScreenView;
import coordinator.ChallengeCoordinator;
import app.errors.ErrorPresenter;
import logging.Logger;
import listing.DataLoader;
import app.presenter.BasePresenter;
import app.survey.model.CustomerSegment;
import app.wellbeing.WellbeingGenericCellChallengeFragment;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.challenges.mvp.views.ChallengeTeamsView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Binds a ChallengeCoordinator to the teams view and forwards the model's screen callbacks to that
 * view.
 */
public final class ChallengeDetailPresenter extends BasePresenter<ChallengeTeamsView> implements ScreenView, DataLoader {

    /**
     * Null until setModel is called; every method that delegates to the coordinator dereferences
     * it.
     */
    private ChallengeCoordinator detailModel;

    private boolean enabled;

    @Inject
    public ChallengeDetailPresenter(CompositeDisposable disposable, ErrorPresenter errorHandler) {
        super(disposable, errorHandler);
    }

    /**
     * Registering makes the coordinator's ScreenView calls, such as showMessage and updateToolbar,
     * land in this presenter, and setting the data loader routes the list's loadData requests back
     * here.
     */
    private void bindModel() {
        detailModel.register(this);
        getView().setDataLoader(this);
    }

    /**
     * The pair holds the item list in first and a Boolean flag in second. A wrong type throws
     * here, and RxJava routes that to Logger::logError.
     */
    private void onDataLoaded(Pair data) throws Exception {
        ((ChallengeTeamsView) getView()).showItems((List) data.first, (Boolean) data.second);
    }

    public void setModel(ChallengeCoordinator model) {
        this.detailModel = model;
    }

    @Override
    public void showMessage(String message) {
        getView().showMessage(message);
    }

    @Override
    public void updateToolbar(boolean success, boolean allowRetry, String retryMessage) {
        getView().showState(success, allowRetry, retryMessage);

    }

    public void setLoading() {
        detailModel.setLoading(true);
    }

    @Override
    public void showError(Throwable error) {
        // Errors reported by the coordinator use the base presenter's failure handling rather than
        // a view method.
        showFailure(error);
    }


    @Override
    public boolean handleAction(int permission) {
        return enabled;
    }

    @Override
    public void dismiss() {
        getView().showProgress();
    }


    @Override
    public void onAttach() {
        bindModel();
        // The subscription is held by the base presenter's disposables. Stream errors go only to
        // the logger, so a failing stream shows no error state through this subscription.
        addDisposable(
                detailModel.observeData()
                        .subscribe(
                                this::onDataLoaded,
                                Logger::logError
                        )
        );

    }

    @Override
    public void showDetails(String id, CustomerSegment segment) {
        getView().navigateToChallengeDetail(id, segment);
    }

    @Override
    public void navigateToFragment(Class<? extends Fragment> fragmentClass, Bundle args, int requestCode) {
        ((ChallengeTeamsView) getView()).navigateForResult(fragmentClass, args, requestCode);
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.ChallengesDetail.INSTANCE;
    }

    public void reload() {
        detailModel.refresh();
    }

    /**
     * The list asks for more: the strategies page on their own, so loading the day again gives
     * the next page.
     */
    @Override
    public void loadData() {
        reload();
    }

    @Override
    public void render(WellbeingGenericCellChallengeFragment cellFragment) {
        getView().showBanner(cellFragment);
    }
}
