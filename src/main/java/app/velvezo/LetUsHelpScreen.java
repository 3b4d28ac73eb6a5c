/*
 * Builds a help hub for an eligible user. The user's profile and a JOINCARENOW history response
 * are zipped and checked for eligibility against the screen the user came from. They then become
 * an ordered list of header cards, a spacer, an optional tooltip, modality tiles with dividers and
 * phone cards, which the composer renders. The source screen is read from hub data under a fixed
 * key each time it is needed and defaults to DEFAULT. Dismissing the tooltip starts a JOINCARENOW
 * transactions subscription that refreshes the hub on each emission. All four dependencies come
 * through injected fields and throwing getters, so injection must come before loadData.
 */
package app.velvezo;

import android.content.Context;

import app.graphql.TooltipQuery;
import app.image.NorriToCallback;
import app.survey.model.RewardsTopic;
import app.tracking.DividerItems;
import app.components.DividerComponent;
import user.UserDataManager;
import app.wellbeing3.WellbeingRepository;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import galranor.ComingFromScreen;
import galranor.EapTileProvider;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spacing.Margin;

import com.apollographql.apollo.api.Response;

import ui.letushelp.LetUsHelpCards;

public final class LetUsHelpScreen extends NorriToPresenter<HubView> {

    /**
     * Hub data key read by getLetUsHelpSource; a value stored under it counts only if it is a
     * ComingFromScreen.
     */
    private static final String GOING_TO_LET_US_HELP_FROM_KEY = "com.lanmelix.android.life.eapmodalities.letushelp.compositor.GOING_TO_LET_US_HELP_FROM_KEY";

    static {
        new Companion(null);
    }

    /**
     * Decides eligibility and whether the tooltip and program signup show, and builds the modality
     * tiles.
     */
    @Inject
    public EapTileProvider mEapModalitiesHelper;

    @Inject
    public EapRouter mEapRouter;

    @Inject
    public UserDataManager mUserDataManager;

    @Inject
    public WellbeingRepository mWellbeingDataManager;


    @Override
    public void handleAction(final ComponentVisitor injector) {
        injector.visit(this);
    }


