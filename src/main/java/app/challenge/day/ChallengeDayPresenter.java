/*
 * Builds the list content for one challenge day and publishes it through a coordinator. attach
 * subscribes to a stream of day requests, and loadDayContent turns each request into a zip of
 * subclass-supplied totals and banners plus at most one countdown or completion card. loadDay
 * turns one day total into an end-of-challenge timeline, the day's activity events, or a fallback
 * built by the subclass's buildResult. The challenge's tracking source is fetched once and cached
 * until clearCache, and detach releases the subscription and the context.
 */
package app.challenge.day;

import android.content.Context;
import android.util.Pair;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import app.date.DateUtils;
import app.graphql.EndOfChallengeSummaryQuery;
import app.image.NorriToCallback;
import app.survey.model.CustomerSegment;
import app.survey.model.TaskStatus;
import app.wellbeing.ChallengeCompletionData;
import app.wellbeing.WellbeingGenericCellChallengeFragment;

import app.challenges2.ChallengeActivityItem;
import app.challenges2.SummaryTimelineItem;
import app.challenges2.TextLineItem;

import app.fitness.FitnessSyncManager;

import challenges3.ChallengesRepository;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.hubkitcomponents.ImageDescriptionCtaCardComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.challenges.responses.Challenge;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityEvent;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeSource;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import logging.LogTags;
import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import coordinator.ChallengeCoordinator;
import challengecore.ChallengeStepsCalculator;

import items.ListItem;

import spacing.Padding;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.apollographql.apollo.api.Response;

public abstract class ChallengeDayPresenter implements ChallengeDayContract {

	/**
	 * 70 * 1000 = 70000 ms, or seventy seconds; static and non-final, so changing it affects every
	 * instance.
	 */
	protected static int DEFAULT_TIMEOUT_MS = 70 * 1000;

	ChallengesRepository service;

	/**
	 * Gets the activity in the constructor and loses it in detach; needsGoogleFitAuth asks it
	 * whether Google Fit access is granted.
	 */
	private FitnessSyncManager fitnessSync;

	/**
	 * Read for strings and resources by the item builders; detach sets it to null, so those
	 * builders must not run afterwards.
	 */
	protected Context context;

	/**
	 * Assigned in attach; supplies the challenge, the view and the publish target for the load
	 * paths.
	 */
	ChallengeCoordinator repository;

	/**
	 * One calculator reused for every countdown card; calculateSteps feeds it dates before
	 * buildCarouselItem reads its title and description.
	 */
	private final ChallengeStepsCalculator stepsCalculator;

	private Observable<ChallengeSource> challengeSourceCache;
	/**
	 * Assigned only in attach, so calling detach first dereferences null.
	 */
	private Disposable subscription;

	/**
	 * The context must be a FragmentActivity because it is cast to one for the fitness sync; any
	 * other Context throws ClassCastException here.
	 */
	ChallengeDayPresenter(Context context, ChallengesRepository service, FitnessSyncManager fitnessSync) {
		this.service = service;
		this.fitnessSync = fitnessSync;
		this.fitnessSync.setContext((FragmentActivity) context);
		this.context = context;
		stepsCalculator = new ChallengeStepsCalculator();
	}

	protected abstract void setLoading(boolean b);

	/**
	 * Turns an error flag, an error code (-1 in every shown call without a LifeWorksThrowable) and
	 * an optional action into the list and flag that the load paths emit.
	 */
	public abstract Pair<List<ListItem>, Boolean> buildResult(boolean error, int errorCode, Function0<Unit> retryOrUndoAction);

	@Override
	public void clearCache() {
		challengeSourceCache = null;
	}

	@Override
	public void detach() {
		subscription.dispose();
		fitnessSync.clearContext();
		context = null;
	}

	public abstract Single<LifeWorksResponse<List<ChallengeActivityEvent>>> fetchChallengeEvents(String date);

