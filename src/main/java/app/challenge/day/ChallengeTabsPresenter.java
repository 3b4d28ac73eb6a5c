/*
 * Presents a challenge's day view with three tabs (individual leaderboard, teams and activity) and
 * picks what loadDayTotals returns from the active tab. Selecting a tab sets activeTab and asks
 * the repository to refresh, which reloads through loadDayTotals. The leaderboard and team paths
 * request one page from the service, turn it into list items and pair them with a flag that is
 * true when no further page exists. Each tab keeps its own PagingQuery, whose offset is advanced
 * from responses and rewound when loading starts. Request errors and empty item lists become a
 * single placeholder row that buildResult chooses for the active tab.
 */
package app.challenge.day;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;

import androidx.core.os.BundleKt;

import com.lanmelix.android.R;
import com.lanmelix.android.challenges.mvp.views.CreateTeamFragment;
import com.lanmelix.android.challenges.mvp.views.TeamDetailFragment;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityEvent;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeLeaderboardUser;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeam;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeamUserStatus;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.graphql.CorporateChallengeResultQuery;
import app.graphql.EndOfChallengeSummaryQuery;

import app.wellbeing.ChallengeCompletionData;

import app.survey.model.CustomerSegment;
import app.survey.model.TaskStatus;

import app.wellbeing.WellbeingGenericCellChallengeFragment;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import items.ListItem;

import app.challenges2.CreateTeamItem;
import app.challenges2.LeaderboardUserItem;
import app.challenges2.PlaceholderBottomItem;
import app.challenges2.TabHeaderAdapter;
import app.challenges2.TabHeaderAdapter.Companion.Tab;
import app.challenges2.TeamItem;

import app.fitness.FitnessSyncManager;

import com.apollographql.apollo.api.Response;

import challenges3.ChallengesRepository;

import app.paging.PagingQuery;

import appcore.DateUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Implements TabListener so the TabHeaderAdapter row built in loadBannerItems can call back into
 * the tab handlers below.
 */
public class ChallengeTabsPresenter extends ChallengeDayPresenter implements TabHeaderAdapter.TabListener {

  /**
   * Separate cursors per tab. updatePagingRef writes the offset into the cursor of whichever tab
   * is active when a response arrives, and setLoading resets both.
   */
  private PagingQuery individualPaging;
  private PagingQuery teamPaging;
  /**
   * Starts as INDIVIDUAL and is read by loadDayTotals, buildResult, updatePagingRef and the tab
   * header row.
   */
  private TabHeaderAdapter.Companion.Tab activeTab;
  private String challengeId;
  /**
   * Replayed challenge-state stream shared by every observeChallengeState caller, including
   * checkCanCreateTeam.
   */
  private Observable<WellbeingGenericCellChallengeFragment> challengeData;

  public ChallengeTabsPresenter(Context context, ChallengesRepository dataManager,
                                String challengeId, FitnessSyncManager fitnessSyncManager) {
    super(context, dataManager, fitnessSyncManager);
    this.challengeId = challengeId;
    activeTab = TabHeaderAdapter.Companion.Tab.INDIVIDUAL;
    individualPaging = new PagingQuery(10);
    teamPaging = new PagingQuery(10);
  }

  /**
   * Yields a one-item list holding the create-team row when checkCanCreateTeam answers true,
   * otherwise an empty list, so fetchTeams can always prepend its result.
   */
  private Single<List<ListItem>> toTeamItems(List<ChallengeTeam> teams) {
    Single<Boolean> canCreateTeam = checkCanCreateTeam(teams);
    return canCreateTeam.filter(hasTeam -> isTrue(hasTeam))
        .map(hasTeam -> (List<ListItem>) wrapInList(hasTeam))
        .switchIfEmpty(Maybe.just(Collections.emptyList()))
        .toSingle();
  }

  /**
   * Turns each team of the page into a TeamItem, keeping the page order.
   */
  @SuppressLint("CheckResult")
  private Single<List<ListItem>> teamItemsSingle(List<ChallengeTeam> teams) {
    return Observable.fromIterable(teams)
        .map(team -> toTeamItem(team))
        .toList();
  }

