/*
 * Declares the application-scoped injection contract. injectApplication fills the application, and
 * a long set of overloaded inject methods each take one activity, fragment, service, worker,
 * receiver, view or presenter to be supplied. A caller uses the overload that matches its own
 * declared type, and must do so before reading injected fields, since the getters in
 * GroupsPresenter throw when a field is still null. Apart from newNorriToDiComponent, which
 * returns a ComponentVisitor for a given InjectionComponent, every method returns void.
 */
package di;

import appointments2.AppointmentsFragment;
import com.lanmelix.android.LifeWorksApplication;
import com.lanmelix.android.authentication.mvp.views.InvitationCodeActivity;
import com.lanmelix.android.authentication.mvp.views.LoginActivity;
import com.lanmelix.android.authentication.mvp.views.PreLoginActivity;
import com.lanmelix.android.authentication.mvp.views.SignUpActivity;
import com.lanmelix.android.authentication.mvp.views.SsoLoginWebActivity;
import com.lanmelix.android.challenges.mvp.views.ChallengeBottomFragment;
import com.lanmelix.android.challenges.mvp.views.ChallengeJoinStepsFragment;
import com.lanmelix.android.challenges.mvp.views.ChallengeResultFragment;
import com.lanmelix.android.challenges.mvp.views.ChallengeTopFragment;
import com.lanmelix.android.challenges.mvp.views.CreateTeamFragment;
import com.lanmelix.android.challenges.mvp.views.SelectHabitsFragment;
import com.lanmelix.android.challenges.mvp.views.TeamDetailFragment;
import com.lanmelix.android.checkforupdate.mvp.views.AppUpdateActivity;
import com.lanmelix.android.cinemas.CinemaMainActivity;
import com.lanmelix.android.cinemas.mvp.views.CinemaCheckoutFragment;
import com.lanmelix.android.cinemas.mvp.views.CinemaConfirmationFragment;
import com.lanmelix.android.commonui.activitytemplates.CollapsibleSecondaryActivity;
import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.commonui.activitytemplates.TemplateActivity;
import com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelActivity;
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsDialogFragment;
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsFragment;
import com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity;
import com.lanmelix.android.deeplink.mvp.views.UrlDeepLinkDispatcherActivity;
import com.lanmelix.android.directory.mvp.views.ObdeRelFragment;
import com.lanmelix.android.eap.mvp.views.HealthCoachingWebViewActivity;
import com.lanmelix.android.eap.mvp.views.MyFinancesWebViewActivity;
import com.lanmelix.android.feed.mvp.views.RecognitionTargetsFragment;
import com.lanmelix.android.feed.mvp.views.FeedCommentsFragment;
import com.lanmelix.android.feed.mvp.views.WorkFeedFragment;
import com.lanmelix.android.feed.mvp.views.FeedGroupFragment;
import com.lanmelix.android.feed.mvp.views.ComposePostFragment;
import com.lanmelix.android.feed.mvp.views.FeedUserInteractionFragment;
import com.lanmelix.android.feed.mvp.views.GetSupportFeedHeaderView;
import com.lanmelix.android.feed.mvp.views.NewPostFeedHeaderView;
import com.lanmelix.android.fitnesstracking.fitbit.mvp.views.FitBitAuthActivity;
import com.lanmelix.android.fitnesstracking.worker.MelvaLin;
import com.lanmelix.android.giftcards.mvp.views.GiftCardCheckoutFragment;
import com.lanmelix.android.giftcards.mvp.views.GiftCardConfirmationFragment;
import com.lanmelix.android.hubkitsupport.tabbed.view.NorriToTabbedFragment;
import com.lanmelix.android.hwr.mvp.views.HwrWebFragment;
import com.lanmelix.android.inappnotifications.service.FirebaseNotificationService;
import com.lanmelix.android.inappnotifications.worker.UpdateFirebaseTokenWorker;
import com.lanmelix.android.leaderboard.mvp.views.LeaderboardFragment;
import com.lanmelix.android.leaderboard.mvp.views.SelectBadgeFragment;
import com.lanmelix.android.leaderboard.mvp.views.SelectColleaguesFragment;
import com.lanmelix.android.lifehome.mvp.views.LifeLandingFragment;
import com.lanmelix.android.mediaplayer.mvp.views.FullScreenVideoPlayerActivity;
import com.lanmelix.android.mediaplayer.utils.playerservice.AudioPlayerService;
import com.lanmelix.android.mediaplayer.utils.playerservice.VideoPlayerService;
import com.lanmelix.android.more.mvp.views.MoreFragment;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;
import com.lanmelix.android.velvatia.mvp.views.VelvaTiaWebViewActivity;
import com.lanmelix.android.brabevo.mvp.views.BrabeVoFragment;
import com.lanmelix.android.receiver.LocaleChangedReceiver;
import com.lanmelix.android.recognitions.mvp.views.GiveRecognitionFragment;
import com.lanmelix.android.shoponline.mvp.views.OfferDialogFragment;
import com.lanmelix.android.pelvilin.mvp.views.EndOfCategoryOthersSelectedFragment;
import com.lanmelix.android.pelvilin.mvp.views.EndOfSeriesGenericFragment;
import com.lanmelix.android.pelvilin.mvp.views.PersonalPlanFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingUpsellFragment;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinProcessActivity;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinSessionFragment;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinWalkthroughActivity;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingEndOfSeriesNoOtherSelectedFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingEndOfSeriesOthersSelectedFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingFeedbackFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingSubCategoriesSelectionFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingTopicSelectionFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingUpdateSessionProgressFragment;
import com.lanmelix.android.socialhome.mvp.views.SocialHomeFragment;
import com.lanmelix.android.alranix.mvp.view.AlraNixAvailableFundsFragment;
import com.lanmelix.android.alranix.mvp.view.AlraNixLandFragment;
import com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;
import com.lanmelix.android.wallet.mvp.views.WalletEditWithdrawBacsFragment;
import com.lanmelix.android.wallet.mvp.views.WalletFragment;
import com.lanmelix.android.wallet.mvp.views.WalletTransactionDetailsFragment;
import com.lanmelix.android.wallet.mvp.views.WalletTransactionQueryFragment;
import com.lanmelix.android.wallet.mvp.views.WalletTransactionsFragment;
import com.lanmelix.android.wallet.mvp.views.WalletWithdrawEmptyItemFragment;
import com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;