	/**
	 * Each request first sets the loading state from its third value and, when that value is true
	 * and a view exists, dismisses the view. switchMap drops the unfinished load of an older
	 * request, so only the newest day reaches repository.publish; an error arriving here is logged
	 * and ends the subscription.
	 */
	@Override
	public void attach(ChallengeCoordinator repository, Observable<Triple<ChallengeActivityDayTotal, Integer, Boolean>> loader) {
		this.repository = repository;
		subscription = loader
				.doOnNext(request -> {
					setLoading(request.getThird());
					if (repository.getView() != null && request.getThird()) {
						repository.getView().dismiss();
					}
				})
				.switchMap(request -> loadDayContent(request.getFirst(), request.getSecond(), request.getThird()))
				.subscribe(repository::publish, Logger::logError);
	}

	/**
	 * END_OF_CHALLENGE_TOTAL gives the summary timeline; any other type gives the tracked events
	 * or a fallback.
	 */
	Observable<Pair<List<ListItem>, Boolean>> loadDay(ChallengeActivityDayTotal dayTotal) {
		if (dayTotal.getType().equals(ChallengeActivityDayTotal.TotalType.END_OF_CHALLENGE_TOTAL)) {
			return loadChallengeCompletion(dayTotal);
		} else {
			return loadDayData(dayTotal);
		}
	}

	/**
	 * Fetches the summary for the total's date, formatted with seconds and a zone offset, makes
	 * each entry a SummaryTimelineItem with the challenge goal, then adds the start-date header
	 * and pairs the list with true. The error fallback calls buildResult(true, -1, null) when this
	 * inner chain is assembled, not when an error occurs.
	 */
	private Observable<Pair<List<ListItem>, Boolean>> loadChallengeCompletion(ChallengeActivityDayTotal dayTotal) {
		return repository
				.loadChallenge(true)
				.flatMap(challenge -> fetchActivityPayload(appcore.DateUtils.formatDate(dayTotal.getDate(), "yyyy-MM-dd'T'HH:mm:ssZ"))
						.filter(ChallengeDayPresenter::hasActivityPayload)
						.flatMap(ChallengeDayPresenter::flattenActivityPayload)
						.map(item -> toActivityItem(challenge, item))
						.toList()
						.map(listItems -> attachStepsHeader(challenge, listItems))
						.toObservable()
						.doOnError(ChallengeDayPresenter::discardError)
						.defaultIfEmpty(Collections.emptyList())
						.map(ChallengeDayPresenter::wrapWithSuccess)
						.onErrorResumeNext(io.reactivex.Observable.just(buildResult(true, -1, null))));
	}

	private static void discardError(Throwable error) throws Exception {
		new Pair<>(error, Boolean.TRUE);
	}

	private static Pair<List<ListItem>, Boolean> wrapWithSuccess(List<ListItem> items) throws Exception {
		return new Pair<>(items, true);
	}

	private List<ListItem> attachStepsHeader(WellbeingGenericCellChallengeFragment challenge, List<ListItem> items) throws Exception {
		return addStepsHeader(challenge.startDate(), items);
	}

	private static ListItem toActivityItem(WellbeingGenericCellChallengeFragment challenge, EndOfChallengeSummaryQuery.EndOfChallengeSummary summary) throws Exception {
		return new SummaryTimelineItem(summary, challenge.goal());
	}

	/**
	 * Guards flattenActivityPayload, which dereferences both the data and the summary; dropped
	 * responses leave an empty list, which gets no header.
	 */
	private static boolean hasActivityPayload(Response<EndOfChallengeSummaryQuery.Data> response) throws Exception {
		return response.getData() != null && response.getData().getEndOfChallengeSummary() != null;
	}

	private static io.reactivex.Observable<EndOfChallengeSummaryQuery.EndOfChallengeSummary> flattenActivityPayload(Response<EndOfChallengeSummaryQuery.Data> response) throws Exception {
		return Observable.fromIterable(response.getData().getEndOfChallengeSummary().endOfChallengeSummary());
	}

	/**
	 * Tracked above zero loads the day's events. With tracked 0 the filter empties, so
	 * switchIfEmpty emits buildResult(false, -1, action) through prepareUndoAction. Errors become
	 * error results via recoverFromError instead of ending the stream.
	 */
	private Observable<Pair<List<ListItem>, Boolean>> loadDayData(ChallengeActivityDayTotal dayTotal) {
		return Observable.just(dayTotal)
				.filter(ChallengeDayPresenter::hasTrackedSteps)
				.<Pair<List<ListItem>, Boolean>>flatMap(total -> loadEventsForDay(dayTotal, total))
				.switchIfEmpty(loadChallengeDay(appcore.DateUtils.formatDate(dayTotal.getDate(), "yyyy-MM-dd"))
						.map(this::prepareUndoAction))
				.onErrorResumeNext(error -> {
					return recoverFromError(dayTotal, error);
				});
	}

