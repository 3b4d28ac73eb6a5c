/*
 * Presents one challenge's day view, identified by a uuid, in three tabs: activity, individual
 * leaderboard and teams. The host fetches challenge days and then calls fetchDayTotals per day,
 * which dispatches on the tab last chosen through the TabListener callbacks. Each loader returns a
 * pair of list items and a last-page flag, and falls back to a placeholder item on error. Teams
 * and leaderboard keep separate paging cursors, which showLoading resets. The challenge stream is
 * cached and replayed so the activity and teams loaders share one fetch. Team joins run in a
 * disposable container that detach clears.
 */
package app.challenge.day;

import android.content.Context;
import android.util.Pair;

import app.challenges2.CreateTeamItem;
import app.challenges2.LeaderboardUserItem;
import app.challenges2.PlaceholderBottomItem;
import app.challenges2.TabHeaderAdapter;
import app.challenges2.TeamItem;
import app.components.FeaturedCardOnlyDescriptionComponent;
import app.graphql.HabitActivityFeedQuery;
import app.image.NorriToCallback;
import app.paging.PagingQuery;
import app.survey.model.CustomerSegment;
import app.survey.model.TaskStatus;
import app.text3.CollectionKt;
import app.wellbeing.ChallengeCompletionData;
import app.wellbeing.WellbeingGenericCellChallengeFragment;

import appcore.DateUtils;

import challenges3.ChallengesRepository;

import com.lanmelix.android.R;
import com.lanmelix.android.challenges.mvp.views.CreateTeamFragment;
import com.lanmelix.android.challenges.mvp.views.TeamDetailFragment;
import com.lanmelix.android.challenges.routing.ChallengeRouter;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeLeaderboardUser;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeam;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import items.ListItem;

import androidx.core.os.BundleKt;

import spacing.Margin;

public final class ChallengePresenter extends BaseHabitsPresenter implements TabHeaderAdapter.TabListener {
    private final ChallengesRepository challengeDataManager;
    private final String mUuid;
    /**
     * Tab that fetchDayTotals dispatches on; starts as ACTIVITY and changes only through the three
     * selection callbacks.
     */
    private TabHeaderAdapter.Companion.Tab mSelectedTab;
    /**
     * Paging cursor for the teams tab despite its name; the activity loader never reads it, but
     * buildTeamsSection checks whether it is still on the first page.
     */
    private final PagingQuery activityPaginator = new PagingQuery();
    private final PagingQuery leaderboardPaginator = new PagingQuery();
    private final CompositeDisposable disposables;
    /**
     * Shared replaying challenge stream built by observeChallengeState; null until the first call.
     */
    private Observable<WellbeingGenericCellChallengeFragment> cachedChallenge;

    public ChallengePresenter(Context context, ChallengesRepository myChallengesDataManager, ChallengeRouter challengeRouter, String uuid) {
        super(context, challengeRouter);
        challengeDataManager = myChallengesDataManager;
        mUuid = uuid;
        mSelectedTab = TabHeaderAdapter.Companion.Tab.ACTIVITY;
        disposables = new CompositeDisposable();
    }

    /**
     * Returns a one-item list holding a featured card only when the challenge has not started,
     * otherwise an empty list that callers append to.
     */
    private List<ListItem<Object>> buildHabitudeHeaderItems(boolean isChallengeStarted, final WellbeingGenericCellChallengeFragment challenge) {
        final List<ListItem<Object>> items = new ArrayList<>();
        if (!isChallengeStarted) {
            final FeaturedCardOnlyDescriptionComponent component = new FeaturedCardOnlyDescriptionComponent(
                    challenge.challengeId(),
                    new StringRes(R.string.composition_featured_card_description_only_habitude_not_started_decription),
                    new StringRes(R.string.composition_featured_card_description_only_habitude_cta_label),
                    new Margin.Only(
                            new DimenRes(R.dimen.xsmall),
                            new DimenRes(R.dimen.xxxsmall),
                            new DimenRes(R.dimen.xsmall),
                            new DimenRes(R.dimen.xxxsmall)
                    ),
                    new NorriToCallback<>(challenge, () -> {
                        // Tapping the card's call to action opens the challenge details for this
                        // challenge id and participation type.
                        getCoordinator().getNavigator().showDetails(challenge.challengeId(), challenge.participationType());
                        return Unit.INSTANCE;
                    })
            );
            items.add(component);
        }
        return items;
    }

