/*
 * Builds a hub screen from a fixed list of components: spacing, a let-us-help header card,
 * trailing spacing and, when enabled, a user-testing card. When the hub data carries a String
 * detail id, loadData also requests program data from the wellbeing repository, filters out
 * responses without a program, and hands the first usable program to the view as a single
 * more-info card. The four injected fields must be set before loadData or any card callback runs,
 * because each getter throws while its field is null.
 */
package app.obteza.program;

import android.content.Context;

import app.wellbeing3.WellbeingRepository;

import app.wellbeing.Program;

import app.graphql.WellbeingProgramQuery;

import app.brilanix.ProgramHubComponentFactory;

import app.image.NorriToCallback;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import com.lanmelix.android.lifeworksdata.core.FencedFeature;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import galranor.ComingFromScreen;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.apollographql.apollo.api.Response;

import spacing.Margin;

import ui.letushelp.LetUsHelpCards;

/**
 * The public fields are written from outside, for example by ProgramConnectFieldInjector; the
 * getters below turn a missing value into an exception rather than returning null.
 */
public final class ProgramConnectFragment extends NorriToPresenter<HubView> {
    @Inject
    public FeatureFence fenceFeatureHelper;
    @Inject
    public EapRouter eapRouter;
    @Inject
    public ObtezaProgramRouter obtezaProgramRouter;
    @Inject
    public WellbeingRepository wellbeingDataManager;

    public ProgramConnectFragment() {
    }

    /**
     * Converts the program to a preview and wraps it in one more-info action wired to the program
     * router; if the view is detached (null), the result is dropped without error.
     */
    private final void bindProgramCards(Program program) {
        HubView view = this.getView();
        if (view != null) {
            view.showList(CollectionsKt.listOf(ProgramHubComponentFactory.createMoreInfoAction(ProgramHubComponentFactory.toProgramPreview(program), this.getObtezaProgramRouter())));
        }

    }

    /**
     * Walks data, then digitalClinicalProgram, then fragments, then program, and stops at the
     * first null; for example, a response with data but no digitalClinicalProgram returns false
     * and never reaches the success callback.
     */
    private static final boolean hasProgramData$lambda$0(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        WellbeingProgramQuery.WellbeingProgramData data = (WellbeingProgramQuery.WellbeingProgramData)it.getData();
        Program program = null;
        if (data != null) {
            WellbeingProgramQuery.DigitalClinicalProgram clinicalProgram = data.getDigitalClinicalProgram();
            if (clinicalProgram != null) {
                WellbeingProgramQuery.DigitalClinicalProgram.Fragments fragments = clinicalProgram.getFragments();
                if (fragments != null) {
                    program = fragments.getProgram();
                }
            }
        }

        return program != null;
    }

    /**
     * Runs only on responses that passed hasProgramData$lambda$0, so the not-null assertions on
     * data and clinicalProgram hold, and fragments needs no check here.
     */
    private static final void loadData$lambda$1(ProgramConnectFragment this$0, Response it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Object data = it.getData();
        Intrinsics.checkNotNull(data);
        WellbeingProgramQuery.DigitalClinicalProgram clinicalProgram = ((WellbeingProgramQuery.WellbeingProgramData)data).getDigitalClinicalProgram();
        Intrinsics.checkNotNull(clinicalProgram);
        Program program = clinicalProgram.getFragments().getProgram();
        Intrinsics.checkNotNullExpressionValue(program, "it.data()!!.digitalClini\u2026)!!.fragments().program()");
        this$0.bindProgramCards(program);
    }

    /**
     * Supplying an error consumer keeps RxJava from sending a failure to its global error handler;
     * the static cards stay as rendered.
     */
    private static final void loadData$lambda$2(Throwable it) {
    }

    /**
     * True only when the default locale language is "en" and the fence helper reports
     * USER_TESTING_CARD as fenced; for a "fr" locale it returns false without consulting the fence
     * helper.
     */
    private final boolean isUserTestingEnabled() {
        boolean enabled;
        if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en")) {
            if (this.getFenceFeatureHelper().isFeatureFenced(FencedFeature.USER_TESTING_CARD)) {
                enabled = true;
                return enabled;
            }
        }