	private static boolean hasTrackedSteps(ChallengeActivityDayTotal total) throws Exception {
		return total.getTracked() > 0;
	}

	/**
	 * An action is passed only when loadChallengeDay flagged the challenge; invoking it re-renders
	 * that challenge in the view.
	 */
	private Pair<List<ListItem>, Boolean> prepareUndoAction(Pair<WellbeingGenericCellChallengeFragment, Boolean> challenge) throws Exception {
		Function0<Unit> action = null;
		if (challenge.second) {
			action = () -> persistStatusOnUndo(challenge);
		}
		return buildResult(false, -1, action);
	}

	private Unit persistStatusOnUndo(Pair<WellbeingGenericCellChallengeFragment, Boolean> challenge) {
		repository.getView().render(challenge.first);
		return Unit.INSTANCE;
	}

	private ObservableSource<? extends Pair<List<ListItem>, Boolean>> loadEventsForDay(ChallengeActivityDayTotal dayTotal, ChallengeActivityDayTotal total) throws Exception {
		return fetchChallengeEvents(appcore.DateUtils.formatDate(dayTotal.getDate(), "yyyy-MM-dd"))
				.flatMapObservable(response -> loadEventsFromResponse(dayTotal, response));
	}

	/**
	 * Each event becomes a ChallengeActivityItem and a non-empty list is paired with true. An
	 * empty body falls back to loadChallengeDay and prepareRetry; Single.fromObservable needs that
	 * fallback to emit exactly one pair and signals an error otherwise.
	 */
	private ObservableSource<? extends Pair<List<ListItem>, Boolean>> loadEventsFromResponse(ChallengeActivityDayTotal dayTotal, LifeWorksResponse<List<ChallengeActivityEvent>> response) throws Exception {
		return Observable.fromIterable(response.getBody())
				.map(ChallengeActivityItem::new)
				.toList()
				.map(ChallengeDayPresenter::wrapList)
				.filter(ChallengeDayPresenter::isNotEmptyList)
				.switchIfEmpty(Single.fromObservable(loadChallengeDay(appcore.DateUtils.formatDate(dayTotal.getDate(), "yyyy-MM-dd"))
						.map(this::prepareRetry)))
				.toObservable();
	}

	private static boolean isNotEmptyList(Pair<List<ListItem>, Boolean> events) throws Exception {
		return !events.first.isEmpty();
	}

	/**
	 * The unchecked cast only widens the element type, since every element is already a ListItem.
	 */
	@SuppressWarnings("unchecked")
	private static Pair<List<ListItem>, Boolean> wrapList(List<? extends ListItem> events) throws Exception {
		return new Pair<>((List<ListItem>) events, true);
	}

	/**
	 * Both branches wait for loadChallengeDay, but the result depends only on the error: a
	 * LifeWorksThrowable supplies its error code, anything else gets -1. If the challenge load
	 * fails too, that error propagates.
	 */
	private ObservableSource<? extends Pair<List<ListItem>, Boolean>> recoverFromError(ChallengeActivityDayTotal dayTotal, Throwable error) throws Exception {
		if (error instanceof LifeWorksThrowable) {
			LifeWorksThrowable lwThrowable = (LifeWorksThrowable) error;
			return loadChallengeDay(appcore.DateUtils.formatDate(dayTotal.getDate(), "yyyy-MM-dd"))
					.map(challenge -> errorResultFromThrowable(lwThrowable, challenge));
		}
		return loadChallengeDay(appcore.DateUtils.formatDate(dayTotal.getDate(), "yyyy-MM-dd"))
				.map(this::defaultResult);
	}

	private Pair<List<ListItem>, Boolean> defaultResult(Pair<WellbeingGenericCellChallengeFragment, Boolean> challenge) throws Exception {
		return buildResult(true, -1, null);
	}

