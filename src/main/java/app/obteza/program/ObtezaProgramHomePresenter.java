/*
 * Drives the programs home screen. loadData first shows a no-content error view. Then, for each
 * EAP eligibility value, it builds the hub from program sections that all read through
 * programsCache, appends the EAP tiles, collects everything into one list and renders it through
 * NorriToComposer. Fetching the walkthrough for the ObteZa card also installs a toolbar info item
 * as a side effect. onActivityResult stores the card flag and reloads, forwards a result and
 * closes, or only forwards a result. The injected fields must be set before loadData runs, because
 * every getter throws on null.
 */
package app.obteza.program;

import android.content.Context;

import data.cache.ObservableCache;

import app.image.NorriToCallback;

import carousel.InnerCarouselComponent;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.CircleNavigationComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.prisavel.models.WalkthroughData;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;
import norrito.factory.BaseComponent;

import app.tracking.DividerItems;

import galranor.ComingFromScreen;
import galranor.EapTileProvider;

import app.errorview.ErrorViewData;

import app.text3.CollectionKt;

import app.wellbeing.ProgramListItem;

import app.graphql.WellbeingProgramsQuery;

import formatting.HtmlFormatter;

import zenlazo.HubComponentsKt;

import injection.ComponentVisitor;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.prefs.SharedPreferencesProvider;

import autoclose.NorriToPresenter;

import app.brilanix.ProgramHubComponentFactory;

import app.logout.ObservableExtensionsKt;

import ui.toolbar.ToolbarMenuItem;

import app.survey.model.CompletionStatus;

import com.apollographql.apollo.api.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.wellbeing3.WellbeingRepository;

/**
 * Presenter for the ObtezaProgramHome screen. It builds the whole hub list from one cached
 * programs query and renders it in a single pass. The view may be detached at any point, so every
 * getView() result is null-checked before use.
 */
public final class ObtezaProgramHomePresenter extends NorriToPresenter<HubView> {

    @Inject
    public WellbeingRepository mWellbeingDataManager;
    @Inject
    public EapTileProvider mEapModalitiesHelper;
    @Inject
    public SharedPreferencesProvider mSharedPreference;
    @Inject
    public WellbeingRouter mWellbeingRouter;
    @Inject
    public ObtezaProgramRouter mObtezaProgramRouter;
    @Inject
    public EapRouter mEapRouter;

    /**
     * Shared by the category, joined, joinable and walkthrough builders through getProgramHubData.
     * This way the sections of one load draw on one programs response instead of each asking the
     * repository separately.
     */
    private final ObservableCache<Response<WellbeingProgramsQuery.Data>> programsCache = new ObservableCache<>();

    /**
     * Subscription of the latest loadData chain, kept so the next loadData can dispose it. It is
     * null before the first load.
     */
    private Disposable loadDisposable;

    /**
     * Default-preferences flag. When it is false or absent, the ObteZa card may show. It is set to
     * true on the first result for request code 8003, and nothing in this class resets it.
     */
    private static final String CARE_NOW_CARD_SHARED_PREFERENCES_KEY = "CARE_NOW_CARD_SHARED_PREFERENCES_KEY";