  /**
   * Empty when the active tab is not INDIVIDUAL; loadDayTotals calls it only from its INDIVIDUAL
   * branch.
   */
  private Observable<Pair<List<ListItem>, Boolean>> individualLeaderboard(String date) {
    return Single.just(activeTab)
        .filter(activeTab -> isIndividualTab(activeTab))
        .flatMapObservable(activeTab -> fetchIndividual(date, activeTab));
  }

  /**
   * loadDayTotals reaches this only with TEAMS active, so the filter passes and flatMapSingle
   * receives a value.
   */
  private Single<Pair<List<ListItem>, Boolean>> teamLeaderboard(String date) {
    return Single.just(activeTab)
        .filter(activeTab -> isTeamsTab(activeTab))
        .flatMapSingle(activeTab -> fetchTeamPage(date, activeTab));
  }

  /**
   * True only while the challenge is NOTSTARTED and either the page has no teams, or the first
   * team's status allows creating one and this is the first page. Example: NOTSTARTED with two
   * teams whose first allows creation, but a second page requested, gives false.
   */
  private MaybeSource canStartTeam(List teams, TaskStatus status) throws Exception {
    boolean canStartTeams =
        status == TaskStatus.NOTSTARTED && (teams.isEmpty()
            || (((ChallengeTeam) teams.get(0)).getStatus().getCanCreateTeam() && teamPaging
            .isFirstPage()));
    return Maybe.just(canStartTeams);
  }

  /**
   * Guards extractChallengeDetails: both the query data and its corporate result must be present.
   */
  private static boolean hasChallengeDetails(Response result)
      throws Exception {
    return result.getData() != null
        && ((CorporateChallengeResultQuery.Data) result.getData()).getCorporateChallengeResult() != null;
  }

  private static ChallengeCompletionData extractChallengeDetails(
      Response result) throws Exception {
    return ((CorporateChallengeResultQuery.Data) result.getData()).getCorporateChallengeResult().getFragments()
        .getChallengeResult();
  }

  /**
   * Used by fetchCompletion when no result passes, so subscribers get an error instead of a silent
   * completion.
   */
  private static void emitEmptyError(Observer emitter) {
    emitter.onError(new Exception("Empty Results"));
  }

  private static boolean isTrue(Boolean hasTeam) throws Exception {
    return hasTeam;
  }

  /**
   * Returns Unit because it is handed to CreateTeamItem as a Kotlin callback; opens the
   * create-team screen for this challenge.
   */
  private Unit openChallenge() {
    repository.getNavigator()
        .navigateToFragment(CreateTeamFragment.class, CreateTeamFragment.Companion.createArguments(challengeId),
            12345);
    return Unit.INSTANCE;
  }

  private List wrapInList(Boolean hasTeam) throws Exception {
    return Collections.singletonList(new CreateTeamItem(() -> openChallenge()));
  }

  private static boolean isIndividualTab(Tab activeTab) throws Exception {
    return activeTab.equals(Tab.INDIVIDUAL);
  }

  private static boolean hasBody(LifeWorksResponse response) throws Exception {
    return response.getBody() != null;
  }

  private static ListItem toLeaderboardItem(ChallengeLeaderboardUser user) throws Exception {
    return new LeaderboardUserItem(user);
  }

  /**
   * The Boolean is true when no further page exists, as decided by hasNoMorePages.
   */
  private Pair pairWithPaging(LifeWorksResponse response, List list) throws Exception {
    return new Pair<>(list, hasNoMorePages(response));
  }

  private static boolean hasItems(Pair pair) throws Exception {
    return !(((List) pair.first).isEmpty());
  }

  /**
   * Maps one leaderboard page to LeaderboardUserItem rows. An empty page becomes
   * buildResult(false, ...), which on the individual tab is the leaderboard placeholder with the
   * flag true, so paging stops.
   */
  private ObservableSource individualPage(LifeWorksResponse response) throws Exception {
    return Observable.fromIterable((List<ChallengeLeaderboardUser>) response.getBody())
        .map(user -> toLeaderboardItem(user))
        .toList()
        .map(item -> pairWithPaging(response, item))
        .filter(result -> hasItems(result))
        .switchIfEmpty(Single.just(buildResult(false, -1, null)))
        .toObservable();
  }