import app.challenge.day.HabitSwitchPresenter;

import injection.InjectionComponent;
import injection.ComponentVisitor;

import javax.inject.Singleton;

import app.miniplayer.BaseFloatingView;

import inappnotifications2.InAppNotificationsFragment;

import target.InjectionTarget;

import views.InjectedView;

@Singleton
public interface AppComponent {

    /**
     * Kept under its own name, so a call site must name injectApplication explicitly; resolution
     * by argument type plays no part here.
     */
    void injectApplication(LifeWorksApplication application);

    /**
     * Each inject overload takes exactly one object and returns nothing, so whatever it supplies
     * lands on the object passed in.
     */
    void inject(NavigationActivity navigationActivity);

    void inject(PreLoginActivity preLoginActivity);

    void inject(LoginActivity loginActivity);

    void inject(InvitationCodeActivity invitationCodeActivity);

    void inject(SignUpActivity signUpActivity);

    /**
     * Overload choice is fixed at compile time by the argument's declared type. An object held in
     * a variable of this type reaches this method even if a more specific overload exists for its
     * runtime class.
     */
    void inject(InjectedView view);

    void inject(BaseFloatingView floatingView);

    /**
     * NewSecondaryActivity, CollapsibleSecondaryActivity, SplitPanelActivity and TemplateActivity
     * each have their own overload; a subclass of any of them with no overload of its own resolves
     * to its base's method.
     */
    void inject(NewSecondaryActivity secondaryActivity);