	private Pair<List<ListItem>, Boolean> errorResultFromThrowable(LifeWorksThrowable throwable, Pair<WellbeingGenericCellChallengeFragment, Boolean> challenge) throws Exception {
		return buildResult(true, throwable.getErrorCode(), null);
	}

	/**
	 * Same rule as prepareUndoAction, used when the events body is empty rather than when nothing
	 * was tracked.
	 */
	private Pair<List<ListItem>, Boolean> prepareRetry(Pair<WellbeingGenericCellChallengeFragment, Boolean> challenge) throws Exception {
		Function0<Unit> action = null;
		if (challenge.second) {
			action = () -> persistStatus(challenge);
		}
		return buildResult(false, -1, action);
	}

	private Unit persistStatus(Pair<WellbeingGenericCellChallengeFragment, Boolean> challenge) {
		repository.getView().render(challenge.first);
		return Unit.INSTANCE;
	}

	// Emits the challenge paired with true when it has no tracking source, or when it uses
	// Google Fit without granted access and the date is today; otherwise paired with false.
	private Observable<Pair<WellbeingGenericCellChallengeFragment, Boolean>> loadChallengeDay(String date) {
		// Zipping with just(challenge) yields at most one pair per challenge, and the source comes
		// from the cache, so only the first call after clearCache reaches the service. The date
		// must be yyyy-MM-dd to be parsed for the today check.
		return repository
				.loadChallenge(true)
				.flatMap(challenge -> Observable.zip(Observable.just(challenge), sourceObservable(), Pair::new)
						.filter(challengeAndSource -> {
							return Challenge.TrackingProvider.fromLabel(challengeAndSource.second.getSource()) == Challenge.TrackingProvider.NONE ||
									needsGoogleFitAuth(challengeAndSource.second.getSource()) &&
											DateUtils.isToday(appcore.DateUtils.parseDateWithFormat(date, "yyyy-MM-dd"));
						})
						.map(challengeAndSource -> new Pair<>(challengeAndSource.first, true))
						.switchIfEmpty(Observable.just(new Pair<>(challenge, false))));
	}

	/**
	 * Inserts at index 0 of the given list, so the list must be mutable; an empty list is returned
	 * unchanged. The start date shows as day, full month name and 24-hour time.
	 */
	private List<ListItem> addStepsHeader(Date startDate, List<ListItem> items) {
		if (!items.isEmpty()) {
			final String date = DateUtils.formatLocalized(startDate, "d MMMM HH:mm");
			items.add(0, new TextLineItem(context.getString(R.string.view_challenge_your_total_steps_from, date)));
		}
		return items;
	}

	/**
	 * zip emits once per round of values from all three sources; if any source ends without a
	 * value, nothing is emitted for this day.
	 */
	public Observable<Pair<List<ListItem>, Boolean>> loadDayContent(ChallengeActivityDayTotal dayTotal, int dayOfWeek, boolean isCurrentWeek) {
		return Observable.zip(
				loadDayTotals(dayTotal),
				loadBannerItems(isCurrentWeek),
				loadDayItems(isCurrentWeek, dayTotal),
				ChallengeDayPresenter::combineResults);
	}

	/**
	 * Banner items come first, then the countdown or completion card, then the totals; the flag
	 * comes from the totals alone.
	 */
	private static Pair<List<ListItem>, Boolean> combineResults(Pair<List<ListItem>, Boolean> totals, List<ListItem> carousel, List<ListItem> completion) throws Exception {
		final List<ListItem> items = new ArrayList<>();
		items.addAll(carousel);
		items.addAll(completion);
		items.addAll(totals.first);
		return new Pair<>(items, totals.second);
	}

	protected abstract Observable<Pair<List<ListItem>, Boolean>> loadDayTotals(ChallengeActivityDayTotal day);

	protected abstract Observable<List<ListItem>> loadBannerItems(boolean isCurrentWeek);

	private Observable<List<ListItem>> loadDayItems(boolean isCurrent, ChallengeActivityDayTotal dayTotal) {
		return buildDayItems(isCurrent, dayTotal);
	}

