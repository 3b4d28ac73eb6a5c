/*
 * Builds the list of habit rows for one challenge day and publishes it through a coordinator.
 * attach starts two subscriptions. One stores the loaded challenge. The other reacts to each (day
 * total, month, flag) triple: it updates loading and dismissal, then zips the subclass's habit
 * list with its day-total list and publishes the merged pair. buildHabitItems adds a footer below
 * the given rows, and createHabitItem turns one habit into a card with a tracked-count badge. Most
 * members read mChallenge and getCoordinator() directly, so attach must run and the challenge must
 * load before items are built or clicked.
 */
package app.challenge.day;

import android.content.Context;
import android.util.Pair;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.challenges.routing.ChallengeRouter;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.commonutils.Either;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.android.commonutils.Right;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.ImageDescriptionCtaCardComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import app.graphql.HabitActivityFeedQuery;
import app.image.NorriToCallback;
import app.logout.ObservableExtensionsKt;
import app.survey.model.CustomerSegment;
import app.survey.model.TaskStatus;
import app.text.styled.StyledText;
import app.wellbeing.WellbeingGenericCellChallengeFragment;
import appcore.DateUtils;

import coordinator.ChallengeCoordinator;

import formatting.HtmlFormatter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import items.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import spacing.Margin;
import spacing.Padding;

public abstract class BaseHabitsPresenter implements ChallengeDayContract {
  /**
   * Set only by onChallengeLoaded. isIndividualChallengeOver, the add-more-habits click and
   * launchUpdateHabits all read it, so they need a challenge to have arrived first.
   */
  private WellbeingGenericCellChallengeFragment mChallenge;
  /**
   * Assigned through setCoordinator, which attach calls before subscribing; it stays null until
   * then.
   */
  @NonNull protected ChallengeCoordinator mCoordinator;
  @NonNull private final Context mContext;
  /**
   * Holds the attach subscriptions and any restart request started from the footer button.
   */
  private final CompositeDisposable disposables;
  @NonNull private final ChallengeRouter mChallengeRouter;

  public BaseHabitsPresenter(
      @NonNull final Context context,
      @NonNull final ChallengeRouter challengeRouter) {
    disposables = new CompositeDisposable();
    mContext = context;
    mChallengeRouter = challengeRouter;
  }

  /**
   * Zipped as the first source in buildDayHabits, so its rows come before the day-total rows. It
   * receives the useCache flag.
   */
  public abstract Observable<List<ListItem<Object>>> fetchHabits(boolean timeSensitive);

  /**
   * The Boolean in this pair passes through unchanged into the published result.
   */
  public abstract Observable<Pair<List<ListItem<Object>>, Boolean>> fetchDayTotals(
      ChallengeActivityDayTotal day,
      int month);

  protected abstract void showLoading(boolean show);

  public abstract Completable restartChallenge();

  /** Joins the challenge. */
  public abstract Completable start();

  /** Habit challenges have no end-of-challenge step summary. */
  @Override
  public Observable<com.apollographql.apollo.api.Response<app.graphql.EndOfChallengeSummaryQuery.Data>> fetchActivityPayload(String date) {
    // Completes at once without emitting, so subscribers only see onComplete.
    return Observable.empty();
  }

  protected final ChallengeCoordinator getCoordinator() {
    return mCoordinator;
  }

  protected final void setCoordinator(@NonNull final ChallengeCoordinator coordinator) {
    mCoordinator = coordinator;
  }

  @Override
  public void detach() {
    // clear disposes every held subscription but leaves the container usable, so a later attach
    // can add to it again.
    disposables.clear();
  }

  @Override
  public void attach(ChallengeCoordinator coordinator, Observable<Triple<ChallengeActivityDayTotal, Integer, Boolean>> observable) {
    // The coordinator is set first because the error handlers and onDayTotalChanged call
    // getCoordinator() and may run synchronously during subscribe.
    setCoordinator(coordinator);
    disposables.add(observeChallengeState(true).subscribe(this::onChallengeLoaded, this::onChallengeError));
    // doOnNext runs for every triple, even one whose load is later dropped. switchMap then
    // disposes the previous in-flight load, so only the latest day's list is published. An error
    // from any inner load ends this chain after being shown once.
    disposables.add(
        observable
            .doOnNext(this::onDayTotalChanged)
            .switchMap(this::loadDayHabits)
            .subscribe(habits -> coordinator.publish(habits), this::onHabitsError)
    );
  }

  private void onChallengeLoaded(WellbeingGenericCellChallengeFragment challenge) {
    mChallenge = challenge;
  }

  private void onChallengeError(Throwable throwable) {
    final ScreenView view = getCoordinator().getView();
    if (view != null) {
      view.showError(throwable);
    }
  }

  @Override
  public void clearCache() {
  }

