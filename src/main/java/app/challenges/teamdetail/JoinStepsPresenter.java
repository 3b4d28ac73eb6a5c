/*
 * Runs the join flow for a step-tracking challenge. onAttach loads leaderboard data for the title
 * and joins straight away when a tracking source other than NONE is already stored. Any error in
 * that chain calls loadSteps instead, which builds a list offering Google Fit and Fitbit cards.
 * The cards call connectGoogleFit or requestFitbitPermission, and the permission results come back
 * through onActivityResult, which retries the Google Fit connection or joins after Fitbit. Each
 * successful join ends in view.onChallengeJoined with the stored id and participation type, so
 * setChallenge must run before onAttach.
 */
package app.challenges.teamdetail;

import android.annotation.SuppressLint;
import android.content.Context;

import app.errors.ErrorPresenter;
import app.fitness.FitnessSyncManager;
import app.image.NorriToCallback;
import items.ListItem;
import app.presenter.BasePresenter;
import app.survey.model.CustomerSegment;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.challenges.mvp.views.ChallengeJoinStepsView;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.android.hubkitcomponents.ImageComponent;
import com.lanmelix.android.hubkitcomponents.ImageDescriptionCtaCardComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.challenges.parameters.ChallengeSettingsBody;
import com.lanmelix.android.lifeworksdata.challenges.responses.Challenge;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeSource;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import challenges3.ChallengesRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JoinStepsPresenter extends BasePresenter<ChallengeJoinStepsView> {

    static {
        new Companion(null);
    }

    /**
     * Set by setChallenge and passed to every repository call and to onChallengeJoined; null
     * before that.
     */
    private String challengeId;

    /**
     * Chooses the join call in joinChallenge and is passed back to the view when a join completes.
     */
    private CustomerSegment participationType;

    /**
     * Set true only when the Fitbit result path joins successfully; once it is set,
     * getAnalyticsScreen switches to the confirmation screen.
     */
    private boolean joinConfirmed;

    /**
     * Used for the access check, for the sync that runs before the source update, and for the
     * permission request.
     */
    private final FitnessSyncManager googleFitnessManager;

    private final ChallengesRepository challengeDataManager;
    /**
     * Kept so the join and list subscriptions can be added directly with addTo; it is the same
     * instance handed to the base presenter.
     */
    private final CompositeDisposable compositeDisposable;

    @Inject
    public JoinStepsPresenter(FitnessSyncManager mGoogleFitnessManager, ChallengesRepository mChallengeDataManager, CompositeDisposable compositeDisposable, ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);

        this.googleFitnessManager = mGoogleFitnessManager;
        this.challengeDataManager = mChallengeDataManager;
        this.compositeDisposable = compositeDisposable;
    }


    /**
     * Must run before onAttach; both values are read when the flows start and again when a join
     * completes.
     */
    public final void setChallenge(String challengeId, CustomerSegment participationType) {
        this.challengeId = challengeId;
        this.participationType = participationType;
    }

    /**
     * A null participation type is not INDIVIDUAL, so it takes the team path in joinChallenge.
     */
    private boolean isIndividual() {
        CustomerSegment customerSegment = this.participationType;
        return customerSegment == CustomerSegment.INDIVIDUAL;
    }

    /**
     * Builds the join call but does not start it. INDIVIDUAL picks getChallengeTeams, and any
     * other value, null included, picks joinTeamChallenge. Callers chain it after other steps, so
     * the choice is made when the chain is built.
     */
    private Completable joinChallenge(String challengeId) {
        if (isIndividual()) {
            return this.challengeDataManager.getChallengeTeams(challengeId);
        } else {
            return this.challengeDataManager.joinTeamChallenge(challengeId);
        }
    }

    /**
     * Only opens the Fitbit authorization screen; the join itself happens when its result reaches
     * onActivityResult.
     */
    private void requestFitbitPermission() {
        // 1103: Fitbit authorization request code, handled in onActivityResult
        getView().navigateToFitBitAuth(1103);
    }

    /**
     * With access, it syncs, then saves Google Fit as the tracking source, then joins, each step
     * starting only after the previous one completes. Without access it asks for permission, and
     * the result comes back to onActivityResult.
     */
    private void connectGoogleFit() {
        if (googleFitnessManager.hasGoogleFitAccess()) {
            // Loading shows when the chain is subscribed, before the sync begins.
            Completable andThen = googleFitnessManager.syncNow().doOnSubscribe(it -> {
                JoinStepsPresenter.this.getView().showLoading();
            }).andThen(challengeDataManager.updateChallengeSettings(new ChallengeSettingsBody.Builder().withSource(Challenge.TrackingProvider.GOOGLE_FIT.getLabel()).build()));
            // A failure at any step, the sync included, skips the remaining steps and shows the
            // view's error; the earlier steps are not undone.
            var disposable = andThen.andThen(joinChallenge(challengeId)).subscribe(() -> {
                ChallengeJoinStepsView view = JoinStepsPresenter.this.getView();
                view.onChallengeJoined(JoinStepsPresenter.this.challengeId, JoinStepsPresenter.this.participationType);
            }, throwable -> {
                getView().showError();
            });

            DisposableKt.addTo(disposable, JoinStepsPresenter.this.compositeDisposable);
        } else {
            // 1100: Google Fit permission request code, handled in onActivityResult
            googleFitnessManager.requestActivityPermission(1100);
        }
    }

    public final void onActivityResult(int requestCode) {
        // Rechecking access means a denied permission leaves the screen as it is, instead of
        // calling connectGoogleFit, which would request permission again.
        if (requestCode == 1100 && googleFitnessManager.hasGoogleFitAccess()) {
            connectGoogleFit();
        }
        // Any result with this code joins directly; unlike the Google Fit path, no sync or
        // settings update runs first.
        if (requestCode == 1103) {
            getView().showLoading();
            var disposable = joinChallenge(challengeId).subscribe(() -> {
                joinConfirmed = true;
                ChallengeJoinStepsView view = JoinStepsPresenter.this.getView();
                view.onChallengeJoined(JoinStepsPresenter.this.challengeId, JoinStepsPresenter.this.participationType);
            }, throwable -> {
                getView().showError();
            });

            DisposableKt.addTo(disposable, JoinStepsPresenter.this.compositeDisposable);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onAttach() {
        // Handed to the view before any data loads, independently of the chain below.
        getView().requestGoogleFitAuth(googleFitnessManager);
        // joins right away when a tracking source is already set, otherwise shows the source choices
        var disposable = challengeDataManager.getChallengeLeaderboardData(challengeId, participationType, false)
                .doOnNext(it -> getView().setSuccessTitle(it.title()))
                .flatMapSingle(
                        it -> challengeDataManager.getChallengeSource()
                                .map(it2 -> ((ChallengeSource) it2.getBody()).getSource())
                                .filter(it2 -> (Challenge.TrackingProvider.Companion.fromLabel(it2) != Challenge.TrackingProvider.NONE))
                                .switchIfEmpty(Single.error(new Throwable()))
                                .doOnSuccess(it2 -> getView().showLoading())
                )
                .flatMapCompletable(it -> joinChallenge(challengeId))
                .subscribe(() -> getView().onChallengeJoined(challengeId, participationType),
                        it -> loadSteps());
        DisposableKt.addTo(disposable, compositeDisposable);
    }

    private void loadSteps() {
        // Fetches the leaderboard data again and turns each emission into the list shown when no
        // usable source is stored.
        var disposable = challengeDataManager.getChallengeLeaderboardData(challengeId, participationType, false)
                .map(it -> {
                    // The spacing, images and card texts are fixed resources; only the permission
                    // title and info below come from the leaderboard data.
                    final DimenRes imageSpacingRes = new DimenRes(R.dimen.xlarge);


                    final ImageRes heroImageRes = new ImageRes(
                            R.drawable.illiustration_google_fit_fitbit, null, false,
                            null, 0, 30,
                            null);

                    // Null-safe walk to the ask-user texts: a missing tracking section,
                    // permissions, ask-user block or title each gives an empty title string.
                    var activityTracking = it.activityTracking();
                    var permissions = activityTracking == null ? null : activityTracking.permissions();
                    var askUser = permissions == null ? null : permissions.askUser();

                    final BasicString permissionsTitleString = new BasicString(askUser == null ? "" : askUser.title() != null ? askUser.title() : "");
                    final TextStyleModel permissionsTitleModel = new TextStyleModel(
                            R.style.Text_Headline_SemiBold, R.color.mk1, 0,
                            false, null, 28, null);

                    final SpacingComponent permissionsInfoSpacing = new SpacingComponent(
                            "ChallengeJoinStepsPermissionsInfoSpacing", new DimenRes(R.dimen.xxxsmall));

                    // Same walk as above, for the info text; a null info also gives an empty
                    // string.
                    var activityTracking2 = it.activityTracking();
                    var permissions2 = activityTracking2 == null ? null : activityTracking2.permissions();
                    var askUser2 = permissions2 == null ? null : permissions2.askUser();

                    final BasicString permissionsInfoString = new BasicString(askUser2 == null ? "" : askUser2.info() != null ? askUser2.info() : "");
                    final TextStyleModel permissionsInfoModel = new TextStyleModel(
                            R.style.Text_Subhead_Regular, R.color.mk1, 0,
                            false, null, 28, null);

                    final SpacingComponent connectGFitSpacing = new SpacingComponent(
                            "ChallengeJoinStepsConnectGFitSpacing", new DimenRes(R.dimen.small));

                    final ImageRes googleFitIconRes = new ImageRes(
                            R.drawable.ic_google_fit_logo, null, false,
                            null, 0, 30,
                            null);
                    final StringRes connectGFitTitleRes = new StringRes(R.string.view_challenge_google_fit);
                    final StringRes connectGFitSubtitleRes = new StringRes(R.string.view_challenge_connect_google_fit_subtitle);

                    ColorRes primaryColorRes = new ColorRes(R.color.primary);
                    ImageRes plusIconRes = new ImageRes(R.drawable.ic_plus_outline, primaryColorRes,
                            false, null, 0, 28,
                            null);

                    final Left googleFitPlusIcon = new Left<>(plusIconRes);

                    // The card's callback receives a Context, ignores it, and starts the Google
                    // Fit connection through onGoogleFitConnect.
                    NorriToCallback googleFitCallback = new NorriToCallback<>(
                            Unit.INSTANCE, new Function1<Context, Unit>() {
                        @Override
                        public Unit invoke(Context context) {
                            onGoogleFitConnect(JoinStepsPresenter.this);
                            return Unit.INSTANCE;
                        }
                    });

                    final SpacingComponent connectFitBitSpacing = new SpacingComponent(
                            "ChallengeJoinStepsConnectFitBitSpacing", new DimenRes(R.dimen.xxsmall));

                    final ImageRes fitbitIconRes = new ImageRes(
                            R.drawable.ic_fit_bit, null, false,
                            null, 0, 30,
                            null);
                    final StringRes fitbitTitleRes = new StringRes(R.string.view_challenge_connect_fitbit_title);
                    final StringRes fitbitSubtitleRes = new StringRes(R.string.view_challenge_connect_fitbit_subtitle);
                    ColorRes fitbitPlusIcon = new ColorRes(R.color.primary);
                    final ImageRes fitbitPlusIconRes = new ImageRes(R.drawable.ic_plus_outline, fitbitPlusIcon,
                            false, null, 0, 28,
                            null);
                    final Left fitbitPlusIconLeft = new Left<>(fitbitPlusIconRes);

                    final StringRes fitbitFooterRes = new StringRes(R.string.challenge_connect_fitbit_footer);

                    // Same as the Google Fit callback, but starts the Fitbit authorization
                    // instead.
                    NorriToCallback fitbitCallback = new NorriToCallback<>(
                            Unit.INSTANCE, new Function1<Context, Unit>() {
                        @Override
                        public Unit invoke(Context context) {
                            onFitbitConnect(JoinStepsPresenter.this);
                            return Unit.INSTANCE;
                        }
                    });


                    // Order on screen: spacing, hero image, permission title and info, then the
                    // Google Fit card and the Fitbit card, each card after its own spacing; only
                    // the Fitbit card carries a footer string.
                    return CollectionsKt.listOf(new ListItem[]{
                        new SpacingComponent("ChallengeJoinStepsImageSpacing", imageSpacingRes),
                        new ImageComponent("StepTrackingMethodHeroImage", heroImageRes, com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent.INSTANCE, com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent.INSTANCE, 17),
                        new SpacingComponent("ChallengeJoinStepsPermissionsTitleSpacing", new DimenRes(R.dimen.small)),
                        new TextComponent("TrackingPermissionsTitle", permissionsTitleString,
                                permissionsTitleModel, null, null,
                                null, null, null,
                                null, null, false,
                                null, null, null,
                                null, null, null, 0,
                                null, 524280, null),

                        permissionsInfoSpacing,

                        new TextComponent("TrackingPermissionsInfo", permissionsInfoString, permissionsInfoModel, null, null, null, null, null, null, null, false, null, null, null, null, null, null, 0, null, 524280, null),

                        connectGFitSpacing,

                        new ImageDescriptionCtaCardComponent("ConnectGoogleFit", googleFitIconRes, null,
                                connectGFitTitleRes, null, connectGFitSubtitleRes,
                                null, null, null,
                                0, googleFitPlusIcon, false,
                                null, null, null,
                                googleFitCallback, null, 97236,
                                null),

                        connectFitBitSpacing,

                        new ImageDescriptionCtaCardComponent("ConnectYourFitbit", fitbitIconRes, null,
                                fitbitTitleRes, null, fitbitSubtitleRes, null,
                                null, fitbitFooterRes,
                                0, fitbitPlusIconLeft,
                                false, null,
                                null, null,
                                fitbitCallback, null, 96980,
                                null)
                    });
                })
                .subscribe(
                        listItems -> getView().showItems((java.util.List) listItems),
                        throwable -> {
                        }
                );

        DisposableKt.addTo(disposable, compositeDisposable);
    }


    /**
     * Entry points that the card callbacks in loadSteps call with this presenter; they forward to
     * the private connect methods.
     */
    public static final void onFitbitConnect(JoinStepsPresenter presenter) {
        presenter.requestFitbitPermission();
    }

    public static final void onGoogleFitConnect(JoinStepsPresenter presenter) {
        presenter.connectGoogleFit();
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        // Example: after the Fitbit result path joins, the screen reports the joined confirmation.
        // Before that, or after a Google Fit or automatic join, it reports the base presenter's
        // screen.
        return joinConfirmed ? AnalyticScreen.ChallengeJoinedConfirmation.INSTANCE : super.getAnalyticsScreen();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
