/*
 * Serves a challenge day for the INDIVIDUAL segment on top of ChallengeDayPresenter. It fetches
 * completion results, leaderboard data, events and day totals from ChallengesRepository. When a
 * day can't be shown, it returns one placeholder row. Banner items are always empty and setLoading
 * does nothing. Challenge state is cached as a replayed stream, so subscribers share one request
 * and late subscribers get the last value.
 */
package app.challenge.day;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityEvent;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import com.apollographql.apollo.api.Response;

import app.challenges2.PlaceholderBottomItem;
import app.fitness.FitnessSyncManager;
import app.graphql.EndOfChallengeSummaryQuery;
import app.graphql.IndividualChallengeResultQuery;
import app.survey.model.CustomerSegment;
import app.wellbeing.ChallengeCompletionData;
import app.wellbeing.WellbeingGenericCellChallengeFragment;

import challenges3.ChallengesRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;

import items.ListItem;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChallengeActivityPresenter extends ChallengeDayPresenter {

  @NonNull
  private final String challengeId;

  /**
   * Built and replaced only in observeChallengeState.
   */
  private Observable<WellbeingGenericCellChallengeFragment> cachedChallenge;

  public ChallengeActivityPresenter(
      @NonNull final Context context,
      @NonNull final ChallengesRepository service,
      @NonNull final String challengeId,
      @NonNull final FitnessSyncManager syncManager) {
    super(context, service, syncManager);
    this.challengeId = challengeId;
  }

  @Override
  public Observable<ChallengeCompletionData> fetchCompletion(final String challengeId) {
    // Queries with the constructor's challengeId, not the argument. Responses without a result are
    // dropped. If the source completes with none left, subscribers get an "Empty Results" error
    // instead of an empty completion. A source that never completes never reaches that error.
    return service.observeChallengeTeam(this.challengeId)
        .filter(response -> hasResults(response))
        .map(response -> extractChallenge(response))
        .switchIfEmpty(subscriber -> emitEmptyError(subscriber));
  }

  private static boolean hasResults(Response<IndividualChallengeResultQuery.Data> response) throws Exception {
    // Both levels are checked so extractChallenge can dereference the data and its result without
    // a null.
    return response.getData() != null && response.getData().getIndividualChallengeResult() != null;
  }

  private static ChallengeCompletionData extractChallenge(Response<IndividualChallengeResultQuery.Data> response) throws Exception {
    return response.getData().getIndividualChallengeResult()
        .getFragments()
        .getChallengeResult();
  }

  private static void emitEmptyError(Observer<? super ChallengeCompletionData> subscriber) {
    subscriber.onError(new Exception("Empty Results"));
  }

  @Override
  protected Observable<List<ListItem>> loadBannerItems(final boolean query) {
    // No banner rows for this presenter.
    return Observable.just(Collections.<ListItem>emptyList());
  }

  @Override
  public void detach() {
    super.detach();
    // The context reference is dropped after the parent's teardown, so the detached presenter no
    // longer holds it.
    context = null;
  }

  @Override
  public Observable<Response<EndOfChallengeSummaryQuery.Data>> fetchActivityPayload(
      final String challengeId) {
    // Unlike fetchCompletion, this uses the argument's challengeId.
    return this.service.getTeamLeaderboard(challengeId, CustomerSegment.INDIVIDUAL);
  }

  @Override
  public Observable<WellbeingGenericCellChallengeFragment> observeChallengeState(boolean freshData) {
    // A new stream is built on the first call and whenever freshData is false. With freshData
    // true, an existing stream is reused and replays its last value. autoConnect starts the
    // request at the first subscriber.
    if (this.cachedChallenge == null || !freshData) {
      this.cachedChallenge = this.service.getChallengeLeaderboardData(this.challengeId, CustomerSegment.INDIVIDUAL, true).replay(1).autoConnect();
    }
    return this.cachedChallenge;
  }

  /**
   * Does nothing, so this presenter shows no loading state of its own.
   */
  @Override
  protected void setLoading(final boolean shouldShow) {

  }

  @Override
  public Pair<List<ListItem>, Boolean> buildResult(
      boolean failed,
      final int errorCode,
      final Function0<Unit> onAttemptReConnect) {
    StringRes title;
    if (failed) {
      // On failure, an errorCode equal to DEFAULT_TIMEOUT_MS picks one error string and any other
      // code picks the generic one. Without failure, a non-null reconnect callback picks the
      // no-source-connected string; otherwise it is no-data-found.
      title = errorCode == ChallengeDayPresenter.DEFAULT_TIMEOUT_MS
          ? new StringRes(
          R.string.view_challenge_activity_fitbit_error_fetching,
          Collections.singletonList(codePointToString(R.integer.emoji_tears)))
          : new StringRes(
              R.string.view_challenge_activity_error_fetching,
              Collections.singletonList(codePointToString(R.integer.emoji_tears)));
    } else {
      int tTitle;
      if (onAttemptReConnect != null) {
        tTitle = R.string.view_challenge_activity_no_source_connected;
      } else {
        tTitle = R.string.view_challenge_activity_no_data_found;

      }
      title = new StringRes(
          tTitle, Collections.singletonList(codePointToString(R.integer.emoji_tears)));
    }
    // Always returns a single placeholder row carrying the reconnect callback, paired with true.
    return new Pair<>(
        Collections
            .singletonList(new PlaceholderBottomItem(title, onAttemptReConnect, true)),
        true);
  }

  @Override
  public Single<LifeWorksResponse<List<ChallengeActivityEvent>>> fetchChallengeEvents(
      final String challengeId) {
    return service.getChallengeActivityEvents(challengeId);
  }

  @Override
  public Observable<Pair<List<ListItem>, Boolean>> loadDayTotals(final ChallengeActivityDayTotal total) {
    return this.loadDay(total);
  }

  @Override
  public Observable<LifeWorksResponse<List<ChallengeActivityDayTotal>>> fetchChallengeDays(
      final Map<String, Object> optionsMap) {
    // The Single is converted so it fits the Observable return type; it emits at most one
    // response.
    return service.getActivityDayTotalsForUser(optionsMap).toObservable();
  }
}