  private void onDayTotalChanged(Triple<ChallengeActivityDayTotal, Integer, Boolean> totalDayTotalIntegerBooleanTriple) {
    // The third element drives both steps: for example, (day, 3, true) shows loading and dismisses
    // the view, while (day, 3, false) hides loading and leaves the view open.
    showLoading(totalDayTotalIntegerBooleanTriple.getThird());
    final ScreenView view = getCoordinator().getView();
    if (view != null && totalDayTotalIntegerBooleanTriple.getThird()) {
      view.dismiss();
    }
  }

  private ObservableSource<Pair<List<ListItem<Object>>, Boolean>> loadDayHabits(
      final Triple<ChallengeActivityDayTotal, Integer, Boolean> totalDayTotalIntegerBooleanTriple) {
    // The same flag that shows loading is passed on as useCache to fetchHabits.
    return buildDayHabits(totalDayTotalIntegerBooleanTriple.getFirst(), totalDayTotalIntegerBooleanTriple.getSecond(),
        totalDayTotalIntegerBooleanTriple.getThird());
  }

  private void onHabitsError(final Throwable throwable) {
    final ScreenView view = getCoordinator().getView();
    if (view != null) {
      view.showError(throwable);
    }
  }

  public Observable<Pair<List<ListItem<Object>>, Boolean>> buildDayHabits(ChallengeActivityDayTotal day,
      int month, boolean useCache) {
    // zip pairs the n-th emission of each source and stops at the shorter one. If either source
    // completes empty, nothing is published. Example: habits [A, B] with totals ([T], true) gives
    // ([A, B, T], true).
    return Observable.zip(fetchHabits(useCache),
        fetchDayTotals(day, month),
        BaseHabitsPresenter::mergeHeadersAndHabits);
  }