    static {
        new Companion(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        super.onActivityResult(requestCode, resultCode);

        // The request code is checked before any result code. Every result for request 8003 ends
        // in this branch and never reaches the programme-left or 1234 checks. If the flag is
        // already true, the result is ignored and no reload happens.
        if (requestCode == 8003) {

            // The ObteZa card is shown only until this result has been received once
            if (!getSharedPreference().getDefaultPrefs().getBoolean(CARE_NOW_CARD_SHARED_PREFERENCES_KEY, false)) {
                // getObteZaCardItems reads this flag, so once it is stored the loadData below no
                // longer emits the card. apply() writes asynchronously, but the in-memory
                // preferences already return true for the reload.
                getSharedPreference().getDefaultPrefs().edit().putBoolean(CARE_NOW_CARD_SHARED_PREFERENCES_KEY, true).apply();
                // Progress is hidden before the reload. loadData then shows the no-content view
                // again while the new chain runs.
                HubView view = getView();
                if (view != null) {
                    view.hideProgress();
                }
                loadData();
            }

        } else if (resultCode == LeaveProgrammePresenter.RESULT_PROGRAMME_LEFT) {
            // RESULT_PROGRAMME_LEFT is passed on to the caller, and then this screen closes.
            HubView view = getView();
            if (view != null) {
                view.setResult(LeaveProgrammePresenter.RESULT_PROGRAMME_LEFT, null);
            }
            // The view is fetched again for close. setResult runs first, so the result is already
            // set when the view closes.
            HubView closingView = getView();
            if (closingView != null) {
                closingView.close();
            }
        } else if (resultCode == 1234) {
            // Result 1234 is forwarded like the programme-left result, but this screen stays open.
            HubView view = getView();
            if (view != null) {
                view.setResult(1234, null);
            }
        }
    }

    @Override
    public void loadData() {
        // The no-content state goes up before any data is requested. Its button lambda below hands
        // OpenLocaleSettingsAction to the view, which opens the system language settings.
        HubView view = getView();
        if (view != null) {
            view.showItem(
                    new ErrorViewData(
                            new ImageRes(
                                    com.lanmelix.android.R.drawable.obteza_no_content_illu,
                                    null,
                                    false,
                                    null,
                                    0,
                                    30,
                                    null
                            ),
                            null,
                            null,
                            new StringRes(com.lanmelix.android.R.string.obteza_no_content_state_title),
                            new StringRes(com.lanmelix.android.R.string.obteza_no_content_state_subtitle),
                            new StringRes(com.lanmelix.android.R.string.obteza_no_content_state_button),
                            false,
                            null,
                            null,
                            null,
                            () -> {
                                // getView is read again at click time because the view seen when
                                // loadData ran may have been detached since then.
                                HubView hubView = getView();
                                if (hubView != null) {
                                    hubView.setOnAttach(OpenLocaleSettingsAction.INSTANCE);
                                }
                            },
                            false,
                            966,
                            null
                    )
            );
        }

        // Cleared before the new chain subscribes, so its sections do not start from the previous
        // load's cached response.
        programsCache.clear();

        // Disposing the earlier load stops a chain that is still running from rendering its older
        // list after this one.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }

        // Eligibility drives the whole build. flatMap starts a fresh section chain for each value
        // it emits, and passes that value to the joined, joinable and EAP builders.
        Disposable disposable = getEapModalitiesHelper()
                .observeEligibility(ComingFromScreen.DEFAULT)
                .flatMap(isEligible -> {
                    // Sections run in the order categories, joined programs, joinable programs.
                    // Each adds its trailing spacing only when it emitted something, so an empty
                    // section leaves no gap. For example, with no categories but two joined
                    // programs, this part of the list starts with the joined section.
                    Observable<ListItem> items = Observable.concatArray(
                            ObservableExtensionsKt.concatWithIfSourceIsNotEmpty(
                                    getCategoryItems(),
                                    HubComponentsKt.componentObservable(
                                            new SpacingComponent(
                                                    "ObtezaProgramHomeCategoriesSpacing",
                                                    new DimenRes(com.lanmelix.android.R.dimen.xsmall))
                                    )
                            ),
                            ObservableExtensionsKt.concatWithIfSourceIsNotEmpty(
                                    getJoinedProgramItems(isEligible),
                                    HubComponentsKt.componentObservable(
                                            new SpacingComponent(
                                                    "ObtezaProgramHomeJoinedProgramSpacing",
                                                    new DimenRes(com.lanmelix.android.R.dimen.xxsmall))
                                    )
                            ),
                            ObservableExtensionsKt.concatWithIfSourceIsNotEmpty(
                                    getJoinableProgramItems(isEligible),
                                    HubComponentsKt.componentObservable(
                                            new SpacingComponent(
                                                    "ObtezaProgramHomeListOfProgramsSpacing",
                                                    new DimenRes(com.lanmelix.android.R.dimen.xsmall))
                                    )
                            )
                    );
                    // The ObteZa card and its spacing go above the sections, then the top spacing
                    // above that, then the EAP tiles at the end. Each step uses an
                    // IfSourceIsNotEmpty helper, so when no section emits, the list built here is
                    // empty. toList means nothing renders until every section completes.
                    return ObservableExtensionsKt.concatWithIfSourceIsNotEmpty(
                                    ObservableExtensionsKt.startWithIfSourceIsNotEmpty(
                                            ObservableExtensionsKt.startWithIfSourceIsNotEmpty(
                                                    items,
                                                    ObservableExtensionsKt.concatWithIfSourceIsNotEmpty(
                                                            getObteZaCardItems(),
                                                            HubComponentsKt.componentObservable(
                                                                    new SpacingComponent(
                                                                            "ObtezaProgramHomeObteZaCardSpacing",
                                                                            new DimenRes(com.lanmelix.android.R.dimen.xsmall))
                                                            )
                                                    )
                                            ),
                                            HubComponentsKt.componentObservable(
                                                    new SpacingComponent(
                                                            "ObtezaProgramHomeEmptySpacing",
                                                            new DimenRes(com.lanmelix.android.R.dimen.xsmall))
                                            )
                                    ),
                                    HubComponentsKt.eapModalitiesObservable(
                                            isEligible,
                                            getEapRouter(),
                                            ComingFromScreen.PROGRAMS
                                    )
                            )
                            .toList();
                })
                .subscribe(
                        items -> renderNorriToComposer(
                                new NorriToComposer().compose(items),
                                true
                        ),
                        throwable -> onError(throwable)
                );
        // Adding the subscription to the composite ties it to the presenter's disposal. Keeping it
        // in loadDisposable as well lets the next loadData cancel just this load.
        getCompositeDisposable().add(disposable);
        loadDisposable = disposable;
    }

    /**
     * Called from getWalkthroughData on each success, so an info item is offered every time
     * walkthrough data arrives. Its click opens the program intro with the walkthrough steps under
     * KEY_LIST and KEY_WELLBEING set to false. Only the first half of the pair is used.
     */
    private void addInfoMenuItem(Pair<? extends List<WalkthroughData>, Boolean> walkthroughData) {
        HubView view = getView();
        if (view != null) {
            ToolbarMenuItem menuItem = new ToolbarMenuItem(
                    com.lanmelix.android.R.id.action_more_info,
                    com.lanmelix.android.R.string.family_home_force_info
            );
            menuItem.setIcon(
                    new ImageRes(
                            com.lanmelix.android.R.drawable.ic_info_outline,
                            new ColorRes(com.lanmelix.android.R.color.surface),
                            false,
                            null,
                            0,
                            24,
                            null
                    )
            );
            menuItem.setClickHandler(
                    (Context it) -> {
                        // The Context is the one given to the click handler at tap time, not one
                        // captured when the item was built.
                        getObtezaProgramRouter().goToProgramIntro(
                                it,
                                MapsKt.mapOf(
                                        TuplesKt.to("KEY_LIST", walkthroughData.getFirst()),
                                        TuplesKt.to("KEY_WELLBEING", Boolean.FALSE)
                                )
                        );
                        return Unit.INSTANCE;
                    }
            );
            view.showList(CollectionsKt.listOf(new ToolbarMenuItem[]{menuItem}));
        }
    }

    /**
     * The preference flag is read inside filter, when the walkthrough arrives, not when this
     * method is called. The filter sits downstream of getWalkthroughData, so that method's
     * doOnSuccess still adds the info item even when the flag suppresses the card.
     */
    private Observable<ListItem> getObteZaCardItems() {
        return getWalkthroughData()
                .toObservable()
                .filter(walkthroughData -> !getSharedPreference().getDefaultPrefs().getBoolean(CARE_NOW_CARD_SHARED_PREFERENCES_KEY, false))
                .map(walkthroughData -> ProgramHubComponentFactory.createProgramHubCard(getObtezaProgramRouter(), walkthroughData));
    }

    /**
     * Emits at most one item per response: all categories wrapped in a single
     * CategoryListCarousel. Null data or a null or empty category list is filtered out. The
     * section is then empty, and loadData adds no spacing for it.
     */
    private Observable<ListItem> getCategoryItems() {
        return getProgramHubData()
                .filter(it -> it.data() != null && CollectionKt.isNotEmptyOrNull(it.data().digitalClinicalProgramCategories()))
                .map(it -> it.data().digitalClinicalProgramCategories())
                .map(categories -> {
                    // Capacity is the category count, or 10 when categories is not a Collection.
                    List<BaseComponent> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                    for (WellbeingProgramsQuery.DigitalClinicalProgramCategory category : categories) {
                        // Category names pass through HtmlFormatter. The null checks on icon() and
                        // iconBackground() pass a null URL to ImageUrlBuilder instead of
                        // dereferencing a missing image.
                        items.add(new CircleNavigationComponent(
                                category.id(),
                                HtmlFormatter.format(category.name()),
                                new com.lanmelix.android.hubkitcomponents.TextStyleModel(com.lanmelix.android.R.style.Text_Caption1_Regular, com.lanmelix.android.R.color.label_color_mk1, 1, false, null),
                                new ImageUrl(
                                        new ImageUrlBuilder(
                                                category.icon() == null ? null : category.icon().url(),
                                                null,
                                                null,
                                                null,
                                                null,
                                                30,
                                                null
                                        ),
                                        com.lanmelix.android.R.drawable.ic_heart_dark,
                                        com.lanmelix.android.R.drawable.ic_heart_dark,
                                        false,
                                        null,
                                        24,
                                        null
                                ),
                                new DimenRes(com.lanmelix.android.R.dimen.small),
                                new DimenRes(com.lanmelix.android.R.dimen.small),
                                new ColorRes(com.lanmelix.android.R.color.primary_ultra_light),
                                new ColorRes(com.lanmelix.android.R.color.primary_light),
                                new ImageUrl(
                                        new ImageUrlBuilder(
                                                category.iconBackground() == null ? null : category.iconBackground().url(),
                                                null,
                                                null,
                                                null,
                                                null,
                                                30,
                                                null
                                        ),
                                        0,
                                        0,
                                        false,
                                        null,
                                        16,
                                        null),
                                new NorriToCallback<>(
                                        category.id(),
                                        (Context it) -> {
                                            // A tap opens the filtered program hub with a
                                            // one-entry map that holds the category id under the
                                            // Compositor HUB_KIT_DETAIL_ID key.
                                            getObtezaProgramRouter().goToFilteredProgramHub(
                                                    it,
                                                    MapsKt.mapOf(
                                                            new Pair<>(
                                                                    "com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID",
                                                                    category.id()
                                                            )
                                                    )
                                            );
                                            return Unit.INSTANCE;
                                        }
                                )));
                    }
                    return items;
                })
                .map(it -> new InnerCarouselComponent("CategoryListCarousel", it, new DimenRes(com.lanmelix.android.R.dimen.xssmall), new DimenRes(com.lanmelix.android.R.dimen.xxsmall), new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.background_color_surface))));
    }

    /**
     * A program counts as joined when wasJoined is true and its status is not ABORTED.
     * getJoinableProgramItems uses the exact complement, so each program lands in exactly one of
     * the two sections.
     */
    private Observable<ListItem> getJoinedProgramItems(boolean isEligible) {
        Observable<ListItem> joinedPrograms = getProgramHubData()
                .filter(it -> {
                    WellbeingProgramsQuery.Data data = it.data();
                    return CollectionKt.isNotEmptyOrNull(data == null ? null : data.seeAllPrograms());
                })
                .map(it -> {
                    List<WellbeingProgramsQuery.SeeAllProgram> joined = new ArrayList<>();
                    for (WellbeingProgramsQuery.SeeAllProgram program : it.data().seeAllPrograms()) {
                        if (program.fragments().programListItem().getWasJoined()
                                && !(program.fragments().programListItem().getStatus() == CompletionStatus.ABORTED)) {
                            joined.add(program);
                        }
                    }
                    // Each joined program becomes a card followed by a spacing, and the pairs are
                    // then flattened. For example, joined programs A and B give cardA, spacingA,
                    // cardB, spacingB.
                    Collection<List<ListItem>> cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(joined, 10));
                    for (WellbeingProgramsQuery.SeeAllProgram program : joined) {
                        ListItem[] programItems = new ListItem[2];
                        ProgramListItem programListItem = program.fragments().programListItem();
                        programItems[0] = ProgramHubComponentFactory.createProgramCard(
                                programListItem,
                                isEligible,
                                getWellbeingRouter()
                        );
                        // Appending the program id gives the spacings of different programs
                        // distinct ids.
                        programItems[1] = new SpacingComponent(
                                "ObtezaProgramHomeProgramSpacing" + program.fragments().programListItem().getProgramId(),
                                new DimenRes(com.lanmelix.android.R.dimen.xxsmall),
                                new ColorRes(com.lanmelix.android.R.color.background_color_surface));
                        cards.add(CollectionsKt.listOf(programItems));
                    }
                    return CollectionsKt.flatten(cards);
                })
                .flatMap(it -> Observable.fromIterable(it));
        // When the filter drops the response or nothing is joined, the flatMap emits no items. The
        // JoinedProgramsHeader is supplied through startWithIfListNotEmpty.
        return ObservableExtensionsKt.startWithIfListNotEmpty(
                joinedPrograms,
                Single.just(ProgramHubComponentFactory.createHeaderComponent("JoinedProgramsHeader",
                        new StringRes(com.lanmelix.android.R.string.dictionary_your_programmes)))
        );
    }

    /**
     * Joinable means never joined, or joined and then ABORTED, so an aborted programme shows up
     * here again as a detail card.
     */
    private Observable<ListItem> getJoinableProgramItems(boolean isEligible) {
        Observable<ListItem> joinableItems = getProgramHubData()
                .filter(it -> {
                    WellbeingProgramsQuery.Data data = it.data();
                    return CollectionKt.isNotEmptyOrNull(data == null ? null : data.seeAllPrograms());
                })
                .flatMapIterable(it -> {
                    List<WellbeingProgramsQuery.SeeAllProgram> joinable = new ArrayList<>();
                    for (WellbeingProgramsQuery.SeeAllProgram program : it.data().seeAllPrograms()) {
                        if (!program.fragments().programListItem().getWasJoined()
                                || program.fragments().programListItem().getStatus() == CompletionStatus.ABORTED) {
                            joinable.add(program);
                        }
                    }
                    // flatMapIterable emits each joinable program on its own. toList then gathers
                    // the detail cards back into one list, so DividerItems.toFunction works on the
                    // whole sequence, with CategoryItemMapper building the dividers. If nothing is
                    // joinable, toList still emits an empty list.
                    return joinable;
                })
                .<BaseComponent>map(it -> ProgramHubComponentFactory.createProgramDetailCard(
                        it.fragments().programListItem(),
                        isEligible,
                        getWellbeingRouter()
                ))
                .toList()
                .map(DividerItems.INSTANCE.toFunction(
                        false,
                        true,
                        -1,
                        -1,
                        CategoryItemMapper.INSTANCE))
                .flatMapObservable(it -> Observable.fromIterable(it));
        // The processed list is flattened back into single items, and the JoinableProgramsHeader
        // is supplied through startWithIfListNotEmpty.
        return ObservableExtensionsKt.startWithIfListNotEmpty(
                joinableItems,
                Single.just(ProgramHubComponentFactory.createHeaderComponent("JoinableProgramsHeader",
                        new StringRes(com.lanmelix.android.R.string.dictionary_all_programs)))
        );
    }

    /**
     * Each call wraps a new getWellbeingPrograms observable in programsCache. All four callers in
     * a load reach the repository through this one cache.
     */
    private Observable<Response<WellbeingProgramsQuery.Data>> getProgramHubData() {
        return programsCache.cache(getWellbeingDataManager().getWellbeingPrograms());
    }

    /**
     * Builds one WalkthroughData per walkthrough step, in step order; a step without an image gets
     * a null URL. The list is paired with the walkthrough's wasCompleted flag. singleOrError fails
     * when the source yields no response with data, or more than one, and that error travels into
     * whichever chain subscribed.
     */
    private Single<Pair<List<WalkthroughData>, Boolean>> getWalkthroughData() {
        return getProgramHubData()
                .filter(response -> response.data() != null)
                .flatMap(response ->
                        Observable.fromIterable(response.data().getWalkthrough().steps())
                                .map(it -> new WalkthroughData(
                                                new BasicString(it.title()),
                                                new BasicString(it.text()),
                                                new ImageUrl(
                                                        new ImageUrlBuilder(
                                                                it.image() == null ? null : it.image().url(), null, null, null, null, 30, null),
                                                        com.lanmelix.android.R.drawable.drawable_grey_rounded_rectangle,
                                                        com.lanmelix.android.R.drawable.drawable_grey_rounded_rectangle,
                                                        false,
                                                        null,
                                                        24,
                                                        null
                                                )
                                        )
                                )
                                .toList()
                                .map(it -> new Pair<>(it, response.data().getWalkthrough().wasCompleted()))
                                .toObservable()
                )
                .singleOrError()
                .doOnSuccess(it -> addInfoMenuItem(it));
    }

    /**
     * Kotlin lateinit-style accessor. When the field is null,
     * throwUninitializedPropertyAccessException throws an exception naming the field, so the
     * return null after it is never reached. The other five getters follow the same rule.
     */
    public final ObtezaProgramRouter getObtezaProgramRouter() {
        ObtezaProgramRouter router = mObtezaProgramRouter;
        if (router != null) {
            return router;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mObtezaProgramRouter");
        return null;
    }

    public final EapTileProvider getEapModalitiesHelper() {
        EapTileProvider helper = mEapModalitiesHelper;
        if (helper != null) {
            return helper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapModalitiesHelper");
        return null;
    }

    public final EapRouter getEapRouter() {
        EapRouter router = mEapRouter;
        if (router != null) {
            return router;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapRouter");
        return null;
    }

    public final SharedPreferencesProvider getSharedPreference() {
        SharedPreferencesProvider preference = mSharedPreference;
        if (preference != null) {
            return preference;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
        return null;
    }

    public final WellbeingRepository getWellbeingDataManager() {
        WellbeingRepository dataManager = mWellbeingDataManager;
        if (dataManager != null) {
            return dataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mWellbeingDataManager");
        return null;
    }

    public final WellbeingRouter getWellbeingRouter() {
        WellbeingRouter router = mWellbeingRouter;
        if (router != null) {
            return router;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mWellbeingRouter");
        return null;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.ProgramsHome.INSTANCE;
    }

    /**
     * Double dispatch: the visitor's visit receives this presenter as its concrete type.
     */
    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }


    /**
     * Holds no members. The static initializer creates one instance through the marker
     * constructor, which only delegates to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
