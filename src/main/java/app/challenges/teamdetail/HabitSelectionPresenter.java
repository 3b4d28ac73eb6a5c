/*
 * Presents a habit selection list backed by a HabitSwitchPresenter strategy. setStrategy must be
 * called before onAttach, because attaching subscribes to the strategy at once. Two strategy
 * streams drive the view: the any-selected subject toggles the done button, and the item stream
 * fills the list with the save button shown. observeStrategy saves the switch and the strategy
 * reports back through the ChallengeTabView callbacks; a join message switches the analytics
 * screen to the joined confirmation.
 */
package app.challenges.teamdetail;

import android.annotation.SuppressLint;

import app.challenge.day.ChallengeTabView;
import app.challenge.day.HabitSwitchPresenter;
import app.errors.ErrorPresenter;
import app.presenter.BasePresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.challenges.mvp.views.SelectHabitsView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class HabitSelectionPresenter extends BasePresenter<SelectHabitsView> implements ChallengeTabView {

    private HabitSwitchPresenter mStrategy;

    /**
     * Set by showMessage and never cleared here; it picks the screen that getAnalyticsScreen
     * reports.
     */
    private boolean joined;

    @Inject
    public HabitSelectionPresenter(
        CompositeDisposable compositeDisposable,
        ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
    }

    @Override
    public void onAttach() {
        addDisposable(mStrategy.getAnySelectedSubject().subscribe(this::onLoadingChanged, this::onLoadingError));
        observeItems();
    }

    private void onLoadingError(Throwable t) {
        showError(t);
    }

    private void onLoadingChanged(boolean loading) {
        showLoading(loading);
    }

    @SuppressLint("CheckResult")
    public void observeStrategy() {
        getView().showProgress();
        // Success needs no handling here. A failed save goes through showError, which also clears
        // the selection.
        mStrategy.saveHabitSwitching()
            .subscribe(HabitSelectionPresenter::onStrategyDone, this::onItemsError);
    }

    private void observeItems() {
        addDisposable(mStrategy.getItems().subscribe(this::onItemsLoaded, this::onItemsFailed));
    }

    private void onItemsFailed(Throwable t) {
        showError(t);
    }

    private void onItemsLoaded(List<? extends ListItem<?>> items) {
        showItems(items, true);
    }

    private static void onStrategyDone() {
        // Nothing to do once the selection is saved.
    }

    private void onItemsError(Throwable t) {
        showError(t);
    }

    private void showLoading(boolean loading) {
        // The flag from the any-selected subject is passed straight through, so the done button is
        // enabled exactly while that subject reports true.
        getView().setDoneButtonEnabled(loading);
    }

    @Override
    public void hideLoading() {
        // Tells the view the join succeeded, passing the strategy's challenge id and participation
        // type.
        getView().onJoinSucceeded(mStrategy.getChallengeId(), mStrategy.getParticipationType());
    }

    @Override
    public void setTabState(int tabIndex, boolean isEnabled) {
        getView().setItemChecked(tabIndex, isEnabled);
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return this.joined ?
                AnalyticScreen.ChallengeJoinedConfirmation.INSTANCE
                :
                AnalyticScreen.ChallengesSelectHabit.INSTANCE;
    }

    public void setStrategy(HabitSwitchPresenter strategy) {
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        this.mStrategy = strategy;
    }

    public void showItems(List<? extends ListItem<?>> items, boolean showSaveButton) {
        Intrinsics.checkNotNullParameter(items, "items");
        getView().showHabits(items, showSaveButton);
    }

    public void showError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The selection is cleared before the failure is shown, so a failed load or save leaves
        // nothing checked.
        getView().clearSelection();
        showFailure(e);
    }

    @Override
    public void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "title");
        joined = true;
        getView().showJoinedSuccess(message);
    }

}
