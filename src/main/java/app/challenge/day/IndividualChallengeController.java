/*
 * Drives a challenge screen for the individual segment: it starts, restarts and observes the
 * challenge through the repository and builds each day's list from its habit activity feed.
 * Restart closes the challenge and then runs start. Challenge state is cached as a replayed
 * stream, and day-total queries for the first page gain a from-today date. fetchDayTotals turns
 * the feed into habit rows paired with TRUE, falling back to a no-data placeholder on missing data
 * or errors. Habits and completion are not loaded here: fetchHabits emits an empty list and
 * fetchCompletion never emits.
 */
package app.challenge.day;

import android.content.Context;
import android.util.Pair;

import com.lanmelix.android.R;
import com.lanmelix.android.challenges.routing.ChallengeRouter;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.graphql.HabitActivityFeedQuery;

import app.wellbeing.ChallengeCompletionData;

import app.survey.model.CustomerSegment;

import app.wellbeing.WellbeingGenericCellChallengeFragment;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import items.ListItem;

import app.challenges2.PlaceholderBottomItem;

import com.apollographql.apollo.api.Response;

import kotlin.jvm.internal.Intrinsics;

import challenges3.ChallengesRepository;

import appcore.DateUtils;

public final class IndividualChallengeController extends BaseHabitsPresenter {
   private final ChallengesRepository dataManager;
   private Observable<WellbeingGenericCellChallengeFragment> challengeDataCache;
   private final String challengeUuid;

   /**
    * Each argument is checked with Intrinsics, so a null one throws before any field is set.
    */
   public IndividualChallengeController(Context context, ChallengesRepository challengeDataManager, ChallengeRouter challengeRouter, String uuid) {
      super(context, challengeRouter);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(challengeDataManager, "challengeDataManager");
      Intrinsics.checkNotNullParameter(challengeRouter, "challengeRouter");
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      this.dataManager = challengeDataManager;
      this.challengeUuid = uuid;
   }

   @Override
   public Observable<List<ListItem<Object>>> fetchHabits(boolean refresh) {
      Observable observable = Observable.just(CollectionsKt.emptyList());
      Intrinsics.checkNotNullExpressionValue(observable, "just(emptyList())");
      return observable;
   }

   @Override
   public Completable restartChallenge() {
      // start() is called here to build its Completable, but that Completable runs only after
      // closeChallenge completes; a close failure skips it.
      Completable completable = this.dataManager.closeChallenge(this.challengeUuid).andThen(this.start());
      Intrinsics.checkNotNullExpressionValue(completable, "challengeDataManager\n   \u2026hen(postStartChallenge())");
      return completable;
   }

   @Override
   public Completable start() {
      // Starting delegates entirely to getChallengeTeams for this uuid.
      Completable completable = this.dataManager.getChallengeTeams(this.challengeUuid);
      Intrinsics.checkNotNullExpressionValue(completable, "challengeDataManager.pos\u2026IndividualChallenge(uuid)");
      return completable;
   }

   @Override
   public Observable<WellbeingGenericCellChallengeFragment> observeChallengeState(boolean refresh) {
      // Rebuilt when nothing is cached or refresh is false, and reused when refresh is true.
      // replay(1) hands late subscribers the last value.
      if (this.challengeDataCache == null || !refresh) {
         this.challengeDataCache = this.dataManager.getChallengeLeaderboardData(this.challengeUuid, CustomerSegment.INDIVIDUAL, true).replay(1).autoConnect();
      }

      Observable<WellbeingGenericCellChallengeFragment> cached = this.challengeDataCache;
      Intrinsics.checkNotNull(cached);
      return cached;
   }

