/*
 * Loads the challenges hub data and turns it into one flat list of UI components for a hub view.
 * loadData subscribes to the repository's leaderboard stream. Each response that carries data goes
 * through buildSections, which concatenates a featured carousel and up to three status sections;
 * each section is a header followed by a grid, or by a divided list when an accessibility service
 * is on. The composed list is then rendered, and a stream that ends without any data reports an
 * error instead.
 */
package app.challenges;

import android.app.Activity;
import android.content.Context;

import decoration.ListDividerDecoration;
import app.components.ImageDescriptionCtaComponent;
import app.components.SectionHeaderComponent;
import app.context.ContextChecker;
import app.graphql.ChallengesHubQuery;
import app.image.NorriToCallback;
import app.image.StateBinding;
import app.logout.ObservableExtensionsKt;
import app.survey.model.TaskStatus;
import app.text3.CollectionKt;
import app.wellbeing.WellbeingGenericCellChallengeFragment;

import zenlazo.HubComponentsKt;

import autoclose.NorriToPresenter;

import carousel.InnerCarouselPagerComponent;
import carousel.InnerGridCarouselPagerComponent;

import challenges3.ChallengesRepository;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.challenges.routing.ChallengeRouter;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPeekingModel;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx;

import app.tracking.DividerItems;