    /**
     * Each call adds a new subscription to the composite disposable. When the eligibility check
     * fails, renderNorriToComposer is never called and no error is raised.
     */
    @Override
    public void loadData() {
        // zip pairs the profile and the history response item by item, so a list is built only
        // after both have emitted. concatArray subscribes to each part only after the previous one
        // completes, which fixes the order as header, spacer, tooltip, tiles, phone cards. toList
        // waits for all five, so a part that never completes holds back the whole screen.
        getCompositeDisposable().add(Observable.zip(
            getUserDataManager().getProfile().toObservable(),
            getWellbeingDataManager().getHistory(RewardsTopic.JOINCARENOW),
            (profile, tooltipResponse) -> new Pair<>(profile, tooltipResponse))
            .filter(profileAndTooltip -> getEapModalitiesHelper().isEligible(profileAndTooltip.getFirst(), getLetUsHelpSource()))
            .flatMapSingle(profileAndTooltip -> Observable.concatArray(
                LetUsHelpCards.instance.getInformationalHeaderCards(
                    new ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT),
                    true,
                    new Margin.Symmetric(
                        new DimenRes(
                            R.dimen.xsmall
                        ),
                        null,
                        2,
                        null
                    ),
                    null,
                    getLetUsHelpSource()),
                Observable.just(
                    new SpacingComponent(
                        "ProfileTooltipTopSpace",
                        new DimenRes(
                            R.dimen.xxsmall
                        ),
                        new ColorRes(
                            R.color.background_color_surface
                        ))
                ),
                buildTooltipObservable(
                    profileAndTooltip.getSecond(),
                    getLetUsHelpSource()
                ),
                buildModalityItems(
                    profileAndTooltip.getFirst()
                ),
                LetUsHelpCards.instance.getEapPhoneCards(
                    profileAndTooltip.getFirst(),
                    getEapRouter()
                )
            ).toList()
            ).subscribe(
                it -> renderNorriToComposer(
                    new NorriToComposer().compose(it),
                    true
                ),
                this::onError
            ));
    }

    private Observable<ListItem> buildTooltipObservable(final Response<TooltipQuery.TooltipData> tooltipData, final ComingFromScreen comingFrom) {
        // shouldShowTooltip decides up front. When it returns false, the filter leaves an empty
        // stream and the tooltip slot adds nothing to the list.
        return Observable.just(getEapModalitiesHelper().shouldShowTooltip(comingFrom, tooltipData))
            .filter(it -> it)
            .flatMap(it -> {
                // The callback carries the tooltip and a dismiss action holding this screen, so
                // dismissing it can start the transactions subscription.
                NorriToCallback callback = new NorriToCallback(
                    tooltipData.data().getTooltip(),
                    new TooltipDismissAction(this)
                );
                return Observable.just(LetUsHelpCards.instance.buildTooltip(tooltipData.data().getTooltip(), callback));
            });
    }


    /**
     * Every tile is gathered into one list first, because withDividers works on the whole list.
     * The result is then emitted again item by item, so it can take its place in the concat in
     * loadData.
     */
    private Observable<ListItem> buildModalityItems(final Profile profile) {
        // 1 when program signup is shown, else 0. It goes to withDividers as its fourth argument
        // unchanged.
        final int programSignupOffset = getEapModalitiesHelper().shouldShowProgramSignup(getLetUsHelpSource()) ? 1 : 0;
        return Observable.concat(
            getEapModalitiesHelper().buildTiles(profile, getLetUsHelpSource())
        ).toList().map(it -> {
            return DividerItems.INSTANCE.withDividers(
                it,
                false,
                false,
                programSignupOffset,
                -1,
                ModalityItemMapper.instance);
        })
            .flatMapObservable(it -> Observable.fromIterable(it));
    }


    // Falls back to DEFAULT when the hub data holds no source screen of the expected type.
    private ComingFromScreen getLetUsHelpSource() {
        Object source = getHubData().get(GOING_TO_LET_US_HELP_FROM_KEY);
        // Each call reads hub data afresh. One load calls this several times, in the eligibility
        // filter, the header cards, the tooltip and both calls in buildModalityItems.
        ComingFromScreen comingFrom = source instanceof ComingFromScreen ? (ComingFromScreen) source : null;
        return comingFrom == null
            ? ComingFromScreen.DEFAULT
            : comingFrom;
    }


    /**
     * Reached in this file only through TooltipDismissAction. Each dismissal adds another
     * subscription, and every transactions emission calls refreshHub(false, true).
     */
    private void subscribeToJoinObteZa() {
        getCompositeDisposable().add(
            getWellbeingDataManager().getTransactions(RewardsTopic.JOINCARENOW)
                .subscribe(
                    it -> refreshHub(false, true),
                    it -> {
                        // The view may be gone by the time the error arrives, so the warning is
                        // shown only when a view is present.
                        HubView view = getView();
                        if (view != null) {
                            view.showWarning(new StringRes(R.string.generic_error_view_default_message));
                        }
                    }
                )
        );
    }


    /**
     * Returns the injected field. While it is null, the Kotlin helper throws
     * UninitializedPropertyAccessException, so the null return is never reached.
     */
    public final UserDataManager getUserDataManager() {
        UserDataManager userDataManager = mUserDataManager;
        if (userDataManager != null) {
            return userDataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mUserDataManager");
        return null;
    }


    /**
     * Same throwing contract, for the tile provider.
     */
    public final EapTileProvider getEapModalitiesHelper() {
        EapTileProvider eapTileProvider = mEapModalitiesHelper;
        if (eapTileProvider != null) {
            return eapTileProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapModalitiesHelper");
        return null;
    }


    /**
     * Same throwing contract, for the router passed to the phone cards.
     */
    public final EapRouter getEapRouter() {
        EapRouter eapRouter = mEapRouter;
        if (eapRouter != null) {
            return eapRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapRouter");
        return null;
    }


    /**
     * Same throwing contract, for the wellbeing repository that supplies history and transactions.
     */
    public final WellbeingRepository getWellbeingDataManager() {
        WellbeingRepository wellbeingRepository = mWellbeingDataManager;
        if (wellbeingRepository != null) {
            return wellbeingRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mWellbeingDataManager");
        return null;
    }


    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.LetUsHelp.INSTANCE;
    }


    /**
     * Same colours and margins as the phone-number mapper in InternationalPhoneNumbersScreen,
     * applied to modality tile ids.
     */
    private static final class ModalityItemMapper extends Lambda<DividerComponent>
        implements Function1<String, DividerComponent> {

        static final ModalityItemMapper instance = new ModalityItemMapper();


        ModalityItemMapper() {
            // Arity 1, matching the single id argument of invoke.
            super(1);
        }


        @Override
        public final DividerComponent invoke(final String componentId) {
            return new DividerComponent(
                componentId,
                new ImageColorRes(
                    new ColorRes(
                        R.color.background_color_surface
                    )
                ),
                new ImageColorRes(
                    new ColorRes(
                        R.color.divider_color_contour
                    )
                ),
                new Margin.Only(
                    new DimenRes(
                        R.dimen.xsmall
                    ),
                    null,
                    new DimenRes(
                        R.dimen.xsmall
                    ),
                    null,
                    10,
                    null
                )
            );
        }
    }

    /**
     * Raw Function1 passed to NorriToCallback. invoke casts its argument to Context, so any other
     * type throws ClassCastException, and it always returns Unit. It keeps the screen so dismissal
     * can reach subscribeToJoinObteZa.
     */
    private static final class TooltipDismissAction extends Lambda implements Function1 {
        private final LetUsHelpScreen screen;

        public TooltipDismissAction(final LetUsHelpScreen screen) {
            super(1);
            this.screen = screen;
        }


        public final void dismiss(final Context it) {
            // The Context is not used; dismissal only starts the screen's transactions
            // subscription.
            screen.subscribeToJoinObteZa();
        }


        @Override
        public Object invoke(final Object context) {
            dismiss(
                (Context) context
            );
            return Unit.INSTANCE;
        }
    }


    public static final class Companion {

        private Companion() {

        }


        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
