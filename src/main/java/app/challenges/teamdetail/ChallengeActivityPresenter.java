/*
 * Drives a paged list of daily activity totals for one joined challenge. load stores the
 * coordinator and, when no wellness category is given, first fetches the challenge to obtain it,
 * then configures the view factory and wires up the view. Each page request reloads the challenge
 * through the coordinator and drops it unless it was joined. It then shows the title, asks the
 * coordinator for day totals using the paging query, turns them into list items and hands them to
 * the view with a last-page flag. Finally it selects the first item's total. onAttach must run
 * before any page is requested, because it creates the paging query that reset and resetAndLoad
 * later rebuild.
 */
package app.challenges.teamdetail;

import android.util.Pair;

import app.challenges2.ChallengeActivityDayItem;
import app.challenges2.ChallengeNotStartedItem;
import app.errors.ErrorPresenter;
import app.paging.PagingQuery;
import app.presenter.BasePresenter;
import app.survey.model.CustomerSegment;
import app.survey.model.TaskStatus;
import app.survey.model.WellnessCategory;
import app.wellbeing.WellbeingGenericCellChallengeFragment;

import appcore.DateUtils;

import challenge.ChallengeViewFactory;

import challenges3.ChallengesRepository;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.challenges.mvp.views.ChallengeListView;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import coordinator.ChallengeCoordinator;

import adapter.DataLoader;
import adapter.ListItem;

public final class ChallengeActivityPresenter extends BasePresenter<ChallengeListView> implements DataLoader {

  private final ChallengesRepository api;

  private final ChallengeViewFactory repository;

  private ChallengeCoordinator activityStrategy;

  private PagingQuery paginator;

  /**
   * Current selection. selectTotal compares against it by date and type to skip repeats, and both
   * resets clear it so the first total of a fresh load is selected again.
   */
  private ChallengeActivityDayTotal selectedTotal;

  /**
   * Starts true and is cleared after every item buildItems creates, and nothing here sets it back.
   * So only the very first item built over this presenter's life gets true, even after reset.
   */
  private boolean firstPage = true;

  /**
   * Last challenge that passed the joined filter. showLastChallenge shows it as a banner, and
   * resetAndLoad reloads only once it is set.
   */
  private WellbeingGenericCellChallengeFragment lastChallenge;

  @Inject
  public ChallengeActivityPresenter(
      CompositeDisposable compositeDisposable,
      ErrorPresenter errorHandler,
      ChallengeViewFactory repository,
      ChallengesRepository challengeRepository) {
    super(compositeDisposable, errorHandler);
    this.repository = repository;
    this.api = challengeRepository;
  }

  /**
   * Must run before detachView, reset, cancel or any page load, since all of them use the
   * coordinator stored here. With a null category, the async callback calls load again with the
   * fetched category, which then takes the else branch; fetch errors go to showFailure.
   */
  public void load(
      String id,
      CustomerSegment customerSegment,
      WellnessCategory wellnessCategory,
      ChallengeCoordinator repository) {

    activityStrategy = repository;
    if (wellnessCategory == null) {
      // Fetch the challenge first to learn its category, then load again with it.
      addDisposable(api.getChallengeLeaderboardData(id, customerSegment, true)
          .map(WellbeingGenericCellChallengeFragment::category)
          .subscribe(msg -> startWithStrategy(id, customerSegment, repository, msg),
              this::showFailure));
    } else {
      // The view factory is configured before initView, which asks that same factory to create the
      // coordinator's configuration.
      joinChallenge(id, customerSegment, wellnessCategory);
      initView();
    }
  }

  private void startWithStrategy(String id, CustomerSegment customerSegment,
      ChallengeCoordinator repository, WellnessCategory msg) throws Exception {
    load(id, customerSegment, msg, repository);
  }

  private void joinChallenge(String id, CustomerSegment customerSegment,
      WellnessCategory wellnessCategory) {
    repository.configure(customerSegment, id, wellnessCategory);
  }

  @Override
  public void onRefresh() {
    loadChallenges(true);
  }

  @Override
  public void onAttach() {
    // Page size 10. A fresh query is also built in reset and resetAndLoad, which drops any stored
    // offset.
    paginator = new PagingQuery(10);
  }

  @Override
  public void detachView() {
    // Relies on load having stored a coordinator, since activityStrategy is only assigned there.
    activityStrategy.clear();
    super.detachView();
  }

  @Override
  public AnalyticScreen getAnalyticsScreen() {
    return AnalyticScreen.ChallengesDetail.INSTANCE;
  }