    private Observable<List<ListItem<Object>>> buildTeamItems(List<ChallengeTeam> teams) {
        // Raw list type lets TeamItem instances go into a list typed as ListItem<Object>.
        List items = new ArrayList<>();
        for (ChallengeTeam team : teams) {
            // Each team row opens the team detail screen with the challenge uuid and the team, and
            // delegates the join button to a TeamJoinClickHandler bound to this presenter.
            items.add(new TeamItem(team, () -> {
                getCoordinator().getNavigator().navigateToFragment(
                        TeamDetailFragment.class,
                        BundleKt.bundleOf(
                                new kotlin.Pair<>(" com.lanmelix.android.challenges.mvp.view.TeamDetailView;EXTRA_KEY_CHALLENGE_ID", mUuid),
                                new kotlin.Pair<>(" com.lanmelix.android.challenges.mvp.view.TeamDetailView;EXTRA_KEY_TEAM", team)
                        ),
                        21246
                );
                return Unit.INSTANCE;
            }, new TeamJoinClickHandler(team, this)));
        }
        return Observable.just(items);
    }

    private Observable<Pair<List<ListItem<Object>>, Boolean>> loadTeams(final ChallengeActivityDayTotal dailyTotal) {
        // The date is sent as yyyy-MM-dd and the paging params come from the current teams cursor,
        // so a reset cursor fetches the first page again.
        return challengeDataManager.getChallengeTeamsList(mUuid, DateUtils.formatDate(dailyTotal.getDate(), "yyyy-MM-dd"), activityPaginator.addPagingParams(new LinkedHashMap<>()))
                .filter(listLifeWorksResponse -> listLifeWorksResponse.getBody() != null)
                .toObservable()
                .flatMap(new Function<LifeWorksResponse<List<ChallengeTeam>>, ObservableSource<Pair<List<ListItem<Object>>, Boolean>>>() {
                    @NonNull
                    @Override
                    public ObservableSource<Pair<List<ListItem<Object>>, Boolean>> apply(@NonNull final LifeWorksResponse<List<ChallengeTeam>> response) {
                        // Zip pairs the optional create-team row with the team rows, so the create
                        // row always comes first in the emitted list.
                        return Observable.zip(buildTeamsSection(response.getBody()), buildTeamItems(response.getBody()),
                                        (createTeamItem, teamItems) ->
                                        {
                                            List<ListItem<Object>> resultList = new ArrayList<>();
                                            resultList.addAll(createTeamItem);
                                            resultList.addAll(teamItems);
                                            // Last page when there is no data or no further paging
                                            return new Pair<>(resultList, response.getBody().isEmpty() || response.getPaging() == null || response.getPaging().isLastPage());
                                        })
                                .doOnNext(listBooleanPair -> {
                                    // Moves the cursor only after zip has emitted, so
                                    // buildTeamsSection's first-page check still sees the cursor
                                    // as it was for this request.
                                    if (response.getPaging() != null) {
                                        activityPaginator.setOffsetRef(response.getPaging().getOffsetRef());
                                    }
                                });
                    }
                })
                .onErrorResumeNext(Observable.just(new Pair<>(Collections.<ListItem<Object>>singletonList((ListItem) new PlaceholderBottomItem(new StringRes(R.string.view_challenge_teams_error), null, false)), true)));
    }

    private void showTeamJoinedMessage(Context context, String teamName) {
        getCoordinator().getNavigator().showMessage(context.getString(R.string.view_team_popup_successfully_joined, teamName));
        // Passing false clears the progress state that TeamJoinClickHandler set while joining.
        getCoordinator().getNavigator().updateToolbar(false, true, "");
        // Refresh runs only on success, so the team list reloads with the new membership.
        getCoordinator().refreshView();
    }

    private void showTeamJoinErrorMessage(Context context) {
        getCoordinator().getNavigator().showMessage(context.getString(R.string.generic_error_view_default_message));
        getCoordinator().getNavigator().updateToolbar(false, true, "");
    }

