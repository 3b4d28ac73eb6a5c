/*
 * Builds the list for a screen where the user picks which tracker, Google Fit or Fitbit, supplies
 * challenge step data, and where Google Fit steps can be resynced. getContent stores the view,
 * zips the saved challenge source with the last step upload query, and turns the pair into list
 * items through toItems and buildItems, which also record the current provider in challengeType.
 * Card taps reach the toggle handlers, which show confirmation dialogs, start permission or
 * authorisation requests, or save a new source. onResult routes those request results back, and
 * successful changes end in the setResultAndPopulate callback. Dependencies are field-injected
 * through inject, and the callback must be set through setResultCallback before any update
 * completes.
 */
package challenge.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.lanmelix.android.R;
import com.lanmelix.android.challenges.routing.ChallengeRouter;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.android.commonutils.Right;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifeworksdata.challenges.parameters.ChallengeSettingsBody;
import com.lanmelix.android.lifeworksdata.challenges.responses.Challenge;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeSource;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.graphql.StepLastUploadQuery;

import app.image.NorriToCallback;

import app.components.SectionHeaderComponent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.fitness.FitnessSyncManager;

import relativetime.RelativeTimeFormatter;

import challenges3.ChallengesRepository;

import app.cards.CardGroup;

import spacing.Margin;
import spacing.Padding;

import norrito.factory.ListItem;

import injection.ComponentVisitor;

import com.lanmelix.android.hubkitcomponents.ImageDescriptionCtaCardComponent;
import com.lanmelix.android.hubkitcomponents.ImageDescriptionCtaHeaderComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo.api.Response;

/**
 * Call inject before getContent, because getContent reaches the repository through a getter that
 * throws while the field is unset.
 */
public final class ChallengePresenter implements ChallengeScreenContract {
    static {
        new Companion(null);
    }

    @Inject
    public ChallengeRouter challengeRouter;
    @Inject
    public CompositeDisposable compositeDisposable;
    @Inject
    public ChallengesRepository dataManager;
    @Inject
    public FitnessSyncManager googleFitManager;
    private final boolean isEmbedded;
    /**
     * Starts as NONE and is overwritten each time toItems maps freshly loaded settings;
     * onFitbitAuthResult reads it to decide whether Google Fit must be disconnected.
     */
    private Challenge.TrackingProvider challengeType = Challenge.TrackingProvider.NONE;
    /**
     * Null until getContent runs; every use checks for null, so dialogs, results and closes are
     * skipped while no view is held.
     */
    private HubView view;
    /**
     * Assigned through setResultCallback and read through its getter, which throws if nothing was
     * set.
     */
    public Function0<Unit> setResultAndPopulate;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * isEmbedded only changes the first list item: a small spacer when embedded, otherwise a
     * section header with an info link.
     */
    public ChallengePresenter(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }


    /**
     * Always returns four items: the top spacer or header, the Google Fit section, a spacer, then
     * the Fitbit card. For example, with provider FITBIT and a known date, the Google Fit slot
     * shows the plain connect card and the Fitbit card shows the relative last sync time.
     */
    private final List<ListItem> buildItems(Challenge.TrackingProvider trackingProvider, Date lastSyncDate) {
        List<ListItem> items = new ArrayList<>();
        if (this.isEmbedded) {
            items.add(new SpacingComponent("ChallengeMoreStepContentHeaderSpacing", new DimenRes(R.dimen.xxsmall)));
        } else {
            // The info action opens the wearables help link in the internal browser with default
            // hosts turned off; it does nothing if no view is held.
            items.add(new SectionHeaderComponent("ImproveYourDataHeader", new StringRes(R.string.fragment_challenge_improve_data_title), null, false, new StringRes(R.string.dictionary_info), null, null, null, android.R.color.transparent, null, new NorriToCallback<>(Unit.INSTANCE, (Function1<android.content.Context, Unit>) context -> {
                HubView hubView = this.view;
                if (hubView != null) {
                    hubView.launchInternalWebBrowser(new StringRes(R.string.dictionary_link_wearables), browser -> {
                        browser.withDefaultHosts(false);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }), 748, null));
        }
        // Google Fit counts as connected only if the saved source is GOOGLE_FIT and the manager
        // still reports access, so lost access shows the connect card even though the saved source
        // is still Google Fit.
        items.add(buildGoogleFitSection(trackingProvider == Challenge.TrackingProvider.GOOGLE_FIT && getGoogleFitManager().hasGoogleFitAccess(), lastSyncDate));
        items.add(new SpacingComponent("ChallengeMoreStepContentFitBitSpacing", new DimenRes(R.dimen.xxsmall)));
        // Fitbit state depends only on the saved source, with no local access check.
        items.add(buildFitbitCard(trackingProvider == Challenge.TrackingProvider.FITBIT, lastSyncDate));
        return items;
    }

    /**
     * When connected, a confirmed dialog saves source NONE with no follow-up work. When not
     * connected, the view runs a context action that opens Fitbit authorisation under request code
     * 1103, later answered in onResult.
     */
    private final void handleFitbitToggle(boolean connected) {
        if (connected) {
            HubView hubView = this.view;
            if (hubView != null) {
                HubView.ViewDefaults.showDialog$default(hubView, new StringRes(R.string.remove_fitbit_dialog_description), null, false, new StringRes(R.string.dialog_info_ok), new StringRes(R.string.dictionary_cancel), null, null, null, null, null, dialog -> {
                    updateChallengeSettings(Challenge.TrackingProvider.NONE, Completable.complete());
                    return Unit.INSTANCE;
                }, null, null, 7138, null);
            }
        } else {
            HubView hubView2 = this.view;
            if (hubView2 != null) {
                hubView2.setContextAction(context -> {
                    getChallengeRouter().goToFitBitAuth(context, 1103);
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * challengeType still holds the provider from the last loaded content, so a previous Google
     * Fit source is disconnected to leave one active provider before the caller repopulates.
     */
    private final void onFitbitAuthResult() {
        if (this.challengeType == Challenge.TrackingProvider.GOOGLE_FIT) {
            getGoogleFitManager().disconnectCurrent();
        }
        getSetResultAndPopulate().invoke();
    }

    /**
     * andThen starts the day totals query only after the Google Fit activity sync completes, and a
     * failure in either step goes to onResyncError. The subscription is kept in the shared
     * composite disposable.
     */
    private final void resyncSteps() {
        HubView hubView = this.view;
        if (hubView != null) {
            hubView.hideProgress();
        }
        getCompositeDisposable().add(getGoogleFitManager().syncActivity().andThen(getDataManager().getChallengeActivityDayTotals()).subscribe(response -> onResyncSuccess(this, response), error -> onResyncError(this, error)));
    }

    /**
     * The response content is ignored; success alone returns RESULT_OK with an alert message and
     * closes the view.
     */
    private static final void onResyncSuccess(ChallengePresenter presenter, Response response) {
        HubView hubView = presenter.view;
        if (hubView != null) {
            // The caller reads the alert text under this exact key,
            // so the key must stay in step with the receiving screen.
            hubView.setResult(Activity.RESULT_OK, MapsKt.mapOf(new Pair<>("com.lanmelix.android.challenges.ChallengeV1TopFragment;SHOULD_DISPLAY_INFO_ALERT", new StringRes(R.string.fragment_challenge_top_resync_steps_updated))));
        }
        HubView hubView2 = presenter.view;
        if (hubView2 != null) {
            hubView2.close();
        }
    }

    /**
     * Any failure only dismisses the view; the error is neither shown nor passed on.
     */
    private static final void onResyncError(ChallengePresenter presenter, Throwable error) {
        HubView hubView = presenter.view;
        if (hubView != null) {
            hubView.dismiss();
        }
    }


    /**
     * When connected, a confirmed dialog disconnects Google Fit locally before saving source NONE.
     * When not connected, activity permission is requested under code 1100, which onResult sends
     * to syncGoogleFitSteps.
     */
    private final void handleGoogleFitToggle(boolean connected) {
        if (connected) {
            HubView hubView = this.view;
            if (hubView != null) {
                HubView.ViewDefaults.showDialog$default(hubView, new StringRes(R.string.remove_gfit_dialog_description), null, false, new StringRes(R.string.dialog_info_ok), new StringRes(R.string.dictionary_cancel), null, null, null, null, null, dialog -> {
                    getGoogleFitManager().disconnectCurrent();
                    updateChallengeSettings(Challenge.TrackingProvider.NONE, Completable.complete());
                    return Unit.INSTANCE;
                }, null, null, 7138, null);
            }
        } else {
            getGoogleFitManager().requestActivityPermission(1100);
        }
    }

    /**
     * Runs after the permission result; if access was not granted nothing is saved and the
     * callback is not invoked. Otherwise GOOGLE_FIT is saved first, and syncNow runs only after
     * that save completes.
     */
    private final void syncGoogleFitSteps() {
        if (getGoogleFitManager().hasGoogleFitAccess()) {
            updateChallengeSettings(Challenge.TrackingProvider.GOOGLE_FIT, getGoogleFitManager().syncNow());
        }
    }

    /**
     * Only an accepted dialog starts resyncSteps; cancelling leaves everything unchanged.
     */
    private final void showResyncDialog() {
        HubView it = this.view;
        if (it != null) {
            HubView.ViewDefaults.showDialog$default(it, new StringRes(R.string.fragment_improve_your_data_resyc_title), null, false, new StringRes(R.string.fragment_improve_your_data_resyc_accept), new StringRes(R.string.dictionary_cancel), null, null, null, null, null, dialog -> {
                resyncSteps();
                return Unit.INSTANCE;
            }, null, null, 7138, null);
        }
    }

    /**
     * Sends the provider's label as the new source, then runs onUpdated only once the save
     * completes. A failure in either step goes to onSettingsUpdateError, and full success invokes
     * setResultAndPopulate.
     */
    private final void updateChallengeSettings(Challenge.TrackingProvider source, Completable onUpdated) {
        HubView hubView = this.view;
        if (hubView != null) {
            hubView.hideProgress();
        }
        getCompositeDisposable().add(getDataManager().updateChallengeSettings(new ChallengeSettingsBody.Builder().withSource(source.getLabel()).build()).andThen(onUpdated).subscribe(() -> onSettingsUpdated(this), error -> onSettingsUpdateError(this, error)));
    }

    private static final void onSettingsUpdated(ChallengePresenter presenter) {
        presenter.getSetResultAndPopulate().invoke();
    }

    private static final void onSettingsUpdateError(ChallengePresenter presenter, Throwable it) {
        HubView hubView = presenter.view;
        if (hubView != null) {
            hubView.dismiss();
        }
    }

    /**
     * A body of any other type makes the cast throw inside the map operator, which ends the
     * content stream with an error.
     */
    private static final ChallengeSource toChallengeSource(LifeWorksResponse it) {
        return (ChallengeSource) it.getBody();
    }

    /**
     * The same applies to query data of another type.
     */
    private static final StepLastUploadQuery.StepLastUploadData toStepLastUploadData(Response it) {
        return (StepLastUploadQuery.StepLastUploadData) it.getData();
    }

    private static final Pair<ChallengeSource, StepLastUploadQuery.StepLastUploadData> toPair(ChallengeSource chSettings, StepLastUploadQuery.StepLastUploadData lastSync) {
        return new Pair<>(chSettings, lastSync);
    }

    /**
     * Besides building items, this records the loaded provider in challengeType as a side effect.
     * A missing last upload entry gives a null date, so both cards fall back to their connect
     * subtitles.
     */
    private static final List<ListItem> toItems(ChallengePresenter presenter, Pair<ChallengeSource, StepLastUploadQuery.StepLastUploadData> settingsAndLastSync) {
        Date date;
        ChallengeSource chSettings = settingsAndLastSync.component1();
        StepLastUploadQuery.GetStepTotalsLastUploaded lastUploaded = settingsAndLastSync.component2().getStepTotalsLastUploaded();
        presenter.challengeType = Challenge.TrackingProvider.fromLabel(chSettings.getSource());
        Challenge.TrackingProvider trackingProvider = presenter.challengeType;
        if (lastUploaded != null) {
            date = lastUploaded.lastUploadDate();
        } else {
            date = null;
        }
        return presenter.buildItems(trackingProvider, date);
    }

    /**
     * The relative last sync text appears only when connected and a date is known; a connected
     * card with no date still shows the connect subtitle. The tap callback captures connected as
     * it was when the list was built, so a tap acts on that state until the list is rebuilt.
     */
    private final ImageDescriptionCtaCardComponent buildFitbitCard(boolean connected, Date lastSyncDate) {
        ImageRes imageRes = new ImageRes(R.drawable.ic_fit_bit, null, false, null, 0, 30, null);
        StringRes stringRes = new StringRes(R.string.view_challenge_connect_fitbit_title);
        AndroidString description = (connected && lastSyncDate != null) ? new SmartStringRes(R.string.fragment_improve_your_data_last_sync_at, CollectionsKt.listOf(new RelativeTimeFormatter(lastSyncDate.getTime()).formatLabel())) : new StringRes(R.string.view_challenge_connect_fitbit_subtitle);
        Left rightArrow = connected ? new Left<>(new ImageRes(R.drawable.ic_tick_circle, new ColorRes(R.color.verified), false, null, 0, 28, null)) : new Left<>(new ImageRes(R.drawable.ic_plus_outline, new ColorRes(R.color.mk2), false, null, 0, 28, null));
        StringRes stringRes2 = new StringRes(R.string.challenge_connect_fitbit_footer);
        Boolean isConnected = Boolean.valueOf(connected);
        Function1<Context, Unit> callback = context -> {
            handleFitbitToggle(connected);
            return Unit.INSTANCE;
        };
        return new ImageDescriptionCtaCardComponent("ConnectYourFitbit", imageRes, null, stringRes, null, description, null, null, stringRes2, 0, rightArrow, false, null, null, null, new NorriToCallback(isConnected, callback), null, 96980, null);
    }

    /**
     * Shown only while Google Fit is not connected, so its tap always takes the permission request
     * path.
     */
    private final ListItem buildConnectGoogleFitCard() {
        return new ImageDescriptionCtaCardComponent("ConnectGoogleFit", new ImageRes(R.drawable.ic_google_fit_logo, null, false, null, 0, 30, null), null, new StringRes(R.string.challenge_connect_to_google_fit), null, new StringRes(R.string.view_challenge_connect_google_fit_subtitle), null, null, null, 0, new Left(new ImageRes(R.drawable.ic_plus_outline, new ColorRes(R.color.mk2), false, null, 0, 28, null)), false, null, null, null, new NorriToCallback<>(Unit.INSTANCE, (Function1<android.content.Context, Unit>) context -> {
            handleGoogleFitToggle(false);
            return Unit.INSTANCE;
        }), null, 97236, null);
    }

    /**
     * Groups three parts on one background: a header whose tap opens the disconnect dialog, two
     * spacers, and a sync card whose tap opens the resync dialog. Without a date, the sync card
     * shows the connect subtitle in place of the last sync time.
     */
    private final ListItem buildGoogleFitCard(Date lastSyncDate) {
        Padding.Horizontal horizontal = new Padding.Horizontal(new DimenRes(R.dimen.xsmall));
        Margin.Horizontal horizontal2 = new Margin.Horizontal(new DimenRes(R.dimen.xsmall));
        CardGroup googleFitCardGroup = new CardGroup("GoogleFitCard", horizontal2, horizontal, null, new ColorRes(R.color.background_color_compartment), null, false, 104, null);
        ImageRes imageRes = new ImageRes(R.drawable.ic_google_fit_logo, null, false, null, 0, 30, null);
        StringRes stringRes = new StringRes(R.string.challenge_connect_to_google_fit);
        StringRes stringRes2 = new StringRes(R.string.view_challenge_connect_google_fit_subtitle);
        ImageRes imageRes2 = new ImageRes(R.drawable.ic_tick_circle, new ColorRes(R.color.verified), false, null, 0, 28, null);
        Padding.Only only = new Padding.Only(null, null, null, new DimenRes(R.dimen.xxsmall), 7, null);
        ImageDescriptionCtaHeaderComponent imageDescriptionCtaHeaderComponent = new ImageDescriptionCtaHeaderComponent("ConnectGoogleFitHeader", imageRes, stringRes, stringRes2, null, imageRes2, false, null, only, null, null, new NorriToCallback<>(Unit.INSTANCE, (Function1<android.content.Context, Unit>) context -> {
            handleGoogleFitToggle(true);
            return Unit.INSTANCE;
        }), 1744, null);
        googleFitCardGroup.addComponent(imageDescriptionCtaHeaderComponent);
        googleFitCardGroup.addComponent(new SpacingComponent("ChallengeMoreGFitSpacing", new DimenRes(R.dimen.xxsmall)));
        googleFitCardGroup.addComponentWithBackground(new SpacingComponent("ChallengeMoreSyncGFitSpacing", new DimenRes(R.dimen.xxsmall)), new ColorRes(R.color.compartment));
        ImageRes imageRes3 = new ImageRes(R.drawable.ic_refresh, null, false, null, 0, 30, null);
        StringRes stringRes3 = new StringRes(R.string.fragment_improve_your_data_sync_google_fit);
        AndroidString description = lastSyncDate != null ? new SmartStringRes(R.string.fragment_improve_your_data_last_sync_at, CollectionsKt.listOf(new RelativeTimeFormatter(lastSyncDate.getTime()).formatLabel())) : new StringRes(R.string.view_challenge_connect_google_fit_subtitle);
        Right right = new Right(new StringRes(R.string.dictionary_resync));
        ImageDescriptionCtaCardComponent syncCard = new ImageDescriptionCtaCardComponent("SyncGoogleFit", imageRes3, null, stringRes3, null, description, null, right, null, 0, null, false, new Padding.Only(null, new DimenRes(R.dimen.xxsmall), null, new DimenRes(R.dimen.two), 5, null), null, null, new NorriToCallback<>(Unit.INSTANCE, (Function1<android.content.Context, Unit>) context -> {
            showResyncDialog();
            return Unit.INSTANCE;
        }), null, 93012, null);
        googleFitCardGroup.addComponentWithBackground(syncCard, new ColorRes(R.color.compartment));
        return googleFitCardGroup;
    }

    private final ListItem buildGoogleFitSection(boolean connected, Date lastSync) {
        return connected ? buildGoogleFitCard(lastSync) : buildConnectGoogleFitCard();
    }

    /**
     * Each getter throws UninitializedPropertyAccessException naming the property when injection
     * has not run, so the null return after it is never reached.
     */
    public final ChallengeRouter getChallengeRouter() {
        ChallengeRouter router = this.challengeRouter;
        if (router != null) {
            return router;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mChallengeRouter");
        return null;
    }

    public final CompositeDisposable getCompositeDisposable() {
        CompositeDisposable disposable = this.compositeDisposable;
        if (disposable != null) {
            return disposable;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCompositeDisposable");
        return null;
    }

    public final ChallengesRepository getDataManager() {
        ChallengesRepository challengesRepository = this.dataManager;
        if (challengesRepository != null) {
            return challengesRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataManager");
        return null;
    }

    public final FitnessSyncManager getGoogleFitManager() {
        FitnessSyncManager fitnessSyncManager = this.googleFitManager;
        if (fitnessSyncManager != null) {
            return fitnessSyncManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mGoogleFitManager");
        return null;
    }

    public final Function0<Unit> getSetResultAndPopulate() {
        Function0<Unit> callback = this.setResultAndPopulate;
        if (callback != null) {
            return callback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSetResultAndPopulate");
        return null;
    }

    public final void setSetResultAndPopulate(Function0<Unit> callback) {
        this.setResultAndPopulate = callback;
    }

    /**
     * The attach hook hands the attached context to the fitness manager cast to FragmentActivity,
     * so a context of any other type throws at attach. zip pairs values from the two sources in
     * order and emits nothing until both have produced one; an error in either source fails the
     * whole list stream.
     */
    @Override
    public Observable<List<ListItem>> getContent(HubView hubView) {
        this.view = hubView;
        if (hubView != null) {
            hubView.setOnAttach(context -> {
                getGoogleFitManager().setContext((FragmentActivity) context);
                return Unit.INSTANCE;
            });
        }
        Observable<ChallengeSource> observeChallengeSource = getDataManager().getChallengeSource().toObservable().map(response -> toChallengeSource(response));
        Observable<StepLastUploadQuery.StepLastUploadData> observeLastUpload = getDataManager().getChallengeActivityDayTotals().map(response -> toStepLastUploadData(response));
        return Observable.zip(observeChallengeSource, observeLastUpload, (source, lastSync) -> toPair(source, lastSync)).map(settingsAndLastSync -> toItems(this, settingsAndLastSync));
    }

    @Override
    public void setResultCallback(Function0<Unit> setResultAndPopulate) {
        // The callback is invoked after a settings save, after a Fitbit authorisation result, and
        // never by the resync path, which sets its own result and closes.
        setSetResultAndPopulate(setResultAndPopulate);
    }

    @Override
    public void inject(ComponentVisitor injector) {
        // The visitor receives this presenter and fills its injected fields; until then every
        // dependency getter throws.
        injector.visit(this);
    }

    // 1100: Google Fit permission request, 1103: Fitbit authorisation
    @Override
    public void onResult(int requestCode) {
        // Any other request code is ignored.
        if (requestCode == 1100) {
            syncGoogleFitSteps();
        } else if (requestCode == 1103) {
            onFitbitAuthResult();
        }
    }

    @Override
    public boolean canGoBack() {
        // Back navigation is never blocked, even while a sync or settings update is still running.
        return true;
    }
}
