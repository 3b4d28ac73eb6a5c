/*
 * Loads a wellbeing program by the detail id held in the hub data and renders its path: an up-next
 * item for the next module to do, a section header showing progress, and one card per module.
 * loadData drives an Rx chain that queries the repository, drops responses with no modules, pulls
 * out the Program, pairs it with its next module, builds the list items and renders them; any
 * failure, including finding no modules at all, goes to onError. Just before the list renders,
 * renderProgram shows a separate list holding a more-info action. Child results 1234 and
 * RESULT_PROGRAMME_LEFT are passed back to this screen's caller.
 */
package app.obteza.program;

import analytics.AnalyticsEventTracker;

import android.content.Context;

import com.apollographql.apollo.api.Response;

import app.analytics.ObteZaBannerEvent;
import app.components.SectionHeaderComponent;
import app.brilanix.ProgramHubComponentFactory;
import app.graphql.WellbeingProgramQuery;
import app.image.NorriToCallback;
import app.survey.model.StepStatus;
import app.text3.CollectionKt;
import app.wellbeing.Program;
import app.wellbeing3.WellbeingRepository;
import autoclose.NorriToPresenter;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Observable;
import io.reactivex.SingleSource;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ProgramMyPathCompositor extends NorriToPresenter<HubView> {
    /**
     * The four injected fields are public so injectors can assign them; loadData and the tap
     * callbacks read them, so injection must happen before either runs.
     */
    @Inject
    public AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    public WellbeingRepository mWellbeingDataManager;

    @Inject
    public WellbeingRouter wellbeingRouter;

    @Inject
    public ObtezaProgramRouter programRouter;

    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    @Override
    public void onViewCreated() {
        // Called on close and on back, which this screen handles itself: result 1234 is set and
        // the screen closes. The result is set first so the caller still receives it.
        final HubView hubView = getView();
        if (hubView != null) {
            HubView.ViewDefaults.setResult$default(hubView, 1234, null, 2, null);
        }
        final HubView hubView1 = getView();
        if (hubView1 != null) {
            hubView1.close();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // super runs first for every result; only the two codes below get extra handling, and any
        // other code does nothing more.
        super.onActivityResult(requestCode, resultCode);

        switch (resultCode) {
            // 1234 is passed on to this screen's caller, but this screen stays open.
            case 1234:
                final HubView hubView = getView();
                if (hubView != null) {
                    HubView.ViewDefaults.setResult$default(hubView, 1234, null, 2, null);
                }
                break;
            // Leaving the program is passed on and, unlike 1234, this screen closes too.
            case LeaveProgrammePresenter.RESULT_PROGRAMME_LEFT:
                final HubView hubView1 = getView();
                if (hubView1 != null) {
                    HubView.ViewDefaults.setResult$default(hubView1, LeaveProgrammePresenter.RESULT_PROGRAMME_LEFT, null, 2, null);
                }
                final HubView hubView2 = getView();
                if (hubView2 != null) {
                    hubView2.close();
                }
                break;
        }
    }

    @Override
    public void loadData() {
        // The id must be a String under this exact key; anything else leaves it null and nothing
        // is loaded, with no error shown.
        final Object norriToDetailIdObj = getHubData().get("com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID");
        final String norriToDetailId = norriToDetailIdObj instanceof String ? (String) norriToDetailIdObj : null;
        if (norriToDetailId != null) {
            // The subscription is kept in the composite disposable so it can be disposed with the
            // presenter's other subscriptions. Responses without modules are filtered out; if none
            // pass and the source completes, switchIfEmpty turns the empty stream into an error,
            // so a program whose module list is empty ends in onError rather than a blank list.
            getCompositeDisposable().add(
                mWellbeingDataManager.getNotices(norriToDetailId)
                    .filter(ProgramMyPathCompositor::hasModules)
                    .map(ProgramMyPathCompositor::extractProgram)
                    .map(program -> pairWithNextModule(ProgramMyPathCompositor.this, program))
                    .flatMapSingle(data -> loadProgramContent(ProgramMyPathCompositor.this, data))
                    .switchIfEmpty(Observable.error(new Exception("digitalClinicalModule was null")))
                    .subscribe(
                        listItems -> renderModules(ProgramMyPathCompositor.this, listItems),
                        throwable -> handleLoadError(ProgramMyPathCompositor.this, throwable)
                    )
            );
        }
    }

    /**
     * Builds the section header with the your-path heading, an empty button text, and visible and
     * accessibility progress labels taken from the same progress.
     */
    private Observable<ListItem> createYourPathHeader(Program program) {
        final StringRes yourPathHeading = new StringRes(R.string.wellbeing_hub_activity_tab_program_your_path);
        final EmptyString buttonText = EmptyString.EMPTY;
        final AndroidString progressLabel = getProgressLabel(program.progress());
        final AndroidString progressAccessibilityLabel = getProgressAccessibilityLabel(program.progress());
        return Observable.just(
            new SectionHeaderComponent(
                "YourPathHeader",
                yourPathHeading,
                null,
                false,
                buttonText,
                null,
                progressLabel,
                progressAccessibilityLabel,
                0,
                null,
                null,
                1836,
                null
            )
        );
    }

    /**
     * Picks the visible progress text: 0 completed of 5 gives an empty string, 5 of 5 gives the
     * complete text, and 2 of 5 gives the module-progress string with arguments 2 and 5. The zero
     * check comes first, so 0 of 0 also gives an empty string.
     */
    private AndroidString getProgressLabel(Program.ProgramProgress progress) {
        return progress.completedModules() == 0
            ? EmptyString.EMPTY
            : progress.completedModules() == progress.totalModules()
            ? new StringRes(R.string.composition_program_complete)
            : new StringRes(
                R.string.wellbeing_hub_activity_tab_program_your_path_module_progress,
                CollectionsKt.listOf(progress.completedModules(), progress.totalModules())
            );
    }

    /**
     * Same three cases as getProgressLabel but with the accessibility variant of the progress
     * string, so a change to one label's rules belongs in both.
     */
    private AndroidString getProgressAccessibilityLabel(Program.ProgramProgress progress) {
        return progress.completedModules() == 0
            ? EmptyString.EMPTY
            : progress.completedModules() == progress.totalModules()
            ? new StringRes(R.string.composition_program_complete)
            : new StringRes(
                R.string.wellbeing_hub_activity_tab_program_your_path_module_progress_accessibility,
                CollectionsKt.listOf(progress.completedModules(), progress.totalModules())
            );
    }

    /**
     * Returns the first module in list order whose status is not COMPLETED. An empty list would
     * make get(0) throw, which the hasModules filter upstream rules out.
     */
    private Program.Module findNextModuleToComplete(List<Program.Module> moduleList) {
        Program.Module nextModuleToDo = null;
        for (Program.Module module : moduleList) {
            if (module.status() != StepStatus.COMPLETED) {
                nextModuleToDo = module;
                break;
            }
        }
        // when every module is completed, the first one is shown
        return nextModuleToDo != null
            ? nextModuleToDo
            : moduleList.get(0);
    }

    private Observable<ListItem> createModuleItems(Program program, Program.Module nextModuleToComplete) {
        // Emits one card per module in list order; the position is indexOf plus one, so the third
        // module is numbered 3, and a module is flagged as up next when it equals the chosen
        // module.
        return Observable.fromIterable(program.modules())
            .map(module ->
                ProgramHubComponentFactory.createModuleCard(
                    program.programId(),
                    module,
                    // Number in the progression
                    program.modules().indexOf(module) + 1,
                    // Whether the module is up next
                    nextModuleToComplete.equals(module),
                    wellbeingRouter
                )
            );
    }

    private Observable<ListItem> createUpNextItem(Program program, Program.Module nextModuleToComplete) {
        // The callback payload joins program id and module id with " and ". On tap it tracks a
        // banner event with the module's id and title, then routes to that module's overview with
        // both ids.
        return Observable.just(
            ProgramHubComponentFactory.createModuleListItem(nextModuleToComplete, new NorriToCallback<>(program.programId() + " and " + nextModuleToComplete.moduleId(), (Context context) -> {
                mAnalyticsEventTracker.track(ObteZaBannerEvent.INSTANCE.create(
                    nextModuleToComplete.moduleId(),
                    nextModuleToComplete.title()
                ));
                wellbeingRouter.goToProgramModuleOverview(context, MapsKt.mapOf(
                    TuplesKt.to("com.lanmelix.android.torrizo.compositor.EXTRA_PROGRAM_ID;WellbeingModuleCompositor", program.programId()),
                    TuplesKt.to("com.lanmelix.android.torrizo.compositor.EXTRA_MODULE_ID;WellbeingModuleCompositor", nextModuleToComplete.moduleId())
                ));
                return Unit.INSTANCE;
            }))
        );
    }

    private void renderProgram(Program program) {
        final HubView hubView = getView();
        if (hubView != null) {
            // Shows a one-item list holding a more-info action built from the program's preview;
            // it runs in doOnSuccess, so before the module list is rendered.
            hubView.showList(CollectionsKt.listOf(
                ProgramHubComponentFactory.createMoreInfoAction(ProgramHubComponentFactory.toProgramPreview(program), programRouter)
            ));
        }
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.ProgramMyPath.INSTANCE;
    }

    public AnalyticsEventTracker getMAnalyticsEventTracker() {
        return mAnalyticsEventTracker;
    }

    public WellbeingRepository getMWellbeingDataManager() {
        return mWellbeingDataManager;
    }

    public WellbeingRouter getWellbeingRouter() {
        return wellbeingRouter;
    }

    public ObtezaProgramRouter getProgramRouter() {
        return programRouter;
    }

    private static Pair<Program, Program.Module> pairWithNextModule(ProgramMyPathCompositor instance, Program it) {
        final List<Program.Module> modules = it.modules();
        // Static so the Rx chain can call it with the presenter passed in; the module list here is
        // not empty because hasModules filtered first.
        final Program.Module nextModule = instance.findNextModuleToComplete(modules);
        return new Pair<>(it, nextModule);
    }

    private static boolean hasModules(Response<WellbeingProgramQuery.WellbeingProgramData> response) {
        final WellbeingProgramQuery.WellbeingProgramData body = response.getData();
        // True only when data, program, fragments and program are all present and the module list
        // is neither null nor empty; any missing link gives false and that response is dropped.
        return CollectionKt.isNotEmptyOrNull(body != null && body.getDigitalClinicalProgram() != null && body.getDigitalClinicalProgram().getFragments() != null && body.getDigitalClinicalProgram().getFragments().getProgram() != null
            ? body.getDigitalClinicalProgram().getFragments().getProgram().modules()
            : null
        );
    }

    private static Program extractProgram(Response<WellbeingProgramQuery.WellbeingProgramData> it) {
        final WellbeingProgramQuery.WellbeingProgramData body = it.getData();
        // No null checks here: it relies on hasModules having already confirmed every link of this
        // chain.
        final WellbeingProgramQuery.DigitalClinicalProgram digitalClinicalModule = body.getDigitalClinicalProgram();
        return digitalClinicalModule.getFragments().getProgram();
    }

    private static SingleSource<List<ListItem>> loadProgramContent(ProgramMyPathCompositor instance, Pair<Program, Program.Module> data) {
        // concat keeps the order up-next item, header, module cards; toList gathers them into one
        // list, and renderProgram runs on success before the subscriber renders that list.
        return Observable.concat(
            instance.createUpNextItem(data.getFirst(), data.getSecond()),
            instance.createYourPathHeader(data.getFirst()),
            instance.createModuleItems(data.getFirst(), data.getSecond())
        ).toList().doOnSuccess(listItems -> {
            instance.renderProgram(data.getFirst());
        });
    }

    private static void renderModules(ProgramMyPathCompositor instance, List<ListItem> listItems) {
        // All collected items go into a fresh composer and are rendered in a single call.
        final NorriToComposer composer = new NorriToComposer().addAll(listItems);
        instance.renderNorriToComposer(composer, true);
    }

    private static void handleLoadError(ProgramMyPathCompositor instance, Throwable throwable) {
        // Every error from the chain, including the no-modules exception, is handed to the base
        // onError.
        instance.onError(throwable);
    }
}