  protected final List<ListItem<Object>> buildHabitItems(@NonNull final List<? extends ListItem<Object>> items, int position) {
    // A raw list lets both ButtonComponent and TextComponent go in and be returned as
    // List<ListItem<Object>>.
    final List mutableItems = new ArrayList<>();
    // The restart button appears only at position 0 of a finished individual challenge. A finished
    // challenge at position 1 still gets the add-more link.
    if (isIndividualChallengeOver() && position == 0) {
      mutableItems.add(new ButtonComponent(
          "RestartChallengeButton",
          new StringRes(R.string.dictionary_restart_challenge),
          true,
          ButtonComponent.ButtonStyle.PRIMARY,
          new com.lanmelix.android.commonui.resourcewrappers.ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT),
          MatchParent.INSTANCE,
          new Margin.All(new DimenRes(R.dimen.xsmall)),
          Gravity.CENTER,
          new NorriToCallback<Function1<Context, Unit>>("RestartChallenge",
              (Function1<Context, Unit>) context -> {
                // The view is dismissed when the restart request is subscribed. On success the
                // coordinator reloads the day; on failure the error is shown on the view, if there
                // is one.
                Disposable preCallProcess = restartChallenge().doOnSubscribe(disposable -> {
                  final ScreenView view = getCoordinator().getView();
                  if (view != null) {
                    view.dismiss();
                  }
                }).subscribe(() -> {
                  getCoordinator().reloadDay();
                }, throwable -> {
                  final ScreenView view = getCoordinator().getView();
                  if (view != null) {
                    view.showError(throwable);
                  }
                });
                // Tracking the request lets detach cancel a restart that is still in flight.
                ObservableExtensionsKt.addTo(preCallProcess, disposables);
                return Unit.INSTANCE;
              }
          )));
    } else {
      Span span = new Span();
      span.addSpan(new StyledText.StyledTextOnly(new StringRes(R.string.dictionary_add_more_habtis), LwSpanStyle.Underline.INSTANCE));
      mutableItems.add(new TextComponent(
          "HabitStrategyAddMoreHabits",
          span,
          new TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_primary, Gravity.CENTER, false, null, 24, null),
          null,
          null,
          null,
          null,
          null,
          new Padding.All(new DimenRes(R.dimen.xsmall)),
          null,
          false,
          null,
          null,
          null,
          null,
          null,
          null,
          0,
          new NorriToCallback<Function1<Context, Unit>>("HabitStrategyAddMoreHabitsClickEvent",
              (Function1<Context, Unit>) context -> {
                // mChallenge is read when the link is clicked, so the most recently loaded
                // challenge is used.
                mChallengeRouter.goToSelectHabits(context, mChallenge.challengeId(), mChallenge.participationType(), false, 12345);
                return Unit.INSTANCE;
              }
          ),
          261880,
          null
      ));
    }
    // The given rows are inserted ahead of the footer added above, so [h1, h2] becomes [h1, h2,
    // footer].
    mutableItems.addAll(0, items);
    return mutableItems;
  }

  protected final ListItem<Object> createHabitItem(
      final HabitActivityFeedQuery.Habit habit,
      final boolean validateDate) {

    final String habitId = habit.getHabitId();

    // A habit with no thumbnail gives the builder a null URL. The ImageUrl below also carries a
    // placeholder drawable.
    final ImageUrlBuilder imageUrl = new ImageUrlBuilder(
        habit.getThumbnailImage() == null
            ? null
            : habit.getThumbnailImage().getUrl()
    );

    // Left holds the count text, its style and a green circle when tracked is above zero. Right
    // holds a tinted plus icon otherwise, including when tracked is null, zero or negative.
    final Either circle;
    if (habit.getTracked() != null && habit.getTracked() > 0) {
      circle = new Left<>(new Triple<>(
          habitValueText(habit.getTracked()),
          trackedValueStyle(),
          new ImageRes(R.drawable.drawable_green_circle)));
    } else {
      final ColorRes tint = new ColorRes(R.color.mk2);
      circle = new Right<>(new ImageRes(R.drawable.ic_plus_outline, tint));
    }

    // Casting through the raw ListItem lets the card be returned as ListItem<Object>.
    final ListItem<Object> listItem = (ListItem<Object>) (ListItem) new ImageDescriptionCtaCardComponent(
        habitId,
        new ImageUrl(
            imageUrl,
            R.drawable.icn_placeholder_challenges,
            R.drawable.icn_placeholder_challenges,
            false, null
        ),
        new ImageRes(R.drawable.bg_base_circle),
        HtmlFormatter.format(habit.getTitle()),
        null,
        HtmlFormatter.format(habit.getSubtitle()),
        null,
        null,
        null,
        0,
        circle,
        false,
        new Padding.Only(
            new DimenRes(R.dimen.xsmall),
            null,
            new DimenRes(R.dimen.xsmall),
            new Dp(1),
            2,
            null
        ),
        null,
        null,
        validateDate
            ? new NorriToCallback<Function1<Context, Unit>>(
            habit,
            (Function1<Context, Unit>) context -> {
              // This callback exists only when validateDate was true; otherwise the card gets a
              // null callback.
              launchUpdateHabits(habit);
              return Unit.INSTANCE;
            }
        )
            : null,
        null,
        93136,
        null
    );

    return listItem;
  }

  private void launchUpdateHabits(HabitActivityFeedQuery.Habit habit) {
    // The date is the coordinator's current day formatted as yyyy-MM-dd. Building these extras
    // needs both the challenge and the coordinator to be set.
    Map<String, Object> extras = MapsKt.mapOf(
        TuplesKt.to("com.lanmelix.android.challenges.composition.InputHabitCompositor;PARTICIPATION_TYPE_KEY", mChallenge.participationType()),
        TuplesKt.to("com.lanmelix.android.challenges.composition.InputHabitCompositor;HABIT_ID_KEY", habit.getHabitId()),
        TuplesKt.to("com.lanmelix.android.challenges.composition.InputHabitCompositor;CURRENT_DATE_KEY", DateUtils.formatDate(mCoordinator.getDay().getDate(), "yyyy-MM-dd"))
    );
    // The presenter's stored context is used here, not the context passed to the click callback.
    mChallengeRouter.goToUpdateHabits(mContext, mChallenge.challengeId(), extras);
  }

  private TextStyleModel trackedValueStyle() {
    return new TextStyleModel(
        R.style.Text_Caption1_SemiBold,
        R.color.label_color_surface,
        Gravity.CENTER,
        false,
        null,
        24,
        null);
  }

  private AndroidString habitValueText(
      final int habit) {
    // Counts are capped for the badge: 99 shows "99", while 100 or more shows the max-value
    // string.
    if (habit > 99) {
    return new StringRes(R.string.view_habit_item_max_value);
    }

    return HtmlFormatter.format(String.valueOf(habit));
  }

  protected final boolean isIndividualChallengeOver() {
    // True only for INDIVIDUAL participation whose status is COMPLETED, FAILED or SUCCEEDED. Team
    // participation and any other status give false.
    return mChallenge.participationType() == CustomerSegment.INDIVIDUAL
        && (mChallenge.status() == TaskStatus.COMPLETED
        || mChallenge.status() == TaskStatus.FAILED
        || mChallenge.status() == TaskStatus.SUCCEEDED);
  }

  private static Pair<List<ListItem<Object>>, Boolean> mergeHeadersAndHabits(
      @NonNull List<ListItem<Object>> headers,
      @NonNull Pair<List<ListItem<Object>>, Boolean> habits) {
    // A new list is built: rows from fetchHabits first, then fetchDayTotals' rows, keeping that
    // second pair's Boolean. Neither input list is changed.
    List<ListItem<Object>> newList = new ArrayList<>();
    newList.addAll(headers);
    newList.addAll(habits.first);
    return new Pair<>(newList, habits.second);
  }
}