  /**
   * Requests the page at individualPaging's current offset. The offset is updated before the body
   * check, so a response without a body still moves the cursor. A missing body ends the stream
   * with no item, and any error becomes the error placeholder.
   */
  private ObservableSource fetchIndividual(String date, Tab activeTab) throws Exception {
    return service.getChallengeLeaderboardUsers(challengeId, date,
        individualPaging.addPagingParams(new HashMap<>())).doOnSuccess(response -> {
      updatePagingRef(response);
    }).filter(response -> hasBody(response))
        .flatMapObservable(response -> individualPage(response))
        .onErrorResumeNext(Observable.just(buildResult(true, -1, null)));
  }

  /**
   * Opens team detail with the challenge id and the team in the arguments bundle; returns Unit for
   * use as a Kotlin callback.
   */
  private Unit openTeamDetail(ChallengeTeam team) {
    repository.getNavigator()
        .navigateToFragment(TeamDetailFragment.class,
            BundleKt.bundleOf(
                new kotlin.Pair<>(" com.lanmelix.android.challenges.mvp.view.TeamDetailView;EXTRA_KEY_CHALLENGE_ID", challengeId),
                new kotlin.Pair<>(" com.lanmelix.android.challenges.mvp.view.TeamDetailView;EXTRA_KEY_TEAM", team)
            ),
            21246);
    return Unit.INSTANCE;
  }

  private void onTeamJoined(ChallengeTeam team) throws Exception {
    showJoinedMessage(team.getName());
  }

  private void onTeamJoinError(Throwable e) throws Exception {
    showGenericError();
  }

  /**
   * Acts only when the team's membership prompt is JOIN_TEAM; other prompts do nothing. The
   * toolbar shows a joining message until onTeamJoined or onTeamJoinError resets it.
   */
  private Unit joinTeam(ChallengeTeam team, Context context) {
    if (team.getStatus().getMembershipPrompt() == ChallengeTeamUserStatus.MembershipPrompt.JOIN_TEAM) {
      repository.getNavigator().updateToolbar(true, true,
          this.context.getString(R.string.view_team_joining_team, team.getName()));
      service.leaveChallenge(challengeId, team.getTeamId())
          .subscribe(() -> onTeamJoined(team), e -> onTeamJoinError(e));
    }
    return Unit.INSTANCE;
  }

  /**
   * Each row gets callbacks bound to its own team, one for opening the detail and one for joining.
   */
  private ListItem toTeamItem(ChallengeTeam team) throws Exception {
    return new TeamItem(
        team,
        () -> openTeamDetail(team),
        image -> joinTeam(team, image)
    );
  }

  private static boolean isTeamsTab(Tab activeTab) throws Exception {
    return activeTab.equals(Tab.TEAMS);
  }

  private static boolean hasTeamBody(LifeWorksResponse response) throws Exception {
    return response.getBody() != null;
  }

  /**
   * Keeps the order: the create-team row, if any, comes before the team rows.
   */
  private static List concatLists(List items, List teams) throws Exception {
    List concat = new ArrayList();
    concat.addAll(items);
    concat.addAll(teams);
    return concat;
  }

  private Pair pairTeamsWithPaging(LifeWorksResponse response, List teamItems)
      throws Exception {
    return new Pair<>(teamItems, hasNoMorePages(response));
  }

  private void updatePagingFromResponse(LifeWorksResponse response, Pair pair) throws Exception {
    updatePagingRef(response);
  }

  private static boolean hasTeamItems(Pair pair) throws Exception {
    return !(((List) pair.first).isEmpty());
  }

  /**
   * Zips the create-team row with the team rows, then pairs them with the paging flag. Example:
   * three teams with creation allowed give four items. Paging is updated only after the items are
   * built. An empty combined list becomes buildResult(false, ...), the teams placeholder.
   */
  private SingleSource fetchTeams(LifeWorksResponse response)
      throws Exception {
    return Single.zip(
        toTeamItems((List<ChallengeTeam>) response.getBody()),
        teamItemsSingle((List<ChallengeTeam>) response.getBody()),
        (items, teams) -> concatLists(items, teams)
    ).map(teamItems -> pairTeamsWithPaging(response, teamItems))
        .doOnSuccess(items -> updatePagingFromResponse(response, items))
        .filter(result -> hasTeamItems(result))
        .switchIfEmpty(Single.just(buildResult(false, -1, null)));
  }