import norrito.factory.ComponentDefinition;
import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChallengeHomePresenter extends NorriToPresenter<HubView> {
    /**
     * These fields are public so that ChallengeHomeInjector can assign them from outside the
     * class.
     */
    @Inject
    public ChallengesRepository challengeDataManager;
    @Inject
    public ChallengeRouter challengeRouter;
    @Inject
    public ContextChecker accessibilityChecker;

    /**
     * Each call adds one subscription to the presenter's composite disposable, so it is released
     * together with the other subscriptions held there.
     */
    private final void subscribeChallenges() {
        CompositeDisposable disposables = getCompositeDisposable();
        // Responses with null data are dropped rather than failing. Every remaining response is
        // rebuilt into a full section list, so a later emission re-renders the whole hub.
        // switchIfEmpty fires only when the source completes without emitting any non-null data,
        // for example one null-data response followed by completion.
        Disposable disposable = getChallengeDataManager().getChallengeLeaderboard()
            .filter((it) -> it.getData() != null)
            .map((it) -> (ChallengesHubQuery.ChallengesHubData) it.getData())
            .flatMapSingle((it) -> buildSections(it))
            .switchIfEmpty(Observable.<List<ListItem>>error(new Exception("data was null or connectivity wasn't available")))
            .subscribe((List<ListItem> sections) -> {
                NorriToComposer composer = new NorriToComposer();
                renderNorriToComposer(composer.compose(sections), true);
            }, (Throwable e) -> {
                // Failures from the repository, from buildSections, and the no-data error all end
                // up here.
                onError(e);
            });
        disposables.add(disposable);
    }

    /**
     * Builds the header for a single status. The "see all" list it opens holds only challenges
     * whose status equals taskStatus exactly, except that COMPLETED also takes failed and
     * succeeded challenges. When allChallenges is null, that list is empty.
     */
    private final ListItem createSectionHeader(final AndroidString headerText, ChallengesHubQuery.ChallengesHubData challengesHubData, final TaskStatus taskStatus) {
        List<ChallengesHubQuery.AllChallenge> allChallenges = challengesHubData.getAllChallenges();
        List<ChallengesHubQuery.AllChallenge> filtered;
        // A null list skips filtering and becomes an empty list below, so the callback and the
        // size check never see null.
        if (allChallenges == null) {
            filtered = null;
        } else {
            filtered = new ArrayList<>();
            for (ChallengesHubQuery.AllChallenge challenge : allChallenges) {
                TaskStatus status = challenge.getFragments().getWellbeingGenericCellChallengeFragment().status();
                // Example: with taskStatus COMPLETED, a FAILED challenge is kept; with taskStatus
                // INPROGRESS, the same FAILED challenge is not.
                if (status == taskStatus || (taskStatus == TaskStatus.COMPLETED
                        && (status == TaskStatus.FAILED || status == TaskStatus.SUCCEEDED))) {
                    filtered.add(challenge);
                }
            }
        }

        if (filtered == null) {
            filtered = CollectionsKt.emptyList();
        }

        List<ChallengesHubQuery.AllChallenge> challengeDataList = filtered;
        TextStyleModel textStyle = new TextStyleModel(com.lanmelix.android.R.style.Text_Subhead_Regular, com.lanmelix.android.R.color.label_color_mk1, 0, false, null, 24, null);
        AndroidString seeAllText;
        // The see-all label appears only for more than three matches: four challenges show it,
        // three show an empty string. The callback is attached in both cases.
        if (challengeDataList.size() > 3) {
            seeAllText = new StringRes(com.lanmelix.android.R.string.dictionary_see_all);
        } else {
            seeAllText = EmptyString.EMPTY;
        }

        // The handler captures the filtered list and the header text, so the opened list shows
        // exactly this section's challenges under the same title.
        NorriToCallback callback = new NorriToCallback(challengeDataList, new ChallengeListClickHandler(challengeDataList, headerText, this));
        // The id includes the status raw value, which keeps the three section headers' ids
        // distinct.
        return new SectionHeaderComponent("Challenges" + taskStatus.getRawValue() + "Header", headerText, textStyle, false, seeAllText, null, null, null, com.lanmelix.android.R.color.background_color_surface, null, callback, 744, null);
    }

    /**
     * Emits either nothing, or spacing, carousel, spacing. Both spacing items depend on the
     * carousel being emitted, so a missing or empty featured list leaves no gap at all.
     */
    private final Observable<ListItem> buildFeaturedCarousel(ChallengesHubQuery.ChallengesHubData challengeHub) {
        // Challenges with $UNKNOWN status are dropped. NOTSTARTED ones become featured cards with
        // a no-op context handler, and all others become item cards with a no-op callback. If
        // nothing survives, the toList().filter step completes empty and no carousel is built.
        Observable<ListItem> featured = Observable.just(challengeHub)
            .filter((it) -> CollectionKt.isNotEmptyOrNull(it.getFeaturedChallenges()))
            .flatMap((data) -> Observable.fromIterable(data.getFeaturedChallenges())
                .map((it) -> it.getFragments().getWellbeingGenericCellChallengeFragment())
                .filter((it) -> it.status() != TaskStatus.$UNKNOWN)
                .map((WellbeingGenericCellChallengeFragment featuredChallenge) -> featuredChallenge.status() == TaskStatus.NOTSTARTED
                    ? HubComponentsKt.featuredChallenge(featuredChallenge, getChallengeRouter(),
                        new Left<>(new ImageRes(com.lanmelix.android.R.drawable.ic_info_outline, new ColorRes(com.lanmelix.android.R.color.primary), true, null, 0, 24, null)),
                        NoOpContextHandler.INSTANCE, false, true)
                    : HubComponentsKt.challengeItemCard(featuredChallenge, getChallengeRouter(),
                        new Left<>(new ImageRes(com.lanmelix.android.R.drawable.ic_info_outline, new ColorRes(com.lanmelix.android.R.color.primary), true, null, 0, 24, null)),
                        new NorriToCallback<>(Unit.INSTANCE, NoOpActivityHandler.INSTANCE), false, true)))
            .toList()
            .filter((list) -> list.size() > 0)
            .map((items) -> buildCarouselComponent((List) items))
            .toObservable();
        Observable startedWithSpacing = ObservableExtensionsKt.startWithIfSourceIsNotEmpty(featured, this.spacing("FeaturedCarouselEmptySpacing"));
        return ObservableExtensionsKt.concatWithIfSourceIsNotEmpty(startedWithSpacing, this.spacing("FeaturedCarouselNotEmptySpacing"));
    }

    /**
     * Emits the grid for challenges whose status equals any of the given statuses. It emits
     * nothing when the list is null or empty or nothing matches, and buildSections relies on that
     * emptiness to leave the header out.
     */
    private final Observable<ListItem> buildChallengeSection(ChallengesHubQuery.ChallengesHubData challengeHub, final TaskStatus... statuses) {
        Observable<ListItem> section = Observable.just(challengeHub)
            .filter((it) -> CollectionKt.isNotEmptyOrNull(it.getAllChallenges()))
            .map((it) -> it.getAllChallenges())
            .flatMapIterable((it) -> it)
            .map((it) -> it.getFragments().getWellbeingGenericCellChallengeFragment())
            .filter((WellbeingGenericCellChallengeFragment challenge) -> {
                // Records one boolean per requested status and keeps the challenge if any of them
                // is true. Example: statuses COMPLETED, FAILED, SUCCEEDED with a FAILED challenge
                // give false, true, false, so the challenge is kept.
                ArrayList<Boolean> matches = new ArrayList<>(statuses.length);
                for (TaskStatus status : statuses) {
                    matches.add(status == challenge.status());
                }
                return matches.contains(Boolean.TRUE);
            })
            .map((WellbeingGenericCellChallengeFragment challenge) -> {
                // Each instance captures its own challenge, so every summary item opens the
                // challenge it shows.
                final class OpenChallengeAction extends Lambda implements Function1 {
                    public final void openChallenge(Context it) {
                        // The Context is cast to Activity, so invoking this with a Context that is
                        // not an Activity throws ClassCastException.
                        HubComponentsKt.openChallenge(challenge, (Activity) it, getChallengeRouter());
                    }

                    @Override
                    public Object invoke(Object o) {
                        this.openChallenge((Context) o);
                        return Unit.INSTANCE;
                    }

                    OpenChallengeAction() {
                        super(1);
                    }
                }
                return HubComponentsKt.challengeSummaryItem(challenge, new NorriToCallback<>(challenge, new OpenChallengeAction()));
            })
            .toList()
            .filter((it) -> !it.isEmpty())
            .flatMapObservable((it) -> buildChallengeGrid(it));
        return section;
    }

    /**
     * Returns a new single-item stream on each call, so every caller gets its own SpacingComponent
     * with the id it passed.
     */
    private final Observable<ListItem> spacing(String componentId) {
        Observable spacing = Observable.just(new SpacingComponent(componentId, new DimenRes(com.lanmelix.android.R.dimen.xsmall)));
        return spacing;
    }

    /**
     * The result order is: the featured block, if any; then, only when at least one status section
     * has items, a divider-colored spacing item; then the in-progress, not-started and completed
     * sections. With no featured challenges and no matching challenges the Single still succeeds,
     * with an empty list.
     */
    private final Single<List<ListItem>> buildSections(ChallengesHubQuery.ChallengesHubData data) {
        Observable<ListItem> featuredSection = this.buildFeaturedCarousel(data);

        TaskStatus[] inProgressStatuses = new TaskStatus[]{TaskStatus.INPROGRESS};
        Observable progressSection = this.buildChallengeSection(data, inProgressStatuses);
        // Headers are built eagerly even when their section turns out empty, but each is emitted
        // only if its section emits.
        Observable progressHeader = Observable.just(this.createSectionHeader(new StringRes(com.lanmelix.android.R.string.view_hub_page_section_view_item_in_progress_header), data, inProgressStatuses[0]));
        Observable progressWithHeader = ObservableExtensionsKt.startWithIfSourceIsNotEmpty(progressSection, progressHeader);

        TaskStatus[] notStartedStatuses = new TaskStatus[]{TaskStatus.NOTSTARTED};
        Observable notStartedSection = this.buildChallengeSection(data, notStartedStatuses);
        Observable notStartedHeader = Observable.just(this.createSectionHeader(new StringRes(com.lanmelix.android.R.string.view_hub_page_section_view_item_not_started_header), data, notStartedStatuses[0]));
        Observable notStartedWithHeader = ObservableExtensionsKt.startWithIfSourceIsNotEmpty(notStartedSection, notStartedHeader);

        // The completed section matches three statuses. Its header is built with COMPLETED, which
        // createSectionHeader widens to FAILED and SUCCEEDED, so the see-all list matches the
        // grid.
        TaskStatus[] completedStatuses = new TaskStatus[]{TaskStatus.COMPLETED, TaskStatus.FAILED, TaskStatus.SUCCEEDED};
        Observable completedSection = this.buildChallengeSection(data, completedStatuses);
        Observable completedHeader = Observable.just(this.createSectionHeader(new StringRes(com.lanmelix.android.R.string.view_hub_page_section_view_item_completed_header), data, completedStatuses[0]));

        // concat subscribes to the sections one after another, which keeps in-progress,
        // not-started and completed in that order.
        Observable allSections = Observable.concat(progressWithHeader, notStartedWithHeader, ObservableExtensionsKt.startWithIfSourceIsNotEmpty(completedSection, completedHeader));
        Observable endSpacing = Observable.just(new SpacingComponent("ChallengeHomeHubEndSpacing", new DimenRes(com.lanmelix.android.R.dimen.divider), new ColorRes(com.lanmelix.android.R.color.divider_color_contour)));
        // startWithIfSourceIsNotEmpty puts the end spacing before allSections, not after it.
        Single sections = Observable.concat(featuredSection, ObservableExtensionsKt.startWithIfSourceIsNotEmpty(allSections, endSpacing)).toList();
        return sections;
    }

    /**
     * Wraps the featured cards in a single peeking horizontal pager with a fixed id. In this file
     * it is called only with a non-empty list, from buildFeaturedCarousel.
     */
    public final ListItem buildCarouselComponent(List<? extends ComponentDefinition<?>> items) {
        CarouselPeekingModel peekingModel = new CarouselPeekingModel(true,
            new DimenRes(com.lanmelix.android.R.dimen.xxsmall),
            new DimenRes(com.lanmelix.android.R.dimen.xxsmall),
            new DimenRes(com.lanmelix.android.R.dimen.xsmall), null, 16, null);
        return new InnerCarouselPagerComponent("FeaturedChallengesCarousel", items, peekingModel, false, null, null, null, 120, null);
    }

    public final ChallengeRouter getChallengeRouter() {
        return this.challengeRouter;
    }

    /**
     * For a non-empty list this emits either the separate entries returned by DividerItems'
     * function, or one grid carousel that holds every item.
     */
    public final Observable<ListItem> buildChallengeGrid(List<ImageDescriptionCtaComponent> items) {
        Observable observable;
        // With an accessibility service running the items are shown as a plain list with dividers instead of a grid carousel
        if (getAccessibilityChecker().isEnabled()) {
            // ChallengeGridItemFactory is passed to DividerItems as the function that builds the
            // divider components; the resulting list is then flattened so each entry becomes its
            // own list item.
            observable = Observable.fromIterable(items).toList()
                .map(DividerItems.toFunction$default(DividerItems.INSTANCE, false, false, 0, 0, ChallengeGridItemFactory.INSTANCE, 15, null))
                .flatMapObservable((list) -> Observable.fromIterable((Iterable<ListItem>) list));
        } else {
            DimenRes spacing = new DimenRes(com.lanmelix.android.R.dimen.xsmall);
            ZeroPx zero = ZeroPx.INSTANCE;
            CarouselPeekingModel peekingModel = new CarouselPeekingModel(true, spacing, null, zero, zero, 4, null);
            ImageColorRes background = new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.background_color_surface));
            StateBinding divider = new StateBinding<>(new ListDividerDecoration(com.lanmelix.android.R.dimen.xxxlarge, com.lanmelix.android.R.dimen.xsmall,
                com.lanmelix.android.R.drawable.list_item_divider, false));
            // All items go into one grid carousel with a fixed id, a surface background and a list
            // divider decoration.
            observable = Observable.just(new InnerGridCarouselPagerComponent("ChallengeItemsGridCarousel", items, peekingModel, 3, 2, background, divider));
        }
        return observable;
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    @Override
    public void loadData() {
        this.subscribeChallenges();
    }

    public final ContextChecker getAccessibilityChecker() {
        return this.accessibilityChecker;
    }

    public final ChallengesRepository getChallengeDataManager() {
        return this.challengeDataManager;
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.ChallengesHome.INSTANCE;
    }
}