	/**
	 * Outside the current week there is no card. Inside it, the countdown needs a type other than
	 * END_OF_CHALLENGE_TOTAL and the banner needs that type, so at most one list is non-empty and
	 * firstItemOnly keeps its card; on an end-of-challenge day that is the completion banner.
	 */
	private Observable<List<ListItem>> buildDayItems(boolean isCurrentWeek, ChallengeActivityDayTotal day) {
		return isCurrentWeek ?
				Observable.zip(
						loadStepsCarousel(day),
						loadCompletionItems(day),
						ChallengeDayPresenter::concatLists)
						.map(ChallengeDayPresenter::firstItemOnly)
				: Observable.just(Collections.emptyList());
	}

	private static List<ListItem> firstItemOnly(List<ListItem> listItems) throws Exception {
		if (!listItems.isEmpty()) {
			return Collections.singletonList(listItems.get(0));
		} else {
			return Collections.emptyList();
		}
	}

	private static List<ListItem> concatLists(List<ImageDescriptionCtaCardComponent> listItem, List<ImageDescriptionCtaCardComponent> listItem1) throws Exception {
		final List<ListItem> concatList = new ArrayList<>();
		concatList.addAll(listItem);
		concatList.addAll(listItem1);
		return concatList;
	}

	/**
	 * Emits one countdown card when shouldShowCountdown passes, otherwise an empty list, so the
	 * zip in buildDayItems still receives a value.
	 */
	private Observable<List<ImageDescriptionCtaCardComponent>> loadStepsCarousel(ChallengeActivityDayTotal day) {
		return repository
				.loadChallenge(true)
				.filter(challenge -> shouldShowCountdown(day, challenge))
				.map(challenge -> calculateSteps(day, challenge))
				.map(this::buildCarouselItem)
				.map(Collections::singletonList)
				.switchIfEmpty(new Observable<List<ImageDescriptionCtaCardComponent>>() {
					@Override
					protected void subscribeActual(Observer<? super List<ImageDescriptionCtaCardComponent>> observer) {
						observer.onNext(Collections.emptyList());
					}
				});
	}

	/**
	 * The date null checks must stay ahead of calculateSteps, which formats both dates; the card
	 * is also suppressed when the view's handleAction(0) returns true or the challenge has not
	 * started.
	 */
	private boolean shouldShowCountdown(ChallengeActivityDayTotal dayTotal, WellbeingGenericCellChallengeFragment challenge) throws Exception {
		return !dayTotal.getType().equals(ChallengeActivityDayTotal.TotalType.END_OF_CHALLENGE_TOTAL) &&
				!repository.getView().handleAction(0) &&
				challenge.startDate() != null &&
				challenge.endDate() != null &&
				challenge.status() != TaskStatus.NOTSTARTED;
	}

