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
import com.lanmelix.android.feed.mvp.views.FeedCardView;
import com.lanmelix.android.feed.mvp.views.FeedCommentView;
import com.lanmelix.android.feed.mvp.views.FeedFragment;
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
import com.lanmelix.android.pelvilin.mvp.views.PelvilinCardFragment;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinProcessActivity;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinStepFragment;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinWalkthroughActivity;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingEndOfSeriesNoOtherSelectedFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingEndOfSeriesOthersSelectedFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingFeedbackFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingSubCategoriesSelectionFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingTopicSelectionFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingUpdateSessionProgressFragment;
import com.lanmelix.android.socialhome.mvp.views.SocialHomeFragment;
import com.lanmelix.android.alranix.mvp.view.AlraNixAvailableFragment;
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

import injection.ComponentBuilder;
import injection.ComponentVisitor;

import javax.inject.Singleton;

import app.miniplayer.BaseFloatingView;

import inappnotifications2.InAppNotificationsFragment;

import target.InjectionTarget;

import views.InjectedView;

@Singleton
public interface AppComponent {

    /**
     * The application object is filled from this same component like any screen, so anything it
     * needs must be reachable from here.
     */
    void injectApplication(LifeWorksApplication application);

    void injectNavigationActivity(NavigationActivity navigationActivity);

    void injectPreLoginActivity(PreLoginActivity preLoginActivity);

    void injectLoginActivity(LoginActivity loginActivity);

    void injectInvitationCodeActivity(InvitationCodeActivity invitationCodeActivity);

    void injectSignUpActivity(SignUpActivity signUpActivity);

    /**
     * This entry takes the base type InjectedView, so any custom view can share it instead of
     * needing its own method. Only what is declared for that static type is covered.
     */
    void injectView(InjectedView view);

    /**
     * Floating views go through their base type, BaseFloatingView, rather than one entry per
     * concrete class.
     */
    void injectFloatingView(BaseFloatingView floatingView);

    void injectSecondaryActivity(NewSecondaryActivity secondaryActivity);

    void injectCollapsibleActivity(CollapsibleSecondaryActivity collapsibleActivity);

    void injectSplitPanelActivity(SplitPanelActivity splitPanelActivity);

    /**
     * The template base types here and below give one shared entry for every activity built on
     * TemplateActivity.
     */
    void injectActivityTemplateView(TemplateActivity templateActivity);

    /**
     * The fragment template base types serve every fragment that derives from them and has no
     * entry of its own.
     */
    void injectFragmentTemplateView(BaseAnalyticsFragment baseAnalyticsFragment);

    void injectFragmentView(BaseAnalyticsDialogFragment baseAnalyticsDialogFragment);

    /**
     * The method names in this list do not always match their parameter types. The parameter type
     * decides which object is filled, so search by type, not by name.
     */
    void injectWalletTransactionView(WalletWithdrawEmptyItemFragment walletTransactionFragment);

    void injectWalletSummaryView(WalletFragment walletSummaryFragment);

    void injectWalletListView(WalletTransactionQueryFragment walletTransactionList);

    void injectWalletDetailView(WalletTransactionsFragment walletTransactionsFragment);

    void injectFeedView(ComposePostFragment feedComposerFragment);

    void injectAppointmentsView(AppointmentsFragment appointmentsFragment);

    /**
     * This target is a presenter, not a view. It is filled here directly rather than through the
     * screen that owns it.
     */
    void injectHabitSwitchPresenter(HabitSwitchPresenter habitSwitchPresenter);

    void injectLifeHomeView(LifeLandingFragment lifeLandingFragment);

    void injectWalletAccountView(WalletWithdrawFragment walletAccountFragment);

    void injectWalletView(WalletEditWithdrawBacsFragment walletFragment);

    void injectRecognitionView(GiveRecognitionFragment recognitionFragment);

    void injectMoreView(MoreFragment moreFragment);

    void injectDirectoryView(ObdeRelFragment directoryFragment);

    void injectPelvilinStartView(EndOfCategoryOthersSelectedFragment pelvilinStartFragment);

    void injectLeaderboardListView(LeaderboardFragment leaderboardFragment);

    void injectLeaderboardView(SelectBadgeFragment leaderboardFormFragment);

    void injectLeaderboardDetailView(SelectColleaguesFragment leaderboardDetailFragment);

    void injectAlraNixListView(AlraNixLandFragment alraNixFragment);

    void injectAlraNixView(AlraNixAvailableFragment alraNixFragment);

    void injectFeedCardView(FeedCardView feedCard);

    void injectFeedSummaryView(FeedFragment feedFragment);

    void injectDeepLinkActivity(UrlDeepLinkDispatcherActivity urlDeepLinkActivity);

    /**
     * Services, workers and the receiver below run without any screen. Their dependencies must not
     * rely on an activity or fragment being present.
     */
    void injectFirebaseService(FirebaseNotificationService firebaseService);

    void injectInAppNotificationsView(InAppNotificationsFragment inAppNotificationsFragment);

    void injectShopOnlineView(OfferDialogFragment shopOfferDialogFragment);