  /**
   * A null body leaves the Maybe empty, and flatMapSingle then signals NoSuchElementException.
   * onErrorResumeNext turns that into the error placeholder, like any request failure.
   */
  private SingleSource fetchTeamPage(String date, Tab activeTab) throws Exception {
    return service.getChallengeTeamsList(challengeId, date,
        teamPaging.addPagingParams(new HashMap<>()))
        .filter(response -> hasTeamBody(response))
        .flatMapSingle(response -> fetchTeams(response))
        .onErrorResumeNext(Single.just(buildResult(true, -1, null)));
  }

  /**
   * True when the response has no paging info, has an empty body or marks the last page. Callers
   * filter out null bodies first, since getBody() is dereferenced here.
   */
  private <T> boolean hasNoMorePages(LifeWorksResponse<List<T>> activeDays) {
    return activeDays.getPaging() == null
        || activeDays.getBody().isEmpty()
        || activeDays.getPaging().isLastPage();
  }

  /**
   * Stores the next offset for the tab active when the response arrives, and a null offset becomes
   * an empty string. Responses without paging leave both cursors untouched.
   */
  private <T> void updatePagingRef(LifeWorksResponse<List<T>> response) {
    if (response.getPaging() != null) {
      String offsetRef =
          response.getPaging().getOffsetRef() != null ? response.getPaging().getOffsetRef() : "";
      if (activeTab.equals(Tab.INDIVIDUAL)) {
        individualPaging.setOffsetRef(offsetRef);
      } else if (activeTab.equals(Tab.TEAMS)) {
        teamPaging.setOffsetRef(offsetRef);
      }
    }
  }

  /**
   * Reads the first emission of the cached challenge state; if the stream completes without one,
   * the answer is false.
   */
  private Single<Boolean> checkCanCreateTeam(List<ChallengeTeam> teams) {
    return observeChallengeState(true)
        .map(WellbeingGenericCellChallengeFragment::status)
        .firstElement()
        .flatMap(status -> canStartTeam(teams, status))
        .defaultIfEmpty(Boolean.FALSE)
        .toSingle();
  }

  /**
   * Resets the toolbar that joinTeam changed, passing an empty title.
   */
  private void showGenericError() {
    repository.getNavigator().showMessage(
        this.context.getString(R.string.generic_error_view_default_message));
    repository.getNavigator().updateToolbar(false, true, "");
  }

  /**
   * Also refreshes the view so the list reloads with the new membership.
   */
  private void showJoinedMessage(String teamName) {
    repository.getNavigator()
        .showMessage(
            this.context.getString(R.string.view_team_popup_successfully_joined, teamName));
    repository.getNavigator().updateToolbar(false, true, "");
    repository.refreshView();
  }

  /**
   * Starting a load rewinds both cursors so the next requests fetch first pages; ending a load
   * changes nothing.
   */
  @Override protected void setLoading(boolean loading) {
    if (loading) {
      individualPaging.resetOffset();
      teamPaging.resetOffset();
    }
  }

  /**
   * The INDIVIDUAL and TEAMS cases ignore error and errorCode and always give their tab's
   * placeholder. For ACTIVITY, an error whose code equals DEFAULT_TIMEOUT_MS picks one
   * fetching-error string and any other error picks the general one. With no error, a non-null
   * retry action selects the no-source-connected text, otherwise no-data-found. Every result
   * carries TRUE, so no further page is requested.
   */
  @Override public Pair<List<ListItem>, Boolean> buildResult(boolean error, int errorCode,
                                                             Function0<Unit> retryAction) {
    StringRes message;
    switch (activeTab) {
      case INDIVIDUAL:
        message = new StringRes(R.string.view_challenge_leaderboard_error, Collections.emptyList());
        return new Pair<>(Collections.singletonList(new PlaceholderBottomItem(message, retryAction, true)),
            true);
      case TEAMS:
        message = new StringRes(R.string.view_challenge_teams_error, Collections.emptyList());
        return new Pair<>(Collections.singletonList(new PlaceholderBottomItem(message, retryAction, true)),
            true);
      case ACTIVITY:
        message = error ? (errorCode == DEFAULT_TIMEOUT_MS ? new StringRes(
            R.string.view_challenge_activity_fitbit_error_fetching,
            Collections.singletonList(codePointToString(R.integer.emoji_tears))) : new StringRes(
            R.string.view_challenge_activity_error_fetching,
            Collections.singletonList(codePointToString(R.integer.emoji_tears))))
            : new StringRes((retryAction != null) ? R.string
                .view_challenge_activity_no_source_connected
                : R.string.view_challenge_activity_no_data_found,
                Collections.singletonList(codePointToString(R.integer.emoji_tears)));
        return new Pair<>(Collections.singletonList(new PlaceholderBottomItem(message, retryAction, true)),
            true);
    }

    // Reached only if activeTab matches none of the cases.
    return new Pair<>(Collections.emptyList(), true);
  }