        enabled = false;
        return enabled;
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        // Throws on a null injector before handing this fragment to the visitor.
        Intrinsics.checkNotNullParameter(injector, "injector");
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // Any value that is missing or not a String yields a null id, which skips the program
        // request; the static cards are still built below.
        Object detailId = this.getHubData().get("com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID");
        String norriToDetailId = !(detailId instanceof String) ? null : (String)detailId;
        // The success callback can rely on the filter having already run; keeping the Disposable
        // in the composite lets it be cleared along with the presenter's other subscriptions.
        if (norriToDetailId != null) {
            // Only responses that carry a program are shown; errors are ignored.
            this.getCompositeDisposable().add(this.getWellbeingDataManager().getNotices(norriToDetailId).filter(ProgramConnectFragment::hasProgramData$lambda$0).subscribe(response -> loadData$lambda$1(this, response), ProgramConnectFragment::loadData$lambda$2));
        }

        // Sized for exactly the three fixed entries; the optional user-testing card is appended to
        // the list built from this array, after the trailing spacing.
        ListItem[] items = new ListItem[3];
        items[0] = new SpacingComponent("InformationalLetUsHelpCardSpacing", new DimenRes(R.dimen.xsmall));
        LetUsHelpCards letUsHelp = LetUsHelpCards.instance;

        // Function object given to the header card's callback. On invocation with a Context, it
        // routes to let-us-help, tagging the origin as PROGRAMS and passing the immediate-support
        // title. eapRouter is read at tap time, not when the card is built.
        final class OpenLetUsHelp extends Lambda implements Function1 {
            OpenLetUsHelp() {
                super(1);
            }

            public final void open(Context it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ProgramConnectFragment.this.getEapRouter().goToLetUsHelp(it, MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.life.eapmodalities.letushelp.compositor.GOING_TO_LET_US_HELP_FROM_KEY", ComingFromScreen.PROGRAMS)), new StringRes(R.string.dictionary_get_immediate_support));
            }

            @Override
            public Object invoke(Object param) {
                this.open((Context)param);
                return Unit.INSTANCE;
            }
        }

        items[1] = letUsHelp.buildInformationalHeaderCard(new com.lanmelix.android.commonui.resourcewrappers.ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT), false, new Margin.Symmetric(new DimenRes(R.dimen.xsmall), null, 2, null), new NorriToCallback<>(Unit.INSTANCE, new OpenLetUsHelp()), ComingFromScreen.PROGRAMS);
        items[2] = new SpacingComponent("ObtezaProgramConnectHubEndSpacing", new DimenRes(R.dimen.xsmall));
        // A mutable list is needed so the optional card can be added; the array itself stays at
        // length three.
        List components = CollectionsKt.mutableListOf(items);
        if (this.isUserTestingEnabled()) {
            // Taps go to the shared UserTestingDialog singleton, which shows its dialog for
            // whatever Context it receives.
            components.add(letUsHelp.buildUserTestingCard(new com.lanmelix.android.commonui.resourcewrappers.ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT), UserTestingDialog.INSTANCE));
        }

        // Runs right after the request is started and does not wait for it, so the static cards
        // are rendered whether or not a program ever arrives.
        this.renderNorriToComposer((new NorriToComposer()).build(components), true);
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the trailing return null in this
     * getter and the three like it is never reached.
     */
    public final FeatureFence getFenceFeatureHelper() {
        FeatureFence helper = this.fenceFeatureHelper;
        if (helper != null) {
            return helper;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fenceFeatureHelper");
            return null;
        }
    }

    public final ObtezaProgramRouter getObtezaProgramRouter() {
        ObtezaProgramRouter router = this.obtezaProgramRouter;
        if (router != null) {
            return router;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mObtezaProgramRouter");
            return null;
        }
    }

    public final EapRouter getEapRouter() {
        EapRouter router = this.eapRouter;
        if (router != null) {
            return router;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mEapRouter");
            return null;
        }
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.ProgramConnect.INSTANCE;
    }

    public final WellbeingRepository getWellbeingDataManager() {
        WellbeingRepository repository = this.wellbeingDataManager;
        if (repository != null) {
            return repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mWellbeingDataManager");
            return null;
        }
    }
}