  public void reload() {
    getView().setLoading(false);
    loadChallenges(true);
  }

  public void selectTotal(ChallengeActivityDayTotal challengeActivityModel, int fetchPosition) {
    // Example: selecting the same day's DAILY_TOTAL twice notifies the coordinator once. A
    // different type on the same date, or a null current selection, always notifies.
    if (selectedTotal == null
        || !selectedTotal.getDate().equals(challengeActivityModel.getDate())
        || !selectedTotal.getType().equals(challengeActivityModel.getType())) {
      selectedTotal = challengeActivityModel;
      activityStrategy.selectDayTotal(selectedTotal, fetchPosition, true);
    }
  }

  private void loadChallenges(boolean refresh) {
    // Step order: challenges that were not joined are filtered out, so nothing reaches the view
    // for them. The challenge is stored and its title shown before its goal drives the page
    // request. The button is disabled only after onChallengesLoaded has handled the page.
    addDisposable(activityStrategy
        .loadChallenge(refresh)
        .filter(WellbeingGenericCellChallengeFragment::wasJoined)
        .doOnNext(this::storeChallenge)
        .doOnNext(this::showChallengeName)
        .flatMap(this::requestPageFor)
        .doAfterNext(this::hideLoading)
        .subscribe(this::onChallengesLoaded, this::onLoadError));
  }

  private void hideLoading(Pair<List<ListItem>, Boolean> listBooleanPair) throws Exception {
    getView().setButtonEnabled(false);
  }

  /**
   * Enables the button while the load runs; hideLoading disables it again after a page arrives,
   * and onLoadError does so after a failure.
   */
  public void loadNextPage() {
    getView().setButtonEnabled(true);
    loadChallenges(false);
  }

  private Observable<Pair<List<ListItem>, Boolean>> requestPageFor(
      WellbeingGenericCellChallengeFragment challengeModel) throws Exception {
    return requestChallenges(challengeModel.goal());
  }

  private void showChallengeName(WellbeingGenericCellChallengeFragment challengeModel)
      throws Exception {
    getView().showTitle(challengeModel.title());
  }

  private void storeChallenge(WellbeingGenericCellChallengeFragment challengeModel) throws Exception {
    this.lastChallenge = challengeModel;
  }

  private void onChallengesLoaded(Pair<List<ListItem>, Boolean> pair) {
    // The view gets its own copy of the items; pair.second is the last-page flag computed by
    // isLastPage.
    getView().showItems(new ArrayList<>(pair.first), pair.second);
    // The first item's data is taken as a day total and selected with the coordinator's current
    // fetch position, so each loaded page selects its first total unless it matches the current
    // selection.
    final ChallengeActivityDayTotal mostRecentTotal =
        (ChallengeActivityDayTotal) pair.first.get(0).getData();
    if (mostRecentTotal != null) {
      selectTotal(mostRecentTotal, activityStrategy.getFetchPosition());
    }
  }

  private void onLoadError(Throwable throwable) {
    getView().setButtonEnabled(false);
    getView().setLoading(true);
  }

  private List<ListItem> buildItems(WellbeingGenericCellChallengeFragment challengeModel,
      List<ChallengeActivityDayTotal> totals, Integer goal) {
    // A corporate challenge that has not started shows a single not-started item instead of
    // totals.
    if (isCorporateNotStarted(challengeModel)) {
      return singleItemList(challengeModel);
    }
    // The list is copied so that replacing it below never touches the caller's list.
    totals = new ArrayList<>(totals);
    // An empty page still yields one row: a daily total dated today, built by formatting the date
    // as yyyy-MM-dd, parsing it back, and passing -1 and null.
    if (totals.isEmpty()) {
      String today =
          new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
      totals = new ArrayList<ChallengeActivityDayTotal>() {{
        add(createEmptyTotal(today));
      }};
    }
    List<ListItem> items = new ArrayList<>();
    for (ChallengeActivityDayTotal dayTotal : totals) {
      // End-of-challenge totals get a goal of 0 and all others get the challenge goal. For
      // example, with goal 10000 a daily row gets 10000 and the closing row gets 0.
      items.add(new ChallengeActivityDayItem(challengeModel, dayTotal,
          (dayTotal.getType()
              .equals(ChallengeActivityDayTotal.TotalType.END_OF_CHALLENGE_TOTAL)) ? 0 : goal,
          firstPage));
      firstPage = false;
    }
    return items;
  }