	/**
	 * A null duration counts as 0 days; the dates are formatted with milliseconds and a zone
	 * offset.
	 */
	private ChallengeStepsCalculator calculateSteps(ChallengeActivityDayTotal dayTotal, WellbeingGenericCellChallengeFragment challenge) throws Exception {
		int duration = challenge.durationInDays() != null ? challenge.durationInDays() : 0;
		return stepsCalculator
				.calculate(duration,
						appcore.DateUtils.formatDate(challenge.startDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
						appcore.DateUtils.formatDate(challenge.endDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
						appcore.DateUtils.formatDate(dayTotal.getDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
	}

	/**
	 * Only end-of-challenge totals fetch completion data by challenge id, giving a one-banner
	 * list; other days get an empty list from defaultIfEmpty.
	 */
	private Observable<List<ImageDescriptionCtaCardComponent>> loadCompletionItems(ChallengeActivityDayTotal day) {
		return repository
				.loadChallenge(true)
				.filter(challenge -> isEndOfChallenge(day, challenge))
				.<List<ImageDescriptionCtaCardComponent>>flatMap(this::loadCompletionBanner)
				.defaultIfEmpty(Collections.emptyList());
	}

	private static boolean isEndOfChallenge(ChallengeActivityDayTotal day, WellbeingGenericCellChallengeFragment challenge) throws Exception {
		return day.getType().equals(ChallengeActivityDayTotal.TotalType.END_OF_CHALLENGE_TOTAL);
	}

	private ObservableSource<? extends List<ImageDescriptionCtaCardComponent>> loadCompletionBanner(WellbeingGenericCellChallengeFragment it) throws Exception {
		return fetchCompletion(it.challengeId())
				.map(completionData -> buildCompletionItem(it, completionData));
	}

	private List<ImageDescriptionCtaCardComponent> buildCompletionItem(WellbeingGenericCellChallengeFragment c, ChallengeCompletionData completionData) throws Exception {
		return Collections.singletonList(buildCompletionBanner(c.challengeId(), c.participationType(), completionData, c.title()));
	}

	/**
	 * With 50 points the plural string is chosen for quantity 50 and formatted with 50; with null
	 * points the select-a-new-challenge text is used, and the null check also avoids unboxing
	 * null. The callback, keyed by the challenge id followed by the segment, opens the challenge's
	 * details in the view.
	 */
	private ImageDescriptionCtaCardComponent buildCompletionBanner(String challengeId,
																   CustomerSegment customerSegment,
																   ChallengeCompletionData completionData,
																   String title) {
		final String header = context.getString(R.string.view_challenge_complete_banner_is_complete, title);
		final String body = completionData.getPoints() != null ?
				context.getResources().getQuantityString(R.plurals.view_challenge_complete_banner_you_earned_points, completionData.getPoints(), completionData.getPoints()) :
				context.getString(R.string.view_challenge_complete_banner_select_new_challenge);
		return new ImageDescriptionCtaCardComponent(
				challengeId,
				new ImageRes(R.drawable.ic_tick, new ColorRes(R.color.surface), false),
				new ImageRes(R.drawable.drawable_green_circle),
				new BasicString(header),
				new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START, false, null),
				new BasicString(body),
				new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null),
				null,
				null,
				0,
				null,
				false,
				new Padding.Symmetric(new DimenRes(R.dimen.xsmall),
						new DimenRes(R.dimen.xxsmall)),
				new BasicString(header + "." + body),
				null,
				new NorriToCallback<Function1<Context, Unit>>(challengeId + customerSegment, (Function1<Context, Unit>) context -> startChallengeFromBanner(challengeId, customerSegment, context)), null);
	}

	private Unit startChallengeFromBanner(String challengeId, CustomerSegment customerSegment, Context context) {
		repository.getView().showDetails(challengeId, customerSegment);
		return Unit.INSTANCE;
	}

	/**
	 * Reads the calculator's title and description from the context twice each; the card has a
	 * fixed id and no callback.
	 */
	private ImageDescriptionCtaCardComponent buildCarouselItem(ChallengeStepsCalculator stepsCalculator) {
		return new ImageDescriptionCtaCardComponent(
				"CarouselCountdownItem",
				new ImageRes(R.drawable.icn_calendar, new ColorRes(R.color.primary)),
				new ImageRes(R.drawable.bg_ripple_base_circle),
				new BasicString(stepsCalculator.getTitle(context)),
				new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START, false, null),
				new BasicString(stepsCalculator.getDescription(context)),
				new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null),
				null,
				null,
				0,
				null,
				false,
				new Padding.Symmetric(new DimenRes(R.dimen.xsmall),
						new DimenRes(R.dimen.xxsmall)),
				new BasicString(stepsCalculator.getTitle(context) + "." + stepsCalculator.getDescription(context)),
				null,
				null, null);
	}

	// Cached source lookup, shared by all subscribers until clearCache() is called.
	private Observable<ChallengeSource> sourceObservable() {
		// replay(1).autoConnect() sends the request on first subscription and gives later
		// subscribers the last body; a failed request is replayed as the same error until
		// clearCache.
		if (challengeSourceCache == null) {
			challengeSourceCache = service
					.getChallengeSource()
					.map(LifeWorksResponse::getBody)
					.toObservable()
					.replay(1)
					.autoConnect();
		}
		return challengeSourceCache;
	}

	/**
	 * Treats an integer resource as a Unicode code point; values above U+FFFF become a two-char
	 * surrogate pair, and an invalid value makes Character.toChars throw.
	 */
	String codePointToString(int id) {
		return new String(Character.toChars(context.getResources().getInteger(id)));
	}

	/**
	 * True only for a Google Fit source whose access the fitness sync reports as not granted.
	 */
	private boolean needsGoogleFitAuth(String s) {
		return Challenge.TrackingProvider.fromLabel(s) == Challenge.TrackingProvider.GOOGLE_FIT
				&& !fitnessSync.hasGoogleFitAccess();
	}
}
