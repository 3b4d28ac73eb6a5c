package coordinator;

import android.util.Pair;

import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import java.util.List;
import java.util.Map;

import app.challenge.day.ChallengeDayContract;
import app.challenge.day.ScreenView;
import app.wellbeing.WellbeingGenericCellChallengeFragment;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ties the two panes of one challenge detail screen together; the split panel activity holds one.
 * The top pane's presenter configures it with the day strategy of the challenge
 * (ChallengeViewFactory.createView) and forwards the day the user selects; the strategy loads that
 * day's content and publishes it; the bottom pane's presenter registers as the screen view (the
 * strategy's view and navigator) and observes what is published.
 */
public final class ChallengeCoordinator {

    private final PublishSubject<Triple<ChallengeActivityDayTotal, Integer, Boolean>> days = PublishSubject.create();
    private final BehaviorSubject<Pair<List, Boolean>> content = BehaviorSubject.create();
    private ChallengeDayContract strategy;
    private ScreenView view;
    private Function0<Unit> onRefreshListener;
    private Triple<ChallengeActivityDayTotal, Integer, Boolean> selectedDay;
    private int fetchPosition;

    /** The bottom pane's presenter, which shows what the strategy loads. */
    public void register(ScreenView view) {
        this.view = view;
    }

    /** Null until the bottom pane has registered. */
    public ScreenView getView() {
        return view;
    }

    /** The registered screen view also navigates for the strategy. */
    public ScreenView getNavigator() {
        return view;
    }

    /** Replaces the strategy: the old one is detached and forgotten, the new one attached. */
    public void setConfiguration(ChallengeDayContract strategy) {
        clear();
        this.strategy = strategy;
        strategy.attach(this, days);
    }

    /** Detaches the strategy and drops its cache and the selected day. */
    public void clear() {
        if (strategy != null) {
            strategy.detach();
            strategy.clearCache();
            strategy = null;
        }
        selectedDay = null;
    }

    /** Drops the strategy's loads in flight; it keeps listening for the next selected day. */
    public void cancelRequests() {
        if (strategy != null) {
            strategy.detach();
            strategy.attach(this, days);
        }
    }

    /** Called by reloadDay, after the challenge itself changed (e.g. was restarted). */
    public void setOnRefreshListener(Function0<Unit> onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public Observable<WellbeingGenericCellChallengeFragment> loadChallenge(boolean refresh) {
        return strategy.observeChallengeState(refresh);
    }

    public Observable<LifeWorksResponse<List<ChallengeActivityDayTotal>>> getDayTotals(Map<String, Object> params) {
        return strategy.fetchChallengeDays(params);
    }

    /** Position of the last selected day in the top pane's list, 0 before any selection. */
    public int getFetchPosition() {
        return fetchPosition;
    }

    /** Has the strategy load the day; showLoading asks the view for its loading state first. */
    public void selectDayTotal(ChallengeActivityDayTotal dayTotal, int position, boolean showLoading) {
        fetchPosition = position;
        selectedDay = new Triple<>(dayTotal, position, showLoading);
        days.onNext(selectedDay);
    }

    /** The selected day, null before any selection. */
    public ChallengeActivityDayTotal getDay() {
        return selectedDay == null ? null : selectedDay.getFirst();
    }

    /** Loads the selected day again, e.g. after the strategy's own state (its tab) changed. */
    public void refreshView() {
        if (selectedDay != null) {
            days.onNext(selectedDay);
        }
    }

    /** The bottom pane's pull to refresh: the selected day again. */
    public void refresh() {
        refreshView();
    }

    /** The challenge changed: the top pane starts again from its first page. */
    public void reloadDay() {
        if (onRefreshListener != null) {
            onRefreshListener.invoke();
        }
    }

    /** The strategy's content for the selected day: the items and whether they are all. */
    public void publish(Pair<? extends List, Boolean> page) {
        content.onNext(new Pair<>(page.first, page.second));
    }

    /** The published content; a new observer gets the latest at once. */
    public Observable<Pair<List, Boolean>> observeData() {
        return content;
    }

    /** Shows or hides the screen's loading overlay through the registered view. */
    public void setLoading(boolean loading) {
        if (view != null) {
            view.updateToolbar(loading, true, "");
        }
    }
}