  /**
   * Each tab handler sets activeTab before refreshView, so the reload reads the new tab.
   */
  @Override public void onIndividualsSelected() {
    activeTab = Tab.INDIVIDUAL;
    repository.refreshView();
  }

  /**
   * A new request is built when nothing is cached or when refresh is false; refresh true reuses
   * the existing stream. replay(1).autoConnect() starts the request on the first subscription and
   * replays its latest value to later subscribers.
   */
  @Override public Observable<WellbeingGenericCellChallengeFragment> observeChallengeState(boolean refresh) {
    if (challengeData == null || !refresh) {
      challengeData = service
          .getChallengeLeaderboardData(challengeId, CustomerSegment.CORPORATE, true)
          .replay(1)
          .autoConnect();
    }

    return challengeData;
  }

  @Override public Single<LifeWorksResponse<List<ChallengeActivityEvent>>> fetchChallengeEvents(
      String challengeId) {
    return service.getChallengeActivityEvents(challengeId);
  }

  @Override public void onTeamsSelected() {
    activeTab = Tab.TEAMS;
    repository.refreshView();
  }

  @Override
  public Observable<Pair<List<ListItem>, Boolean>> loadDayTotals(ChallengeActivityDayTotal total) {
    // The leaderboard tabs query by the day's date formatted as yyyy-MM-dd; any other tab loads
    // the day's activity through loadDay.
    switch (activeTab) {
      case TEAMS:
        return teamLeaderboard(DateUtils.formatDate(total.getDate(), "yyyy-MM-dd")).toObservable();
      case INDIVIDUAL:
        return individualLeaderboard(DateUtils.formatDate(total.getDate(), "yyyy-MM-dd"));
      case ACTIVITY:
      default:
        return loadDay(total);
    }
  }

  @Override public void onActivitySelected() {
    activeTab = Tab.ACTIVITY;
    repository.refreshView();
  }

  @Override public Observable<LifeWorksResponse<List<ChallengeActivityDayTotal>>> fetchChallengeDays(
      Map<String, Object> activeDays) {
    return service.getActivityTotals(activeDays).toObservable();
  }

  @Override
  public Observable<ChallengeCompletionData> fetchCompletion(String challengeId) {
    // Emits the completion data when the query result holds it; otherwise fails with an Empty
    // Results exception.
    return service.getChallengeTeamDetail(challengeId)
        .filter(result -> hasChallengeDetails(result))
        .map(result -> extractChallengeDetails(result))
        .switchIfEmpty(emitter -> emitEmptyError(emitter));
  }

  @Override protected Observable<List<ListItem>> loadBannerItems(boolean showBanner) {
    // Wraps the tab header row as a single list item. When showBanner is false the filter drops it
    // and an empty list is emitted instead.
    return Observable
        .just(Collections.<ListItem>singletonList(new TabHeaderAdapter(activeTab, this)))
        .filter(items -> passesThrough(showBanner, items))
        .defaultIfEmpty(new ArrayList<>());
  }

  @Override public Observable<Response<EndOfChallengeSummaryQuery.Data>> fetchActivityPayload(
      String challengeId) {
    return service.getTeamLeaderboard(challengeId, CustomerSegment.CORPORATE);
  }

  private static boolean passesThrough(boolean showBanner, List items) throws Exception {
    return showBanner;
  }
}