  private ChallengeActivityDayTotal createEmptyTotal(String today) {
    return new ChallengeActivityDayTotal(DateUtils.parseDateWithFormat(today, "yyyy-MM-dd"), -1,
        ChallengeActivityDayTotal.TotalType.DAILY_TOTAL.getLabel(), null);
  }

  private Observable<Pair<List<ListItem>, Boolean>> fetchPage(
      Pair<List<ChallengeActivityDayTotal>, Boolean> pair, Integer goal) {
    return Observable.just(pair.first)
        .switchIfEmpty(o -> emitEmptyList(o))
        .flatMap(list -> fetchPageFor(goal, pair, list));
  }

  private List<ListItem> singleItemList(WellbeingGenericCellChallengeFragment challenge) {
    return Collections.singletonList(
        new ChallengeNotStartedItem(challenge, createEmptyTotal(new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).format(new Date()))));
  }

  /**
   * Reloads the challenge with refresh true and builds the items from the page list against that
   * fresh challenge, carrying over the last-page flag from the original pair.
   */
  private ObservableSource fetchPageFor(Integer goal, Pair pair, List list) throws Exception {
    return activityStrategy.loadChallenge(true)
        .flatMap(challenge -> buildPairFor(list, goal, pair, challenge));
  }

  private static void emitEmptyList(Observer o) {
    o.onNext(new ArrayList<>());
  }

  private ObservableSource buildPairFor(List list, Integer goal, Pair pair,
      WellbeingGenericCellChallengeFragment challenge) throws Exception {
    return Observable.just(new Pair<>(buildItems(challenge, list, goal), pair.second));
  }

  private Observable<Pair<List<ListItem>, Boolean>> requestChallenges(Integer goal) {
    // The paging query fills an empty parameter map for the coordinator's day-total request.
    // parsePage then stores the next offset before the page is turned into items.
    return activityStrategy.getDayTotals(paginator.addPagingParams(new HashMap<>()))
        .map(this::parsePage)
        .flatMap(pair -> fetchPageWithOffset(goal, pair));
  }

  private ObservableSource fetchPageWithOffset(Integer goal,
      Pair pair) throws Exception {
    return fetchPage(pair, goal);
  }

  private Pair parsePage(LifeWorksResponse response) throws Exception {
    // An empty string is stored when the response carries no offset reference.
    paginator.setOffsetRef(getNextOffset(response));
    return new Pair<>((List) response.getBody(), isLastPage(response));
  }

  private String getNextOffset(LifeWorksResponse<List<ChallengeActivityDayTotal>> response) {
    return response.getPaging() != null && response.getPaging().getOffsetRef() != null
        ? response.getPaging().getOffsetRef()
        : "";
  }

  /**
   * A response without a paging block counts as the last page.
   */
  private boolean isLastPage(LifeWorksResponse<List<ChallengeActivityDayTotal>> response) {
    return response.getPaging() == null || response.getPaging().isLastPage();
  }

  private void initView() {
    // The view receives the factory, then the coordinator gets a configuration made by that
    // factory. A refresh from the coordinator triggers a full reset, and the presenter becomes the
    // view's data loader.
    getView().showChallenges(repository);
    activityStrategy.setConfiguration(repository.createView());
    activityStrategy.setOnRefreshListener(this::refreshFromStart);
    getView().setDataLoader(this);
  }

  private Unit refreshFromStart() {
    reset();
    return Unit.INSTANCE;
  }

  public void showLastChallenge() {
    if (this.lastChallenge != null) {
      this.getView().showBanner(this.lastChallenge);
    }
  }

  public void reset() {
    // Full restart: empties the view and clears the coordinator, gives it a new configuration,
    // rebuilds paging and selection, then loads with refresh false.
    getView().setButtonEnabled(true);
    getView().showEmpty();
    activityStrategy.clear();
    activityStrategy.setConfiguration(repository.createView());
    paginator = new PagingQuery(10);
    selectedTotal = null;
    loadChallenges(false);
  }

  /**
   * Lighter restart that keeps the view contents and coordinator state. It reloads, with refresh
   * true, only if a challenge was loaded before.
   */
  public void resetAndLoad() {
    getView().setButtonEnabled(true);
    paginator = new PagingQuery(10);
    selectedTotal = null;
    if (lastChallenge != null) {
      this.loadChallenges(true);
    }
  }

  public void cancel() {
    activityStrategy.cancelRequests();
  }

  private boolean isCorporateNotStarted(WellbeingGenericCellChallengeFragment challengeModel) {
    return challengeModel.status() == TaskStatus.NOTSTARTED && challengeModel.participationType() == CustomerSegment.CORPORATE;
  }
}