    private Observable<Pair<List<ListItem<Object>>, Boolean>> loadActivity(final ChallengeActivityDayTotal dailyTotal) {
        // Needs the challenge status first, because the header card and each habit item's active
        // flag depend on it.
        return observeChallengeState(true)
                .flatMap((Function<WellbeingGenericCellChallengeFragment, ObservableSource<Pair<List<ListItem<Object>>, Boolean>>>) challenge -> challengeDataManager.observeChallengeActivity(mUuid, DateUtils.formatDate(dailyTotal.getDate(), "yyyy-MM-dd"), true)
                        .filter(listLifeWorksResponse -> listLifeWorksResponse.getData() != null && ((HabitActivityFeedQuery.Data) listLifeWorksResponse.getData()).getHabitActivityFeed2() != null && ((HabitActivityFeedQuery.Data) listLifeWorksResponse.getData()).getHabitActivityFeed2().getHabitActivity() != null)
                        .map(response -> ((HabitActivityFeedQuery.Data) Objects.requireNonNull(response.getData())).getHabitActivityFeed2().getHabitActivity())
                        .map(habitActivities -> {
                            // Passing status != NOTSTARTED means the header card appears only for
                            // a challenge that has not started yet.
                            List<ListItem<Object>> activityList = buildHabitudeHeaderItems(challenge.status() != TaskStatus.NOTSTARTED, challenge);
                            List<HabitActivityFeedQuery.HabitActivity> activitiesWithHabit = new ArrayList<>();
                            for (HabitActivityFeedQuery.HabitActivity habitActivity : habitActivities) {
                                // Activities without a habit are skipped, so only activities with
                                // a habit become items.
                                if (habitActivity.getHabit() != null) {
                                    activitiesWithHabit.add(habitActivity);
                                }
                            }
                            List<ListItem<Object>> habitItems = new ArrayList<>();
                            for (HabitActivityFeedQuery.HabitActivity habitActivity : activitiesWithHabit) {
                                habitItems.add(createHabitItem(Objects.requireNonNull(habitActivity.getHabit()), isChallengeActive(challenge.status())));
                            }
                            activityList.addAll(habitItems);
                            return activityList;
                        })
                        .map(listListItemPair -> buildHabitItems(listListItemPair, 1))
                        .map(it -> new Pair<>(it, true))
                        .defaultIfEmpty(new Pair<>(Collections.<ListItem<Object>>singletonList((ListItem) new PlaceholderBottomItem(new StringRes(R.string.view_challenge_habit_activity_no_data), null, false)), true))
                        .onErrorResumeNext(Observable.just(new Pair<>(Collections.<ListItem<Object>>singletonList((ListItem) new PlaceholderBottomItem(new StringRes(R.string.view_challenge_habit_activity_no_data), null, false)), true)))
                );
    }

    private boolean isChallengeActive(TaskStatus status) {
        // Active means any status except NOTSTARTED, COMPLETED, FAILED and SUCCEEDED; e.g. a
        // not-started challenge yields false.
        return status != TaskStatus.NOTSTARTED && status != TaskStatus.COMPLETED && status != TaskStatus.FAILED && status != TaskStatus.SUCCEEDED;
    }

    @Override
    public Observable<List<ListItem<Object>>> fetchHabits(boolean hasDays) {
        // With days present the list holds just the tab header, built from the current tab with
        // this presenter as its listener.
        if (hasDays) {
            return Observable.just(
                    Collections.singletonList(new TabHeaderAdapter(mSelectedTab, this))
            );
        }
        return Observable.just(Collections.emptyList());
    }

    @Override
    public Completable start() {
        return challengeDataManager.joinTeamChallenge(mUuid);
    }

    @Override
    public Completable restartChallenge() {
        // never() neither completes nor errors, so a subscriber to restart waits with no result.
        return Completable.never();
    }

    @Override
    public Observable<ChallengeCompletionData> fetchCompletion(String challengeId) {
        return Observable.never();
    }

    @Override
    public void detach() {
        // clear() cancels pending team-join requests but keeps the container usable if the
        // presenter is attached again.
        disposables.clear();
        super.detach();
    }

    @Override
    protected void showLoading(boolean showLoading) {
        // A loading pass restarts both cursors, so the next teams or leaderboard request fetches
        // from the first page.
        if (showLoading) {
            activityPaginator.resetOffset();
            leaderboardPaginator.resetOffset();
        }
    }

    @Override
    public void onIndividualsSelected() {
        mSelectedTab = TabHeaderAdapter.Companion.Tab.INDIVIDUAL;
        getCoordinator().refreshView();
    }

    @Override
    public Observable<WellbeingGenericCellChallengeFragment> observeChallengeState(boolean refresh) {
        // A new stream is built when none exists or when refresh is false; with refresh true an
        // existing one is reused, e.g. loadActivity and buildTeamsSection both get the same cached
        // result.
        if (cachedChallenge == null || !refresh) {
            Observable<WellbeingGenericCellChallengeFragment> challenge = challengeDataManager.getChallengeLeaderboardData(mUuid, CustomerSegment.CORPORATE, true);
            // replay(1).autoConnect() starts the fetch on the first subscription and hands its
            // latest value to later subscribers.
            cachedChallenge = challenge.replay(1).autoConnect();
        }
        return cachedChallenge;
    }

    @Override
    public void onTeamsSelected() {
        mSelectedTab = TabHeaderAdapter.Companion.Tab.TEAMS;
        getCoordinator().refreshView();
    }