   @Override
   public Observable<LifeWorksResponse<List<ChallengeActivityDayTotal>>> fetchChallengeDays(Map<String, Object> query) {
      Intrinsics.checkNotNullParameter(query, "query");
      // Only the first page is limited to dates from today on
      Map<String, Object> firstPageQuery = query.get("offset_ref") == null ? query : null;
      if (firstPageQuery != null) {
         // firstPageQuery is the same object as query, so this writes into the caller's map: the
         // request below sends fromDate and the caller's map keeps it.
         firstPageQuery.put("fromDate", DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
      }

      Observable<LifeWorksResponse<List<ChallengeActivityDayTotal>>> observable = this.dataManager.getActivityDayTotals(this.challengeUuid, query).toObservable();
      Intrinsics.checkNotNullExpressionValue(observable, "challengeDataManager.get\u2026id, query).toObservable()");
      return observable;
   }

   @Override
   public Observable<ChallengeCompletionData> fetchCompletion(String challengeId) {
      Intrinsics.checkNotNullParameter(challengeId, "challengeId");
      // never() neither emits nor completes, so subscribers wait indefinitely.
      Observable<ChallengeCompletionData> observable = Observable.never();
      Intrinsics.checkNotNullExpressionValue(observable, "never()");
      return observable;
   }

   @Override
   public Observable<Pair<List<ListItem<Object>>, Boolean>> fetchDayTotals(ChallengeActivityDayTotal dailyTotal, int position) {
      Intrinsics.checkNotNullParameter(dailyTotal, "dailyTotal");
      // For each response, the chain keeps it only if its feed has an activity list. It turns
      // activities that have a habit into habit items, lets buildHabitItems lay them out for
      // position and pairs the result with TRUE. If no response passes, the result is the no-data
      // placeholder, and any error gives the same placeholder.
      Observable observable = this.dataManager.observeChallengeActivity(this.challengeUuid, DateUtils.formatDate(dailyTotal.getDate(), "yyyy-MM-dd"), true).filter(response -> hasHabitActivities(response)).map(response -> extractHabitActivities(response)).map(habitActivities -> mapHabitActivities(this, habitActivities)).map(list -> toViewItems(this, position, list)).map(it -> toPair(it)).defaultIfEmpty(new Pair<>(CollectionsKt.listOf(new PlaceholderBottomItem(new StringRes(R.string.view_challenge_habit_activity_no_data), null, false)), Boolean.TRUE)).onErrorResumeNext(Observable.just(new Pair(CollectionsKt.listOf(new PlaceholderBottomItem(new StringRes(R.string.view_challenge_habit_activity_no_data), null, false)), true)));
      Intrinsics.checkNotNullExpressionValue(observable, "challengeDataManager.get\u2026erViewItem<Any>>, true)))");
      return observable;
   }

   /**
    * Loading state is not shown by this controller.
    */
   @Override
   protected void showLoading(boolean loading) {
   }

   /**
    * Walks the data, the feed and the activity list null-safely and returns true only when all
    * three exist, so extractHabitActivities can dereference them.
    */
   private static final boolean hasHabitActivities(Response response) {
      Intrinsics.checkNotNullParameter(response, "response");
      HabitActivityFeedQuery.Data data = (HabitActivityFeedQuery.Data)response.getData();
      HabitActivityFeedQuery.GetHabitActivityFeed feed;
      if (data != null) {
         feed = data.getHabitActivityFeed2();
      } else {
         feed = null;
      }

      List<HabitActivityFeedQuery.HabitActivity> activities;
      if (feed != null) {
         activities = feed.getHabitActivity();
      } else {
         activities = null;
      }

      return activities != null;
   }

   /**
    * Relies on hasHabitActivities having passed; null data would throw here.
    */
   private static final List extractHabitActivities(Response response) {
      Intrinsics.checkNotNullParameter(response, "response");
      Object data = response.getData();
      Intrinsics.checkNotNull(data);
      return ((HabitActivityFeedQuery.Data)data).getHabitActivityFeed2().getHabitActivity();
   }

   /**
    * Works in two passes: first it keeps activities whose habit is non-null, then it builds a
    * habit item from each, with the list presized to that count. Example: three activities, one
    * without a habit, give two items in feed order.
    */
   private static final List mapHabitActivities(IndividualChallengeController this$0, List habitActivities) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(habitActivities, "habitActivities");
      ArrayList withHabit = new ArrayList<>();
      Iterator iterator = habitActivities.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (((HabitActivityFeedQuery.HabitActivity)element).getHabit() != null) {
            withHabit.add(element);
         }
      }

      ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withHabit, 10));
      Iterator habitIterator = withHabit.iterator();

      while (habitIterator.hasNext()) {
         HabitActivityFeedQuery.Habit habit = ((HabitActivityFeedQuery.HabitActivity)habitIterator.next()).getHabit();
         Intrinsics.checkNotNull(habit);
         Intrinsics.checkNotNullExpressionValue(habit, "habitActivity.habit()!!");
         items.add(this$0.createHabitItem(habit, true));
      }

      return items;
   }

   /**
    * Delegates the layout to buildHabitItems with the day's position.
    */
   private static final List toViewItems(IndividualChallengeController this$0, int position, List list) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(list, "list");
      return this$0.buildHabitItems(list, position);
   }

   /**
    * Every day's list is paired with TRUE.
    */
   private static final Pair toPair(List it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return new Pair(it, Boolean.TRUE);
   }
}