    void inject(CollapsibleSecondaryActivity collapsibleActivity);

    void inject(SplitPanelActivity splitPanelActivity);

    void inject(TemplateActivity templateActivity);

    /**
     * The same rule applies to fragments: anything declared as BaseAnalyticsFragment, or a
     * subclass without a more specific overload, resolves here, while arguments declared as
     * BaseAnalyticsDialogFragment use the next method.
     */
    void inject(BaseAnalyticsFragment baseAnalyticsFragment);

    void inject(BaseAnalyticsDialogFragment baseAnalyticsDialogFragment);

    /**
     * The entries below are overloads of one name; the parameter type decides which object is
     * filled, and the most specific type a caller passes wins over its base types.
     */
    void inject(WalletWithdrawEmptyItemFragment walletTransactionFragment);

    /**
     * Parameter names do not affect which method is used; only types do. walletSummaryFragment
     * still receives a WalletFragment, and this is the imported WalletFragment, not
     * app.wallet.WalletFragment.
     */
    void inject(WalletFragment walletSummaryFragment);

    void inject(WalletTransactionQueryFragment walletTransactionList);

    void inject(WalletTransactionsFragment walletTransactionsFragment);

    void inject(ComposePostFragment feedComposerFragment);

    void inject(AppointmentsFragment appointmentsFragment);

    /**
     * Targets need not be Android components: this overload fills a presenter object directly.
     */
    void inject(HabitSwitchPresenter habitSwitchPresenter);

    void inject(LifeLandingFragment lifeLandingFragment);

    void inject(WalletWithdrawFragment walletAccountFragment);

    void inject(WalletEditWithdrawBacsFragment walletFragment);

    void inject(GiveRecognitionFragment recognitionFragment);

    void inject(MoreFragment moreFragment);

    void inject(ObdeRelFragment directoryFragment);

    void inject(EndOfCategoryOthersSelectedFragment pelvilinStartFragment);

    void inject(LeaderboardFragment leaderboardFragment);

    void inject(SelectBadgeFragment leaderboardFormFragment);

    void inject(SelectColleaguesFragment leaderboardDetailFragment);

    void inject(AlraNixLandFragment alraNixFragment);

    void inject(AlraNixAvailableFundsFragment alraNixFragment);

    void inject(RecognitionTargetsFragment recognitionTargetsFragment);

    void inject(WorkFeedFragment feedFragment);

    void inject(UrlDeepLinkDispatcherActivity urlDeepLinkActivity);

    /**
     * Android services, workers and broadcast receivers sit alongside screens; each is filled
     * through the same kind of void overload, keyed only by its class.
     */
    void inject(FirebaseNotificationService firebaseService);

    void inject(InAppNotificationsFragment inAppNotificationsFragment);

    void inject(OfferDialogFragment shopOfferDialogFragment);

    void inject(GiftCardCheckoutFragment giftCardCheckout);

    void inject(GiftCardConfirmationFragment giftCardDialogFragment);

    void inject(CinemaCheckoutFragment cinemaCheckoutFragment);

    void inject(CinemaConfirmationFragment cinemaConfirmationFragment);

    void inject(NorriToTabbedFragment norriToTabbedFragment);

    void inject(WebViewActivity webViewActivity);

    void inject(WellbeingUpsellFragment wellbeingUpsellFragment);

    void inject(WellbeingUpdateSessionProgressFragment wellbeingUpdateSessionProgressFragment);

    void inject(PelvilinWalkthroughActivity pelvilinWalkthroughActivity);
    
    void inject(VelvaTiaWebViewActivity velvaTiaWebViewActivity);

    void inject(WalletConfirmWithdrawFragment walletConfirmFragment);

    void inject(HwrWebFragment hwrWebFragment);

    void inject(SsoLoginWebActivity ssoLoginWebActivity);