    @Override
    public void onActivitySelected() {
        mSelectedTab = TabHeaderAdapter.Companion.Tab.ACTIVITY;
        getCoordinator().refreshView();
    }

    @Override
    public Observable<LifeWorksResponse<List<ChallengeActivityDayTotal>>> fetchChallengeDays(Map<String, Object> query) {
        // Only a first-page request, one without offset_ref, gets fromDate set to today; the
        // caller's map is changed in place.
        if (query.get("offset_ref") == null) {
            query.put("fromDate", DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
        }
        return challengeDataManager.getActivityDayTotals(mUuid, query).toObservable();
    }

    @Override
    public Observable<Pair<List<ListItem<Object>>, Boolean>> fetchDayTotals(ChallengeActivityDayTotal dailyTotal, int tab) {
        // The tab argument is ignored; the choice comes from mSelectedTab, and any value outside
        // the three tabs throws.
        switch (mSelectedTab) {
            case INDIVIDUAL:
                return loadLeaderboard(dailyTotal);
            case TEAMS:
                return loadTeams(dailyTotal);
            case ACTIVITY:
                return loadActivity(dailyTotal);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private Observable<List<ListItem<Object>>> buildTeamsSection(List<ChallengeTeam> teams) {
        // Create-team is offered only before the challenge starts and when there are no teams, or
        // when the first team's status allows creating one and the teams cursor is on its first
        // page; only the first team's status is checked.
        return observeChallengeState(true).map(challenge -> (challenge.status() == TaskStatus.NOTSTARTED) && (teams.isEmpty() || (teams.get(0).getStatus().getCanCreateTeam() && activityPaginator.isFirstPage())))
                .map(it -> {
                    if (it) {
                        return Collections.singletonList(new CreateTeamItem(() -> {
                            getCoordinator().getNavigator().navigateToFragment(
                                    CreateTeamFragment.class,
                                    CreateTeamFragment.Companion.createArguments(ChallengePresenter.this.mUuid),
                                    12345
                            );
                            return Unit.INSTANCE;
                        }));
                    } else {
                        return Collections.emptyList();
                    }
                });
    }

    private Observable<Pair<List<ListItem<Object>>, Boolean>> loadLeaderboard(final ChallengeActivityDayTotal dailyTotal) {
        // Uses its own cursor, so leaderboard paging is independent of team paging.
        return challengeDataManager.getChallengeLeaderboardUsers(mUuid, DateUtils.formatDate(dailyTotal.getDate(), "yyyy-MM-dd"), leaderboardPaginator.addPagingParams(new LinkedHashMap<>()))
                .doOnSuccess(response -> {
                    // Cursor moves as soon as the response arrives, before the rows are built.
                    if (response.getPaging() != null) {
                        leaderboardPaginator.setOffsetRef(response.getPaging().getOffsetRef());
                    }
                })
                .flatMapObservable((Function<LifeWorksResponse<List<ChallengeLeaderboardUser>>, ObservableSource<Pair<List<ListItem<Object>>, Boolean>>>) response -> Observable.fromIterable(response.getBody())
                        .map(user -> (ListItem<Object>) (ListItem) new LeaderboardUserItem(user))
                        .toList()
                        .map(it -> new Pair<List<ListItem<Object>>, Boolean>(it, response.getBody().isEmpty() || response.getPaging() == null || response.getPaging().isLastPage()))
                        .filter(it -> CollectionKt.isNotEmptyOrNull(it.first))
                        .switchIfEmpty(Single.just(new Pair<>(Collections.<ListItem<Object>>singletonList((ListItem) new PlaceholderBottomItem(new StringRes(R.string.view_challenge_leaderboard_error), null, false)), true)))
                        .toObservable())
                .onErrorResumeNext(Observable.just(new Pair<>(Collections.<ListItem<Object>>singletonList((ListItem) new PlaceholderBottomItem(new StringRes(R.string.view_challenge_leaderboard_error), null, false)), true)));
    }

    public final ChallengesRepository getChallengeDataManager() {
        return challengeDataManager;
    }

    public final String getMUuid() {
        return mUuid;
    }

    /**
     * Static accessor letting TeamJoinClickHandler add its subscription to the private disposable
     * container.
     */
    public static final CompositeDisposable access$getDisposables$p(ChallengePresenter $this) {
        return $this.disposables;
    }

    /**
     * Static accessors let TeamJoinClickHandler reach the private join result handlers.
     */
    public static final void access$notifyTeamJoined(ChallengePresenter $this, Context context, String teamName) {
        $this.showTeamJoinedMessage(context, teamName);
    }

    public static final void access$notifyTeamJoinError(ChallengePresenter $this, Context context) {
        $this.showTeamJoinErrorMessage(context);
    }

}