    void injectGiftCardView(GiftCardCheckoutFragment giftCardCheckout);

    void injectGiftCardListView(GiftCardConfirmationFragment giftCardDialogFragment);

    void injectCinemaView(CinemaCheckoutFragment cinemaCheckoutFragment);

    void injectCinemaListView(CinemaConfirmationFragment cinemaConfirmationFragment);

    void injectNorriToTabbedView(NorriToTabbedFragment norriToTabbedFragment);

    void injectWebViewActivity(WebViewActivity webViewActivity);

    void injectPelvilinCardView(PelvilinCardFragment pelvilinCardView);

    void injectPelvilinSectionView(WellbeingUpdateSessionProgressFragment wellbeingUpdateSessionProgressFragment);

    void injectPelvilinWalkthroughActivity(PelvilinWalkthroughActivity pelvilinWalkthroughActivity);
    
    void injectVelvaTiaActivity(VelvaTiaWebViewActivity velvaTiaWebViewActivity);

    void injectWalletBalanceView(WalletConfirmWithdrawFragment walletConfirmFragment);

    void injectHwrView(HwrWebFragment hwrWebFragment);

    void injectSsoLoginActivity(SsoLoginWebActivity ssoLoginWebActivity);

    void injectAppUpdateActivity(AppUpdateActivity appUpdateActivity);

    /**
     * Audio and video player services are filled separately. Each is passed in under its own type.
     */
    void injectAudioPlayerService(AudioPlayerService audioPlayerService);

    void injectBrabeVoView(BrabeVoFragment brabeVoFragment);

    void injectSocialHomeView(SocialHomeFragment socialHomeFragment);

    void injectChallengeTopFragment(ChallengeTopFragment challengeTopFragment);

    void injectChallengeJoinListFragment(ChallengeJoinStepsFragment challengeJoinStepsFragment);

    void injectChallengeBottomFragment(ChallengeBottomFragment challengeBottomFragment);

    void injectChallengeDetailFragment(SelectHabitsFragment challengeDetailFragment);

    void injectChallengeSummaryFragment(CreateTeamFragment createTeamFragment);

    void injectChallengeListFragment(ChallengeResultFragment challengeResultFragment);

    void injectChallengeGroupFragment(TeamDetailFragment teamDetailFragment);

    void injectFullScreenVideoActivity(FullScreenVideoPlayerActivity fullScreenVideoPlayerActivity);

    void injectPelvilinDetailView(WellbeingTopicSelectionFragment pelvilinStartFragment);

    void injectPelvilinStepView(WellbeingEndOfSeriesOthersSelectedFragment pelvilinStepView);

    void injectPelvilinResultView(WellbeingFeedbackFragment pelvilinResultView);

    void injectPelvilinSummaryView(WellbeingEndOfSeriesNoOtherSelectedFragment pelvilinSummaryView);

    void injectPelvilinBodyView(PersonalPlanFragment pelvilinBodyView);

    void injectPelvilinHeaderView(WellbeingSubCategoriesSelectionFragment pelvilinHeaderView);

    void injectPelvilinProcessActivity(PelvilinProcessActivity pelvilinProcessActivity);

    void injectWalletHistoryView(WalletTransactionDetailsFragment walletTransactionDetailsFragment);

    void injectFeedPostView(FeedUserInteractionFragment feedPostView);

    void injectFeedGroupView(FeedGroupFragment feedGroupView);

    void injectFeedCommentView(FeedCommentView feedCommentView);

    void injectGetSupportHeaderView(GetSupportFeedHeaderView getSupportHeaderView);

    void injectNewPostFeedHeaderView(NewPostFeedHeaderView newPostFeedHeaderView);

    void injectHealthCoachingActivity(HealthCoachingWebViewActivity healthCoachingWebViewActivity);

    /**
     * Workers are filled here because their instances are created outside this component.
     */
    void injectMelvaLin(MelvaLin melvaLin);

    void injectFitBitAuthActivity(FitBitAuthActivity fitBitAuthActivity);

    void injectMyFinancesActivity(MyFinancesWebViewActivity myFinancesWebViewActivity);

    void injectUpdateTokenWorker(UpdateFirebaseTokenWorker updateFirebaseTokenWorker);

    /**
     * The receiver is filled on each delivery it is passed in for. Whatever it needs must be cheap
     * to supply.
     */
    void injectLannoVan(LocaleChangedReceiver lannoVan);

    void injectVideoPlayerService(VideoPlayerService videoPlayerService);

    void injectCinemaMainActivity(CinemaMainActivity cinemaMainActivity);

    /**
     * This is the only method that returns something. It builds a child component from the given
     * builder. The returned ComponentVisitor is what presenters such as GroupsPresenter hand
     * themselves to in handleAction.
     */
    ComponentVisitor createSubcomponent(ComponentBuilder builder);

    void injectEndOfSeriesGenericView(EndOfSeriesGenericFragment endOfSeriesGenericFragment);

    void injectPelvilinStepFragment(PelvilinStepFragment pelvilinStepFragment);

    /**
     * This is a general entry for any InjectionTarget that has no specific method above.
     */
    void injectTarget(InjectionTarget target);
}