    void inject(AppUpdateActivity appUpdateActivity);

    void inject(AudioPlayerService audioPlayerService);

    void inject(BrabeVoFragment brabeVoFragment);

    void inject(SocialHomeFragment socialHomeFragment);

    void inject(ChallengeTopFragment challengeTopFragment);

    void inject(ChallengeJoinStepsFragment challengeJoinStepsFragment);

    void inject(ChallengeBottomFragment challengeBottomFragment);

    void inject(SelectHabitsFragment challengeDetailFragment);

    void inject(CreateTeamFragment createTeamFragment);

    void inject(ChallengeResultFragment challengeResultFragment);

    void inject(TeamDetailFragment teamDetailFragment);

    void inject(FullScreenVideoPlayerActivity fullScreenVideoPlayerActivity);

    /**
     * Parameter names such as pelvilinStartFragment repeat across overloads without conflict,
     * because Java overloads differ by parameter type only.
     */
    void inject(WellbeingTopicSelectionFragment pelvilinStartFragment);

    void inject(WellbeingEndOfSeriesOthersSelectedFragment pelvilinStepView);

    void inject(WellbeingFeedbackFragment pelvilinResultView);

    void inject(WellbeingEndOfSeriesNoOtherSelectedFragment pelvilinSummaryView);

    void inject(PersonalPlanFragment pelvilinBodyView);

    void inject(WellbeingSubCategoriesSelectionFragment pelvilinHeaderView);

    void inject(PelvilinProcessActivity pelvilinProcessActivity);

    void inject(WalletTransactionDetailsFragment walletTransactionDetailsFragment);

    void inject(FeedUserInteractionFragment feedPostView);

    void inject(FeedGroupFragment feedGroupView);

    void inject(FeedCommentsFragment feedCommentsFragment);

    void inject(GetSupportFeedHeaderView getSupportHeaderView);

    void inject(NewPostFeedHeaderView newPostFeedHeaderView);

    /**
     * WebViewActivity, VelvaTiaWebViewActivity, HealthCoachingWebViewActivity and
     * MyFinancesWebViewActivity each have a separate overload; if one extends another, passing it
     * under its own type still picks its own method.
     */
    void inject(HealthCoachingWebViewActivity healthCoachingWebViewActivity);

    void inject(MelvaLin melvaLin);

    void inject(FitBitAuthActivity fitBitAuthActivity);

    void inject(MyFinancesWebViewActivity myFinancesWebViewActivity);

    void inject(UpdateFirebaseTokenWorker updateFirebaseTokenWorker);

    void inject(LocaleChangedReceiver lannoVan);

    void inject(VideoPlayerService videoPlayerService);

    /**
     * A new class needs an overload here with that class as its parameter, unless it can be passed
     * as one of the base types above. Removing an overload sends calls to an applicable base-type
     * overload, or they stop compiling.
     */
    void inject(CinemaMainActivity cinemaMainActivity);

    /**
     * This is the only method that returns something. It builds a child component from the given
     * module. The returned ComponentVisitor is what presenters such as GroupsPresenter hand
     * themselves to in handleAction.
     */
    ComponentVisitor newNorriToDiComponent(InjectionComponent module);

    /**
     * Placed after newNorriToDiComponent; the order of methods in an interface has no effect on
     * resolution or behaviour.
     */
    void inject(EndOfSeriesGenericFragment endOfSeriesGenericFragment);

    void inject(PelvilinSessionFragment pelvilinSessionFragment);

    /**
     * Fully qualified because the imported WalletFragment already holds that simple name; the two
     * are separate overloads for two distinct types.
     */
    void inject(app.wallet.WalletFragment walletFragment);

    /**
     * Catch-all for objects declared as InjectionTarget. If a class both implements
     * InjectionTarget and extends one of the unrelated types above, passing it under its own type
     * matches two overloads, neither more specific, and javac rejects the call as ambiguous.
     */
    void inject(InjectionTarget target);
}
