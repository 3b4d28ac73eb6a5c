/*
 * Builds the application's object graph once, at construction, as Provider fields, and then fills
 * activities, fragments, services, workers and hub screens from them. The constructor runs
 * initialize through initialize6 in order. A provider made through a factory's create method
 * captures the field values it is given at that moment, so each such line must come after every
 * field it passes; lambda providers read fields only when called. Two DelegateFactory placeholders
 * break dependency cycles around the HTTP client and the user data manager. Public inject methods
 * forward to private helpers, and newNorriToDiComponent makes a child that adds per-hub bindings
 * on top of this graph.
 */
package app.helpers;

import alranix.AlraNixPresenter;
import alranix.data.FundsRepository;
import analytics.AnalyticScreenHelper;
import analytics.AnalyticsDialogTracker;
import analytics.AnalyticsEventTracker;
import analytics.AnalyticsLogger;
import analytics.TemplateController;
import android.content.Context;
import androidx.work.WorkManager;
import app.account.AppIntroStore;
import app.account.AuthInfoHolder;
import app.account.MfaCodeInputState;
import app.account.NorriToNavigator;
import app.account.PreviousEmailStore;
import app.account.PreviousEmailStoreFactory;
import app.account.SessionSaver;
import app.account.SessionSaverFactory;
import app.achievements.FeedFieldInjector;
import app.achievements.HostFieldInjector;
import app.achievements.MilestoneDetailFragment;
import app.achievements.ProfileAchievementsBadgePresenter;
import app.achievements.ProfileAchievementsFragment;
import app.achievements.ProfileDetailPresenter;
import app.achievements.ProfileEditPresenter;
import app.achievements.ProfileRouterInjector;
import app.achievements.ServiceFieldInjector;
import app.achievements.UserRecognitionsFragment;
import app.analytics.AnalyticFirebaseCommerceParameters;
import app.api.EntryPointsApi;
import app.apollo2.ApolloQueryRepository;
import app.appupdate.AppUpdatePresenter;
import app.assessment.AssessmentDetailPresenter;
import app.assessment.AssessmentHistoryScreen;
import app.assessment.AssessmentHubPresenter;
import app.assessment.AssessmentListHubPresenter;
import app.assessment.AssessmentResultCompositor;
import app.assessment.AssessmentsDependencyInjector;
import app.assessment.AssessmentsPointsInjector;
import app.assessment.AssessmentsPointsPresenter;
import app.assessment.BmiDetailResultScreen;
import app.assessment.EapDependencyInjector;
import app.assessment.RegressionPopUpInjector;
import app.assessment.RegressionPopUpPresenter;
import app.assessment.ReviewDependencyInjector;
import app.assessment.SelectGenderFieldInjector;
import app.assessment.SelectGenderFragment;
import app.assessment.THIResultsInjector;
import app.assessment.THIResultsPresenter;
import app.assessment.WellbeingDependencyInjector;
import app.assessment.answers.AssessmentQuestionsBuilder;
import app.assessment.answers.ContextStringResolver;
import app.assessment.answers.QuestionTypeDispatcher;
import app.assistance.AssistancePresenter;
import app.audio.fullscreen.FullScreenAudioFragment;
import app.audio.fullscreen.PlayerBinderInjector;
import app.audio.player.AudioPlayerServiceFields;
import app.audio.player.PlayerServiceBinding;
import app.audio.player.VideoPlayerServiceFields;
import app.auth.SignUpFlowStore;
import app.auth.SignUpFlowStoreFactory;
import app.auth.UserDatabaseSource;
import app.auth.UserRepository;
import app.authentication.injection.InvitationCodeInjector;
import app.authentication.injection.LoginInjector;
import app.authentication.injection.PreLoginInjector;
import app.authentication.injection.SignUpInjector;
import app.authentication.injection.SsoLoginWebInjector;
import app.belsatec.BelsaTecPresenter;
import app.belsatec.CinemaCodesPresenter;
import app.belsatec.CinemaHomeFragment;
import app.belsatec.CinemaHomeFragmentInjector;
import app.benefit.BenefitRepository;
import app.challenge.day.HabitSwitchPresenter;
import app.challenge.day.HabitSyncFieldSetters;
import app.challenges.ChallengeHomeInjector;
import app.challenges.ChallengeHomePresenter;
import app.challenges.ChallengeInfoCompositor;
import app.challenges.ChallengeListScreen;
import app.challenges.ChallengeMoreHubPresenter;
import app.challenges.InputHabitInfoCompositor;
import app.challenges.UpdateHabitsPresenter;
import app.challenges.data.ChallengeApiRepository;
import app.challenges.teamdetail.ChallengeActivityPresenter;
import app.challenges.teamdetail.ChallengeDetailPresenter;
import app.challenges.teamdetail.ChallengeResultPresenter;
import app.challenges.teamdetail.ChallengeTeamDetailPresenter;
import app.challenges.teamdetail.CreateTeamPresenter;
import app.challenges.teamdetail.HabitSelectionPresenter;
import app.challenges.teamdetail.JoinStepsPresenter;
import app.cinemas.CinemaApi;
import app.cinemas.data.CinemaRepository;
import app.colleagues.ColleagueSearchPresenter;
import app.colleagues.RecognitionBadgesPresenter;
import app.company.CompanyRepository;
import app.company.api.CompanyApi;
import app.company2.CompanyDatabaseSource;
import app.company2.CompanyWebSource;
import app.consent.ConsentDetailFragment;
import app.consent2.ConsentApi;
import app.context.ContextChecker;
import app.deeplink.DeepLinkMatcher;
import app.deeplink.DeepLinkPreserver;
import app.deeplink.DeepLinkPreserverFactory;
import app.deeplink.DeepLinkRouter;
import app.device2.DeviceApi;
import app.di2.AccountRepositoryFactory;
import app.di2.ActivityRouterFactory;
import app.di2.AnalyticsParamsFactory;
import app.di2.AnalyticsReporterFactory;
import app.di2.AnalyticsStoreFactory;
import app.di2.AppConfigProviderFactory;
import app.di2.AppModule;
import app.di2.AssessmentRouterBindingFactory;
import app.di2.AssessmentRouterFactory;
import app.di2.AudioPlayerRouterFactory;
import app.di2.AuthenticationRouterFactory;
import app.di2.ChallengeRouterFactory;
import app.di2.ChallengeRouterBindingFactory;
import app.di2.CinemaRouterFactory;
import app.di2.CinemaRouterBindingFactory;
import app.di2.CommonUtilsFactory;
import app.di2.ContextFactory;
import app.di2.ContextServiceFactory;
import app.di2.PlayerServiceBindingFactory;
import app.di2.CrashlyticsFactory;
import app.di2.EapRouterFactory;
import app.di2.EapRouterBindingFactory;
import app.di2.EventLoggerFactory;
import app.di2.EventTrackerFactory;
import app.di2.FamilyRouterFactory;
import app.di2.FamilyRouterBindingFactory;
import app.di2.FeedRouterFactory;
import app.di2.FeedRouterBindingFactory;
import app.di2.FirebaseAnalyticsFactory;
import app.di2.GiftCardsRouterFactory;
import app.di2.GiftCardsRouterBindingFactory;
import app.di2.InAppNotificationsRouterFactory;
import app.di2.InAppNotificationsRouterBindingFactory;
import app.di2.LeaderboardRouterFactory;
import app.di2.LeaderboardRouterBindingFactory;
import app.di2.LifeWorksDataFactory;
import app.di2.LifeworksDataStoreFactory;
import app.di2.LifeworksRepositoryFactory;
import app.di2.LoginRouterFactory;
import app.di2.LoginRouterBindingFactory;
import app.di2.MessageHubFactory;
import app.di2.MoreRouterBindingFactory;
import app.di2.MoreRouterFactory;
import app.di2.NavigationRouterBindingFactory;
import app.di2.NavigationRouterProviderFactory;
import app.di2.ObdeRelRouterFactory;
import app.di2.ObdeRelRouterBindingFactory;
import app.di2.ObtezaProgramRouterBindingFactory;
import app.di2.ObtezaProgramRouterFactory;
import app.di2.OfferRouterBindingFactory;
import app.di2.OfferRouterFactory;
import app.di2.PerksRouterBindingFactory;
import app.di2.PerksRouterFactory;
import app.di2.ProfileRouterBindingFactory;
import app.di2.ProfileRouterFactory;
import app.di2.ProgressListenerFactory;
import app.di2.QvServiceFactory;
import app.di2.RestaurantsGiftCardsRouterBindingFactory;
import app.di2.RestaurantsGiftCardsRouterFactory;
import app.di2.RewardsRouterBindingFactory;
import app.di2.RewardsRouterFactory;
import app.di2.RouterModule;
import app.di2.ServiceFactory;
import app.di2.SettingsRouterFactory;
import app.di2.ShopOnlineRouterFactory;
import app.di2.ShopOnlineRouterBindingFactory;
import app.di2.SignUpPresenterModule;
import app.di2.SignUpRouterFactory;
import app.di2.SignUpRouterBindingFactory;
import app.di2.SocialRouterFactory;
import app.di2.SocialRouterBindingFactory;
import app.di2.SyncManagerFactory;
import app.di2.SyncWorkerFactory;
import app.di2.TermsAndConditionsRouterFactory;
import app.di2.TermsRouterFactory;
import app.di2.TieringRouterFactory;
import app.di2.TieringRouterBindingFactory;
import app.di2.TrackerFactory;
import app.di2.UpsellRouterFactory;
import app.di2.VelvaTiaRouterBindingFactory;
import app.di2.VelvaTiaRouterFactory;
import app.di2.VideoPlayerRouterFactory;
import app.di2.WalletRouterFactory;
import app.di2.WalletRouterBindingFactory;
import app.di2.WellbeingRouterFactory;
import app.di2.WellbeingRouterBindingFactory;
import app.di2.WorkManagerFactory;
import app.eap.api.EapApi;
import app.eap.api.EapContentApi;
import app.eap.data.EapRepository;
import app.eap.data.RealmEapCategoryStore;
import app.eap.ui.AnalyticsTrackerInjector;
import app.eap.ui.EapArticlePresenter;
import app.eap.ui.EapCategoriesFragment;
import app.eap.ui.EapCategoriesInjector;
import app.eap.ui.EapLiveChatPresenter;
import app.eap.ui.EapPartnersQuickLinksPresenter;
import app.eap.ui.EapPresenterInjector;
import app.eap.ui.EapQuickLinkPresenter;
import app.eap.ui.EapRecommendedArticlesFragment;
import app.eap.ui.EapRecommendedArticlesInjector;
import app.eap.ui.EapSearchFilterPresenter;
import app.eap.ui.EapSearchPresenter;
import app.eap.ui.EapSearchPresenterFieldInjector;
import app.eap.ui.EapSubCategoryInjector;
import app.eap.ui.EapSubCategoryPresenter;
import app.eap.ui.FieldInjectors;
import app.eap.ui.HowDoesPersonalisationWorksPresenter;
import app.eap.ui.LiveChatPresenterFieldInjector;
import app.eap.ui.SearchPresenterFieldInjector;
import app.eap.ui.WebHandlerInjector;
import app.eap.ui.ZenteTixFragment;
import app.eap.ui2.HealthCoachingInjector;
import app.eap.ui2.MyFinancesInjector;
import app.eap.ui2.MyFinancesPresenter;
import app.errors.ErrorPresenter;
import app.family.invite.FamilyHomeCompositor;
import app.family.invite.FamilyInviteAddMemberPresenter;
import app.family.invite.InviteRouterInjector;
import app.family.invite.InviteScreenInjector;
import app.feed.api.FeedApi;
import app.feed.data.FeedRepository;
import app.feed.group.FeedPostSearchPresenter;
import app.feed.group.FeedPresenterMembersInjector;
import app.feed.group.FeedViewModelMembersInjector;
import app.feed.group.GroupAboutMembersInjector;
import app.feed.group.GroupAboutPresenter;
import app.feed.group.GroupSearchMembersInjector;
import app.feed.group.GroupSearchPresenter;
import app.feed.group.GroupsPresenter;
import app.feed.presenter.FeedHeaderPresenter;
import app.feed.presenter.NewsFeedPresenterImpl;
import app.firebase.FirebaseTokenProvider;
import app.fitbit.FitBitAuthBinder;
import app.fitness.FitnessSyncManager;
import app.giftcard.GiftCardOfferMapper;
import app.giftcard.OfferIdChecker;
import app.giftcards.GiftCardCategoriesPresenter;
import app.giftcards.GiftCardDetailsHubPresenter;
import app.giftcards.GiftCardOrdersPresenter;
import app.giftcards.GiftCardOrdersPresenterInjector;
import app.giftcards.GiftCardOffersPresenter;
import app.giftcards.GiftCardsFieldInjector;
import app.giftcards.GiftCardsHomePresenter;
import app.giftcards.GiftCardsHomePresenterInjector;
import app.giftcards.GiftCardsPresenterInjector;
import app.giftcards.OffersPresenterInjector;
import app.graphql.CustomActivityQuery.Data;
import app.graphql2.ApolloClientHolder;
import app.graphql2.ApolloClientWrapper;
import app.graphql2.RecordIdResolver;
import app.groups.api.GroupsApi;
import app.groups2.GroupsRepository;
import app.http.AppLanguageInterceptor;
import app.http.AppLanguageInterceptorFactory;
import app.http.AuthTokenInterceptor;
import app.http.AuthTokenInterceptorFactory;
import app.http.ClientDateInterceptor;
import app.http.TokenExpiredInterceptor;
import app.http.TokenExpiredInterceptorFactory;
import app.http.UserAgentInterceptor;
import app.http.UserAgentInterceptorFactory;
import app.hub.cards.BrabeVoBuilder;
import app.ignored.IgnoredScreenPresenter;
import app.inappnotifications.inject.UpdateFirebaseTokenWorkerInjector;
import app.injection.ColleagueOfferDetailFragment;
import app.injection.ExclusiveOffersFragment;
import app.injection.PerksFieldInjector;
import app.injection.ViewFieldInjector;
import app.leaderboard2.LeaderboardApi;
import app.logout.AppShortcutManager;
import app.logout.CrashlyticsLogTree;
import app.logout.CrashlyticsReporter;
import app.logout.CrashlyticsReporter_Factory;
import app.logout.DeviceInfoProvider;
import app.logout.DeviceInfoProvider_Factory;
import app.logout.LifeWorksLogout;
import app.logout.ShortcutSetup;
import app.logout.ShortcutSetup_Factory;
import app.logout.WorkerDependencies_Factory;
import app.mediaplayer.inject.FullScreenVideoPlayerInjector;
import app.mfa.MfaRepository;
import app.mfa2.AppIntroPresenter;
import app.mfa2.AuthenticationFieldsInjector;
import app.mfa2.IntroInjector;
import app.mfa2.MfaDownloadAuthAppScreen;
import app.mfa2.MfaLandingPresenter;
import app.mfa2.MfaQrCodeFragment;
import app.mfa2.MfaSuccessFragment;
import app.mfa2.MfaVerificationPresenter;
import app.mfa2.InformativeScreen;
import app.mfa2.MfaVerificationScreen;
import app.mfa2.ProfileFieldsInjector;
import app.mfa2.ResendInvitationSuccessScreen;
import app.mfa2.RouterFieldsInjector;
import app.mfa2.SecondaryInjector;
import app.miniplayer.BaseFloatingView;
import app.miniplayer.DisposableInjector;
import app.navigation2.HomePresenter;
import app.navigation3.NavigationSectionListener;
import app.navigation3.NavigationStack;
import app.navigation3.NavigationVisitCounter;
import app.notifications.NotificationApi;
import app.notifications.di.FirebaseServiceInjector;
import app.notifications2.NotificationHelper;
import app.obteza.program.JoinProgramCompositor;
import app.obteza.program.JoinProgramFieldInjector;
import app.obteza.program.LeaveProgrammePresenter;
import app.obteza.program.PrimaryToolbarPresenter;
import app.obteza.program.ModuleCompositorInjector;
import app.obteza.program.ModuleSetupInjector;
import app.obteza.program.ObtezaProgramHomeInjector;
import app.obteza.program.ObtezaProgramHomePresenter;
import app.obteza.program.ObtezaProgramPresenter;
import app.obteza.program.ProgramConnectFieldInjector;
import app.obteza.program.ProgramConnectFragment;
import app.obteza.program.ProgramModuleCompletedInjector;
import app.obteza.program.ProgramModuleCompletedPresenter;
import app.obteza.program.ProgramModuleOverviewFragment;
import app.obteza.program.ProgramModuleOverviewFragmentInjector;
import app.obteza.program.ProgramMyPathCompositor;
import app.offers.OffersApi;
import app.offers2.FenraNorRepository;
import app.paging.PagingQuery;
import app.pelvilin.api.WellbeingApolloRepository;
import app.pelvilin.presenters.PelvilinCategoryPresenter;
import app.pelvilin.presenters.PelvilinFeedbackPresenter;
import app.pelvilin.presenters.PelvilinSeriesPresenter;
import app.pelvilin.session.ToggleState;
import app.pension.PensionRepository;
import app.perks.PerksCategoriesPresenter;
import app.perks.repo.PerksRepository;
import app.perks2.ExclusiveOfferMapper;
import app.prefs.SharedPreferencesProvider;
import app.proxy.ApiClient;
import app.recognition.ComposeMessageHelper;
import app.recognition3.RecognitionApi;
import app.retailer.RetailerDetailsPresenter;
import app.retailer.ScreenFieldInjector;
import app.retailer.ShopOnlineCategoriesFragment;
import app.retailer.ShopOnlineCategoriesInjector;
import app.retailer.ShopOnlineHomePresenter;
import app.retailer.ShopOnlineHubInjector;
import app.retailer.ShopOnlineListFieldInjector;
import app.retailer.ShopOnlineListFragment;
import app.retailer2.RetailerService;
import app.rewards.ui.ConfettiController;
import app.root.RootChecker;
import app.routing.Route;
import app.routing.UriRouter;
import app.routing.resolve.RoutingResolver;
import app.routing2.RouteLauncher;
import app.routing2.Router;
import app.routing3.DefaultGotoAdapter;
import app.rx.TransformerFactory;
import app.screens.ScreenTrackingPresenter;
import app.settings.ConsentSettingsFragment;
import app.settings.NotificationSettingsPresenter;
import app.settings.PaymentMethodsFragmentInjector;
import app.settings.PaymentMethodsPresenter;
import app.settings.PaymentMethodsPresenterInjector;
import app.settings.PermissionInjector;
import app.settings.PermissionSettingsScreen;
import app.settings.ProfileInjector;
import app.settings.RouterInjector;
import app.settings.SettingsPresenter;
import app.settings.TaggingSettingsBinder;
import app.settings.TaggingSettingsFragment;
import app.settings.model.UserSettingsFlags;
import app.signup.EnterpriseSignUpPresenter;
import app.signup.EnterpriseSignUpPresenter_Factory;
import app.signup.IndividualSignUpPresenter;
import app.signup.GenericCodeSignUpPresenter_Factory;
import app.signup.IndividualSignUpPresenter_Factory;
import app.signup.LandingPresenter;
import app.signup.LimitedSignUpPresenter;
import app.signup.LoginPresenter;
import app.signup.SignUpBasePresenter;
import app.signup.SignUpInvitationPresenter;
import app.signup.SignUpPresenter;
import app.signup.GenericCodeSignUpPresenter;
import app.signup.SignUpPresenterFactory;
import app.signup.LimitedSignUpPresenter_Factory;
import app.signup.SsoLoginPresenter;
import app.sso.service.SingleSignOnInteractor;
import app.store.repository.StoreRepository;
import app.tabs.PagesPresenter;
import app.templates.binding.ActivityTemplateBinder;
import app.templates.binding.SecondaryActivityBinder;
import app.tenancy.TenancyApi;
import app.tenancy.data.TenancyRepository;
import app.tenancy.repository.TenancyLocalStore;
import app.tenancy.repository.TenancyRemoteRepository;
import app.tiering.RegressionTooltipPresenter;
import app.tiering.RewardsInjector;
import app.tiering.TierActivityHubPresenter;
import app.tiering.TierCustomActivityPresenter;
import app.tiering.TierRegressionPresenter;
import app.tiering.TierRewardsPresenter;
import app.tiering.TierRewardsPresenterInjector;
import app.tiering.TieringHistoryMembersInjector;
import app.tiering.TieringHistoryPresenter;
import app.tiering.TieringInjector;
import app.tiering.WellbeingTieringInjector;
import app.tiering.repo.TieringRepository;
import app.tiering2.TierRewardsRepository;
import app.ui.attributes.FeatureFlags;
import app.ui2.ContentInsetsTracker;
import app.update.AppUpdateRepository;
import app.update2.AppUpdateChecker;
import app.update2.AppUpdateCheckerFactory;
import app.update2.AppUpdateCoordinator;
import app.user.UserApi;
import app.velvezo.ConfidentialVelveZoPresenter;
import app.velvezo.InternationalPhoneNumbersInjectors;
import app.velvezo.InternationalPhoneNumbersScreen;
import app.velvezo.LetUsHelpInjectors;
import app.velvezo.LetUsHelpScreen;
import app.velvezo.VelveZoInjectors;
import app.wallet.help.WalletHelpScreen;
import app.wallet.presenter.TransactionDetailsPresenter;
import app.wallet.presenter.WalletWithdrawPresenter;
import app.web.routing.WebUrlRouter;
import app.webview.UrlWebPresenter;
import app.webview.links.ExternalUrlHandler;
import app.webview.routing.WebViewPresenterBinder;
import app.wellbeing3.WellbeingRepository;
import appcore.AuthTokenStore;
import appcore.AuthTokenStoreFactory;
import appcore.EnvironmentUrlResolver;
import appcore.EnvironmentUrlResolverFactory;
import appcore.InternalLinkChecker;
import appointments.AppointmentsDataManager;
import appointments2.AppointmentsFragment;
import appointments2.AppointmentsFragmentInjector;
import appointmentsweb.AppointmentsWebSource;
import appupdate2.AppUpdateApi;
import auth2.AuthRepository;
import auth3.AuthFacade;
import auth4.AuthApi;
import autoclose.AutoCloseScreen;
import autoclose.AutoCloseScreenInjector;
import autoclose.NorriToPresenter;
import autoclose.NorriToPresenterInjector;
import autoclose.SearchPresenterInjector;
import challenge.ChallengeViewFactory;
import challenge.ui.ChallengePresenter;
import challenge.ui.ChallengePresenter_MembersInjector;
import challenges2.FitbitConnectPresenter;
import challenges3.ChallengesRepository;
import checkout.presenter.CheckoutConfirmationPresenter;
import colleague.offers.OffersRepository;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.PublishRelay;
import com.lanmelix.android.LifeWorksApplication;
import com.lanmelix.android.alranix.mvp.view.AlraNixAvailableFundsFragment;
import com.lanmelix.android.alranix.mvp.view.AlraNixFragmentInjector;
import com.lanmelix.android.alranix.mvp.view.AlraNixLandFragment;
import com.lanmelix.android.alranix.mvp.view.AlraNixLandFragmentInjector;
import com.lanmelix.android.alranix.routing.RewardsRouter;
import com.lanmelix.android.analytics.trackers.AnalyticsEventSanitizer;
import com.lanmelix.android.analytics.trackers.AnalyticsTracker;
import com.lanmelix.android.assessments.routing.AssessmentRouter;
import com.lanmelix.android.authentication.mvp.views.InvitationCodeActivity;
import com.lanmelix.android.authentication.mvp.views.LoginActivity;
import com.lanmelix.android.authentication.mvp.views.PreLoginActivity;
import com.lanmelix.android.authentication.mvp.views.SignUpActivity;
import com.lanmelix.android.authentication.mvp.views.SsoLoginWebActivity;
import com.lanmelix.android.authentication.routing.AuthenticationRouter;
import com.lanmelix.android.authentication.routing.LoginRouter;
import com.lanmelix.android.authentication.routing.SignUpRouter;
import com.lanmelix.android.brabevo.mvp.views.BrabeVoFragment;
import com.lanmelix.android.brabevo.mvp.views.BrabeVoFragmentInjector;
import com.lanmelix.android.brabevo.routing.OfferRouter;
import com.lanmelix.android.brabevo.routing.PerksRouter;
import com.lanmelix.android.challenges.mvp.views.ChallengeBottomFragment;
import com.lanmelix.android.challenges.mvp.views.ChallengeBottomInjector;
import com.lanmelix.android.challenges.mvp.views.ChallengeDetailView;
import com.lanmelix.android.challenges.mvp.views.ChallengeFragmentInjector;
import com.lanmelix.android.challenges.mvp.views.ChallengeJoinStepsFragment;
import com.lanmelix.android.challenges.mvp.views.ChallengeJoinStepsFragmentInjector;
import com.lanmelix.android.challenges.mvp.views.ChallengeResultFragment;
import com.lanmelix.android.challenges.mvp.views.ChallengeResultFragmentInjector;
import com.lanmelix.android.challenges.mvp.views.ChallengeTopFragment;
import com.lanmelix.android.challenges.mvp.views.CreateTeamFragment;
import com.lanmelix.android.challenges.mvp.views.SelectHabitsFragment;
import com.lanmelix.android.challenges.mvp.views.TeamDetailFragment;
import com.lanmelix.android.challenges.mvp.views.TeamDetailFragmentInjector;
import com.lanmelix.android.challenges.routing.ChallengeRouter;
import com.lanmelix.android.checkforupdate.mvp.views.AppUpdateActivity;
import com.lanmelix.android.checkout.mvp.views.ConfirmationInjector;
import com.lanmelix.android.cinemas.CinemaMainActivity;
import com.lanmelix.android.cinemas.CinemaMainActivityInjector;
import com.lanmelix.android.cinemas.mvp.views.CinemaCheckoutFragment;
import com.lanmelix.android.cinemas.mvp.views.CinemaCheckoutFragmentInjector;
import com.lanmelix.android.cinemas.mvp.views.CinemaConfirmationFragment;
import com.lanmelix.android.cinemas.mvp.views.CinemaConfirmationFragmentInjector;
import com.lanmelix.android.cinemas.routing.CinemaRouter;
import com.lanmelix.android.commonui.activitytemplates.CollapsibleSecondaryActivity;
import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.commonui.activitytemplates.SafeAreaListenerSetter;
import com.lanmelix.android.commonui.activitytemplates.TemplateActivity;
import com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelActivity;
import com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelInjector;
import com.lanmelix.android.commonui.fragmenttemplates.AnalyticsDialogFragmentInjector;
import com.lanmelix.android.commonui.fragmenttemplates.AnalyticsFragmentInjector;
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsDialogFragment;
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsFragment;
import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter;
import com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity;
import com.lanmelix.android.commonutils.ArticleHtmlWrapper;
import com.lanmelix.android.commonutils.AssetTextReader;
import com.lanmelix.android.commonutils.ComposePostToggler;
import com.lanmelix.android.commonutils.ComposePostTogglerFactory;
import com.lanmelix.android.commonutils.ReviewPrompter;
import com.lanmelix.android.deeplink.mvp.views.UrlDeepLinkDispatcherActivity;
import com.lanmelix.android.dining.routing.RestaurantsGiftCardsRouter;
import com.lanmelix.android.directory.mvp.views.ObdeRelFragment;
import com.lanmelix.android.directory.mvp.views.ObdeRelFragmentInjector;
import com.lanmelix.android.directory.routing.ObdeRelRouter;
import com.lanmelix.android.eap.mvp.views.HealthCoachingWebViewActivity;
import com.lanmelix.android.eap.mvp.views.MyFinancesWebViewActivity;
import com.lanmelix.android.feed.mvp.viewitems.FeedCardFactory;
import com.lanmelix.android.feed.mvp.viewitems.FeedItemFactory;
import com.lanmelix.android.feed.mvp.views.BaseUserListFragmentInjector;
import com.lanmelix.android.feed.mvp.views.ComposePostFragment;
import com.lanmelix.android.feed.mvp.views.FeedCommentsFragment;
import com.lanmelix.android.feed.mvp.views.FeedCommentsFragmentInjector;
import com.lanmelix.android.feed.mvp.views.FeedFragmentInjector;
import com.lanmelix.android.feed.mvp.views.FeedGroupFragment;
import com.lanmelix.android.feed.mvp.views.FeedGroupFragmentInjector;
import com.lanmelix.android.feed.mvp.views.FeedHubInjector;
import com.lanmelix.android.feed.mvp.views.FeedMessagePresenter;
import com.lanmelix.android.feed.mvp.views.FeedMessagePresenterFactory;
import com.lanmelix.android.feed.mvp.views.FeedPresenterInjector;
import com.lanmelix.android.feed.mvp.views.FeedUserInteractionFragment;
import com.lanmelix.android.feed.mvp.views.FeedUserInteractionFragmentInjector;
import com.lanmelix.android.feed.mvp.views.GetSupportFeedHeaderView;
import com.lanmelix.android.feed.mvp.views.NewPostFeedHeaderInjector;
import com.lanmelix.android.feed.mvp.views.NewPostFeedHeaderView;
import com.lanmelix.android.feed.mvp.views.RecognitionTargetsFragment;
import com.lanmelix.android.feed.mvp.views.RecognitionTargetsFragmentInjector;
import com.lanmelix.android.feed.mvp.views.SupportFeedHeaderViewInjector;
import com.lanmelix.android.feed.mvp.views.WorkFeedFragment;
import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.fitnesstracking.fitbit.mvp.views.FitBitAuthActivity;
import com.lanmelix.android.fitnesstracking.worker.MelvaLin;
import com.lanmelix.android.giftcards.mvp.views.GiftCardCheckoutFragment;
import com.lanmelix.android.giftcards.mvp.views.GiftCardCheckoutFragmentInjector;
import com.lanmelix.android.giftcards.mvp.views.GiftCardConfirmationFragment;
import com.lanmelix.android.giftcards.mvp.views.GiftCardConfirmationFragmentInjector;
import com.lanmelix.android.giftcards.routing.GiftCardsRouter;
import com.lanmelix.android.hubkitsupport.tabbed.view.NorriToTabbedFragment;
import com.lanmelix.android.hwr.mvp.views.HwrWebFragment;
import com.lanmelix.android.inappnotifications.routing.InAppNotificationsRouter;
import com.lanmelix.android.inappnotifications.service.FirebaseNotificationService;
import com.lanmelix.android.inappnotifications.worker.UpdateFirebaseTokenWorker;
import com.lanmelix.android.invitefamily.routing.FamilyRouter;
import com.lanmelix.android.leaderboard.mvp.views.LeaderboardFragment;
import com.lanmelix.android.leaderboard.mvp.views.LeaderboardViewInjector;
import com.lanmelix.android.leaderboard.mvp.views.SelectBadgeFragment;
import com.lanmelix.android.leaderboard.mvp.views.SelectColleaguesFragment;
import com.lanmelix.android.leaderboard.routing.LeaderboardRouter;
import com.lanmelix.android.lifehome.mvp.views.LifeLandingFragment;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.Callback;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import com.lanmelix.android.lifeworksdata.core.FeatureKeysUpdatedListener;
import com.lanmelix.android.lifeworksdata.core.FeatureUpdater;
import com.lanmelix.android.lifeworksdata.core.FeatureUpdaterFactory;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;
import com.lanmelix.android.lifeworksdata.core.ProgressListener;
import com.lanmelix.android.lifeworksdata.core.SsoUrlProvider;
import com.lanmelix.android.limitedaccountupsell.routing.UpsellRouter;
import com.lanmelix.android.mediaplayer.mvp.views.FullScreenVideoPlayerActivity;
import com.lanmelix.android.mediaplayer.routing.AudioPlayerRouter;
import com.lanmelix.android.mediaplayer.routing.VideoPlayerRouter;
import com.lanmelix.android.mediaplayer.utils.playerservice.AudioPlayerService;
import com.lanmelix.android.mediaplayer.utils.playerservice.VideoPlayerService;
import com.lanmelix.android.more.mvp.views.MoreFragment;
import com.lanmelix.android.more.mvp.views.MoreFragmentInjector;
import com.lanmelix.android.more.routing.MoreRouter;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.norrito.view.NorriToState;
import com.lanmelix.android.norrito.view.ViewFieldSetters;
import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import com.lanmelix.android.pelvilin.mvp.views.EndOfCategoryOthersSelectedFragment;
import com.lanmelix.android.pelvilin.mvp.views.EndOfCategoryOthersSelectedFragmentInjector;
import com.lanmelix.android.pelvilin.mvp.views.EndOfSeriesGenericFragment;
import com.lanmelix.android.pelvilin.mvp.views.EndOfSeriesGenericFragmentInjector;
import com.lanmelix.android.pelvilin.mvp.views.EndOfSeriesNoOtherSelectedFragmentInjector;
import com.lanmelix.android.pelvilin.mvp.views.EndOfSeriesOthersSelectedFragmentInjector;
import com.lanmelix.android.pelvilin.mvp.views.FeedbackFragmentInjector;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinProcessActivity;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinProcessActivityInjector;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinSessionFragment;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinSessionInjector;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinWalkthroughActivity;
import com.lanmelix.android.pelvilin.mvp.views.PersonalPlanFragment;
import com.lanmelix.android.pelvilin.mvp.views.PersonalPlanFragmentInjector;
import com.lanmelix.android.pelvilin.mvp.views.SubCategoriesFragmentInjector;
import com.lanmelix.android.pelvilin.mvp.views.UpdateSessionProgressFragmentInjector;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingEndOfSeriesNoOtherSelectedFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingEndOfSeriesOthersSelectedFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingFeedbackFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingSubCategoriesSelectionFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingTopicSelectionFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingTopicSelectionFragmentInjector;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingUpdateSessionProgressFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingUpsellFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingUpsellFragmentInjector;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;
import com.lanmelix.android.receiver.LocaleChangedReceiver;
import com.lanmelix.android.recognitions.mvp.views.GiveRecognitionFragment;
import com.lanmelix.android.shoponline.mvp.views.OfferDialogFragment;
import com.lanmelix.android.shoponline.routing.ShopOnlineRouter;
import com.lanmelix.android.socialhome.mvp.views.SocialHomeFragment;
import com.lanmelix.android.socialhome.mvp.views.SocialHomeFragmentInjector;
import com.lanmelix.android.socialhome.routing.SocialRouter;
import com.lanmelix.android.termsofuse.routing.TermsRouter;
import com.lanmelix.android.tiering.routing.TieringRouter;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.android.usersettings.routing.SettingsRouter;
import com.lanmelix.android.velvatia.mvp.views.VelvaTiaWebViewActivity;
import com.lanmelix.android.velvatia.routing.VelvaTiaRouter;
import com.lanmelix.android.wallet.mvp.views.PresenterInjector;
import com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;
import com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragmentInjector;
import com.lanmelix.android.wallet.mvp.views.WalletEditWithdrawBacsFragment;
import com.lanmelix.android.wallet.mvp.views.WalletEditWithdrawBacsFragmentMembersInjector;
import com.lanmelix.android.wallet.mvp.views.WalletFragment;
import com.lanmelix.android.wallet.mvp.views.WalletFragmentInjector;
import com.lanmelix.android.wallet.mvp.views.WalletTransactionDetailsFragment;
import com.lanmelix.android.wallet.mvp.views.WalletTransactionQueryFragment;
import com.lanmelix.android.wallet.mvp.views.WalletTransactionsFragment;
import com.lanmelix.android.wallet.mvp.views.WalletTransactionsFragmentMembersInjector;
import com.lanmelix.android.wallet.mvp.views.WalletWithdrawEmptyItemFragment;
import com.lanmelix.android.wallet.mvp.views.WalletWithdrawEmptyItemFragmentMembersInjector;
import com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;
import com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragmentInjector;
import com.lanmelix.android.wallet.routing.WalletRouter;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import data.cache.ObservableCache;
import debug.DebugNetworkBehaviourInterceptor;
import deeplink.DeepLinkActivityInjector;
import device.DeviceRepository;
import devicedetails.DeviceDetailsRepository;
import di.AccountClientFactory;
import di.ApiClientFactory;
import di.ApiServiceFactory;
import di.ApiStoreFactory;
import di.ApolloClientFactory;
import di.ApolloHelperFactory;
import di.ApolloQueryRepositoryFactory;
import di.ApolloRepositoryFactory;
import di.AppComponent;
import di.AppUpdateRepositoryFactory;
import di.AppUpdateWebSourceFactory;
import di.AppointmentsDataManagerFactory;
import di.AppointmentsWebSourceFactory;
import di.AuthRepositoryFactory;
import di.AuthServiceFactory;
import di.BenefitRepositoryFactory;
import di.BenefitServiceFactory;
import di.CacheFactory;
import di.CinemasServiceFactory;
import di.ClientDataSourceFactory;
import di.ClientServiceFactory;
import di.CompanyApiFactory;
import di.CompanyDatabaseSourceFactory;
import di.CompanyRepositoryFactory;
import di.ConsentRepositoryFactory;
import di.CoreFactory;
import di.CoreServiceFactory;
import di.DataWalletRepositoryFactory;
import di.DeviceApiFactory;
import di.DisposableFactory;
import di.DualSourceFactory;
import di.ErrorHandledUseCaseFactory;
import di.FeedApiFactory;
import di.FenraNorRepositoryFactory;
import di.FirebaseTokenProviderFactory;
import di.FundsApiFactory;
import di.FundsRepositoryFactory;
import di.GroupsApiFactory;
import di.GroupsRepositoryFactory;
import di.GsonFactory;
import di.HttpClientFactory;
import di.InAppNotificationsDataManagerFactory;
import di.InAppNotificationsRepositoryFactory;
import di.InterceptorSetFactory;
import di.Leaderboard3RepositoryFactory;
import di.LeaderboardApiFactory;
import di.LeaderboardRepositoryFactory;
import di.LifeWorksEnvironmentManagerFactory;
import di.MapperFactory;
import di.MfaApiFactory;
import di.MfaFlowRepositoryFactory;
import di.MfaRepositoryFactory;
import di.ModuleBoundFactory;
import di.ModuleRepositoryFactory;
import di.ModuleUseCaseFactory;
import di.NotificationApiFactory;
import di.OfferRepositoryFactory;
import di.OffersApiFactory;
import di.OffersRepositoryFactory;
import di.OffersServiceFactory;
import di.OrdersApiFactory;
import di.OrdersDataRepositoryFactory;
import di.OrdersPaymentsRepositoryFactory;
import di.PairSourceFactory;
import di.PairUseCaseFactory;
import di.PairedUseCaseFactory;
import di.PensionRepositoryFactory;
import di.PerksApiFactory;
import di.PerksRepositoryFactory;
import di.PerksServiceFactory;
import di.ProviderFactory;
import di.ProviderServiceFactory;
import di.RealmManagerFactory;
import di.RecognitionApiFactory;
import di.RepositoryFactory;
import di.AuthFacadeFactory;
import di.RetailerServiceFactory;
import di.EapContentApiFactory;
import di.EntryPointsApiFactory;
import di.ServiceFactoryB;
import di.ServiceSingletonFactory;
import di.TenancyApiFactory;
import di.SessionProviderFactory;
import di.SettingsFactory;
import di.SharedPreferenceProviderFactory;
import di.SimpleUseCaseFactory;
import di.SpotFundsWebSourceFactory;
import di.StorageFactory;
import di.SyncRepositoryFactory;
import di.TermsOfUseDatabaseFactory;
import di.TermsOfUseRepositoryFactory;
import di.ThrowableConverterFactory;
import di.TierRewardsRepositoryFactory;
import di.TieringRepositoryFactory;
import di.UserDataManagerFactory;
import di.UserDatabaseSourceFactory;
import di.UserRepositoryFactory;
import di.UserWebRepositoryFactory;
import di.ViewModelFactory;
import di.WalletRepositoryFactory;
import di.WellbeingApolloRepositoryFactory;
import di.WellbeingOffersWebSourceFactory;
import di.WellbeingRepositoryFactory;
import dratarel.FundsApi;
import feed.messages.EapMenuItems;
import feed.messages.GroupMemberCountFormatter;
import fenranor.FenraNorApi;
import galranor.EapTileProvider;
import galranor.LetUsHelpProvider;
import giftcards.OfferRepository;
import hwr.HwrPresenter;
import inappnotifications.InAppNotificationsDataManager;
import inappnotifications2.FragmentInjector;
import inappnotifications2.InAppNotificationsFragment;
import injection.ComponentVisitor;
import injection.CompositeDisposableFactory;
import injection.HashMapFactory;
import injection.InjectionComponent;
import injection.ObservableFactory;
import injection.ValueFactory;
import io.RealmManager;
import io.reactivex.disposables.CompositeDisposable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import lannovan.LannoVanBinder;
import leaderboard3.LeaderboardRepository;
import melvalin.WorkerBinder;
import menu.MenuController;
import mfa.MfaFlowRepository;
import mfa.api.MfaApi;
import more.MorePresenter;
import norrito.factory.CompositionViewHolderFactory;
import norrito.factory.NorriToComposer;
import notifications.InAppNotificationsRepository;
import obderel.ObdeRelSearchPresenter;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import orders.OrdersApi;
import orders.payments.OrdersRepository;
import paging.Paginator;
import pension.benefits.portal.VelvaTiaPortalPresenter;
import perks.BrabeVoScreen;
import perks.PerksApi;
import perks.PerksService;
import perks.search.PerksSearchPresenter;
import player.fullscreen.FullScreenVideoPresenter;
import prisavel.ui.PrisaVelFragment;
import prisavel.ui.WalkthroughPresenter;
import recognition.RecognitionRepository;
import remoteapi.ChallengesApi;
import remoteapi.WellnessApi;
import rendering.MessageComponentRenderer;
import renvelor.upsell.RenveLorSignUpSuccessScreen;
import renvelor.upsell.RenveLorUpsellPresenter;
import renvelor.upsell.UpsellPresenterInjector;
import retailer.RetailerPresenter;
import rewards.carousel.RewardsIntroScreen;
import shop.retailer.CashbackTextFormatter;
import shop.retailer.RetailerCardMapper;
import shoponline.ShopOnlineService;
import spot.funds.SpotFundsRepository;
import sso.SingleSignOnClient;
import store.StoreService;
import target.InjectionTarget;
import terms.consent.ConsentManager;
import terms.consent2.ConsentRealmStore;
import terms.consent2.ConsentRepository;
import termsconditions.TermsAndConditionsScreen;
import torvelin.ObdeRelPresenter;
import user.UserDataManager;
import velvatia.hub.VelvaTiaPresenter;
import velvatia.hub.VelvaTiaPresenterKt;
import velvatia.webview.PensionWebViewInjector;
import views.InjectedView;
import wallet.WalletRepository;
import wallet.ui.TransactionFormatter;
import wallet2.WalletService;
import wellbeing.TopicItemFactory;
import dagger.internal.Preconditions;

/**
 * The application's component, written by hand the way Dagger generates one: every binding is a
 * provider field built once from the generated factories and modules in the tree, scoped
 * (@Singleton) bindings are wrapped in DoubleCheck, and each inject method fills its target through
 * the target's injector class, or its fields where there is none. The providers are created in
 * several initialize methods so that no single method grows too large.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * The only module a caller must supply, through the Builder. It is passed to every factory
     * below that needs app-level settings.
     */
    private final AppModule appModule;

    /**
     * Created by the constructor, not the Builder, so every router factory in the initialize steps
     * shares this one instance.
     */
    private final RouterModule routerModule;

    /**
     * Created by the constructor and read only by the factory that builds the SignUpBasePresenter
     * provider in initialize3.
     */
    private final SignUpPresenterModule signUpPresenterModule;

    /**
     * Every field from here down is assigned exactly once, inside one of the initialize steps. A
     * field read before its step has run is still null, so passing it to a create call too early
     * hands that call null.
     */
    private Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;
    private Provider<CrashlyticsLogTree> crashlyticsLogTreeProvider;
    /**
     * Cached by DoubleCheck in initialize, so every consumer of the context, from preferences to
     * notification and text helpers, receives the same object.
     */
    private Provider<Context> contextProvider;
    private Provider<DeviceInfoProvider> deviceInfoProviderProvider;
    /**
     * Read by the interceptors, analytics, environment, update checker and many screens. It is not
     * cached by this component, so each get goes back to its factory.
     */
    private Provider<UserSettingsFlags> userSettingsFlagsProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<AnalyticsLogger> analyticsLoggerProvider;
    private Provider<TemplateController> templateControllerProvider;
    private Provider<UserAgentInterceptor> userAgentInterceptorProvider;
    private Provider<ClientDateInterceptor> clientDateInterceptorProvider;
    /**
     * Shared preferences access, cached, and given to the token store, visit counter, feature
     * fence, deep-link preserver, update checker and dozens of screens.
     */
    private Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;
    /**
     * Cached token store. The auth interceptor, logout, deep-link and URI routers and the SSO URL
     * provider all see the same one.
     */
    private Provider<AuthTokenStore> authTokenStoreProvider;
    private Provider<AuthTokenInterceptor> authTokenInterceptorProvider;
    private Provider<AppLanguageInterceptor> appLanguageInterceptorProvider;
    private Provider<LifeWorksErrorMapper> lifeWorksErrorMapperProvider;
    private Provider<NavigationVisitCounter> navigationVisitCounterProvider;
    private Provider<AppShortcutManager> appShortcutManagerProvider;
    private Provider<TransformerFactory> transformerFactoryProvider;
    /**
     * Cached Realm manager. The tenancy, user, company, consent and EAP category stores are each
     * built on it.
     */
    private Provider<RealmManager> realmManagerProvider;
    private Provider<TenancyLocalStore> tenancyLocalStoreProvider;
    /**
     * Cached environment manager. Every API factory takes it together with the HTTP client and
     * Gson.
     */
    private Provider<LifeWorksEnvironmentManager> lifeWorksEnvironmentManagerProvider;
    private Provider<EnvironmentUrlResolver> environmentUrlResolverProvider;
    /**
     * Cached Gson, built from the environment URL resolver. It goes into every API factory and the
     * MFA repository.
     */
    private Provider<Gson> gsonProvider;
    private Provider<AuthApi> authApiProvider;
    private Provider<AuthFacade> authFacadeProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<RecordIdResolver> recordIdResolverProvider;
    private Provider<ApolloClientHolder> apolloClientHolderProvider;
    /**
     * Not cached here. It is derived on each get from the cached Apollo holder.
     */
    private Provider<ApolloClient> apolloClientProvider;
    private Provider<ApolloClientWrapper> apolloClientWrapperProvider;
    private Provider<PlayerServiceBinding> playerServiceBindingProvider;
    private Provider<FirebaseTokenProvider> firebaseTokenProviderProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<DeepLinkPreserver> deepLinkPreserverProvider;
    private Provider<ChallengesApi> challengesApiProvider;
    private Provider<ChallengeApiRepository> challengeApiRepositoryProvider;
    private Provider<ChallengesRepository> challengesRepositoryProvider;
    /**
     * Cached WorkManager, shared by the fitness sync manager, logout and the home presenter.
     */
    private Provider<WorkManager> workManagerProvider;
    private Provider<FitnessSyncManager> fitnessSyncManagerProvider;
    private Provider<PreviousEmailStore> previousEmailStoreProvider;
    private Provider<CrashlyticsReporter> crashlyticsReporterProvider;
    /**
     * Cached logout object built from fifteen inputs. It sits in both dependency cycles that the
     * DelegateFactory placeholders break.
     */
    private Provider<LifeWorksLogout> lifeWorksLogoutProvider;
    private Provider<ProgressListener> progressListenerProvider;
    private Provider<TokenExpiredInterceptor> tokenExpiredInterceptorProvider;
    private Provider<DebugNetworkBehaviourInterceptor> debugNetworkBehaviourInterceptorProvider;
    /**
     * Fed by six interceptor providers and the context. The set is only read through the HTTP
     * client provider.
     */
    private Provider<Set<Interceptor>> interceptorSetProvider;
    /**
     * Holds a DelegateFactory, so the many APIs created before the client is built can already
     * take this field.
     */
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<UserApi> userApiProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<ComposePostToggler> composePostTogglerProvider;
    private Provider<ShortcutSetup> shortcutSetupProvider;
    private Provider<FeatureKeysUpdatedListener> featureKeysUpdatedListenerProvider;
    private Provider<FeatureUpdater> featureUpdaterProvider;
    private Provider<UserDatabaseSource> userDatabaseSourceProvider;
    private Provider<SignUpFlowStore> signUpFlowStoreProvider;
    /**
     * Also a DelegateFactory, because logout needs it before its real delegate can be built.
     */
    private Provider<UserDataManager> userDataManagerProvider;
    private Provider<CompanyDatabaseSource> companyDatabaseSourceProvider;
    private Provider<CompanyApi> companyApiProvider;
    private Provider<CompanyWebSource> companyWebSourceProvider;
    private Provider<CompanyRepository> companyRepositoryProvider;
    private Provider<FeatureFlags> featureFlagsProvider;
    private Provider<RootChecker> rootCheckerProvider;
    private Provider<ReviewPrompter> reviewPrompterProvider;
    /**
     * Not cached here. Presenters and screens take their disposable container from whatever this
     * factory returns on each get.
     */
    private Provider<CompositeDisposable> compositeDisposableProvider;
    private Provider<ConsentApi> consentApiProvider;
    private Provider<ConsentRepository> consentRepositoryProvider;
    private Provider<ConsentRealmStore> consentRealmStoreProvider;
    /**
     * The second ConsentRepository type, from termsofuse.data. It is the one that screens, the
     * login and sign-up presenters and the goto adapter receive.
     */
    private Provider<termsofuse.data.ConsentRepository> consentRepository2Provider;
    private Provider<ConsentManager> consentManagerProvider;
    private Provider<ErrorPresenter> errorPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<DeepLinkRouter> deepLinkRouterProvider;
    private Provider<AppUpdateApi> appUpdateApiProvider;
    private Provider<AppUpdateRepository> appUpdateRepositoryProvider;
    /**
     * The appupdate package's repository, built on top of the app.update one in the field above.
     */
    private Provider<appupdate.AppUpdateRepository> appUpdateRepository2Provider;
    private Provider<AppUpdateChecker> appUpdateCheckerProvider;
    private Provider<AppUpdateCoordinator> appUpdateCoordinatorProvider;
    private Provider<MenuController> menuControllerProvider;
    private Provider<NavigationStack> navigationStackProvider;
    private Provider<NavigationSectionListener> navigationSectionListenerProvider;
    private Provider<RoutingResolver> routingResolverProvider;
    private Provider<FeatureFence> featureFenceProvider;
    private Provider<DefaultGotoAdapter> defaultGotoAdapterProvider;
    /**
     * Named ApiClient but built by the navigation binding factory from the goto adapter. Every
     * feature router is created from it.
     */
    private Provider<ApiClient> apiClientProvider;
    private Provider<WalletRouter> walletRouterProvider;
    /**
     * Feature routers come in pairs. The first field holds the router itself, which inject helpers
     * set directly. The second exposes it as the common Router type for the route map.
     */
    private Provider<Router> walletRouterBindingProvider;
    private Provider<OfferRouter> offerRouterProvider;
    private Provider<Router> offerRouterBindingProvider;
    private Provider<ObtezaProgramRouter> obtezaProgramRouterProvider;
    private Provider<Router> obtezaProgramRouterBindingProvider;
    private Provider<FamilyRouter> familyRouterProvider;
    private Provider<Router> familyRouterBindingProvider;
    private Provider<WellbeingRouter> wellbeingRouterProvider;
    private Provider<Router> wellbeingRouterBindingProvider;
    private Provider<CinemaRouter> cinemaRouterProvider;
    private Provider<Router> cinemaRouterBindingProvider;
    private Provider<ChallengeRouter> challengeRouterProvider;
    private Provider<Router> challengeRouterBindingProvider;
    private Provider<InAppNotificationsRouter> inAppNotificationsRouterProvider;
    private Provider<Router> inAppNotificationsRouterBindingProvider;
    private Provider<AssessmentRouter> assessmentRouterProvider;
    private Provider<Router> assessmentRouterBindingProvider;
    private Provider<ShopOnlineRouter> shopOnlineRouterProvider;
    private Provider<Router> shopOnlineRouterBindingProvider;
    private Provider<TieringRouter> tieringRouterProvider;
    private Provider<Router> tieringRouterBindingProvider;
    private Provider<SignUpRouter> signUpRouterProvider;
    private Provider<Router> signUpRouterBindingProvider;
    private Provider<FeedRouter> feedRouterProvider;
    private Provider<Router> feedRouterBindingProvider;
    private Provider<MoreRouter> moreRouterProvider;
    private Provider<Router> moreRouterBindingProvider;
    private Provider<GiftCardsRouter> giftCardsRouterProvider;
    private Provider<Router> giftCardsRouterBindingProvider;
    private Provider<VelvaTiaRouter> velvaTiaRouterProvider;
    private Provider<Router> velvaTiaRouterBindingProvider;
    private Provider<RewardsRouter> rewardsRouterProvider;
    private Provider<Router> rewardsRouterBindingProvider;
    private Provider<ObdeRelRouter> obdeRelRouterProvider;
    private Provider<Router> obdeRelRouterBindingProvider;
    private Provider<RestaurantsGiftCardsRouter> restaurantsGiftCardsRouterProvider;
    private Provider<Router> restaurantsGiftCardsRouterBindingProvider;
    private Provider<EapRouter> eapRouterProvider;
    private Provider<Router> eapRouterBindingProvider;
    private Provider<PerksRouter> perksRouterProvider;
    private Provider<Router> perksRouterBindingProvider;
    private Provider<LeaderboardRouter> leaderboardRouterProvider;
    private Provider<Router> leaderboardRouterBindingProvider;
    private Provider<SocialRouter> socialRouterProvider;
    private Provider<Router> socialRouterBindingProvider;
    private Provider<ProfileRouter> profileRouterProvider;
    private Provider<Router> profileRouterBindingProvider;
    private Provider<LoginRouter> loginRouterProvider;
    private Provider<Router> loginRouterBindingProvider;
    /**
     * Built in initialize3 from the 25 Router binding fields above, one entry per Route.
     */
    private Provider<Map<Route, Router>> routerMapProvider;
    private Provider<UpsellRouter> upsellRouterProvider;
    private Provider<UriRouter> uriRouterProvider;
    private Provider<TermsRouter> termsRouterProvider;
    private Provider<LandingPresenter> landingPresenterProvider;
    private Provider<EntryPointsApi> entryPointsApiProvider;
    private Provider<SingleSignOnClient> singleSignOnClientProvider;
    private Provider<SingleSignOnInteractor> singleSignOnInteractorProvider;
    private Provider<TenancyApi> tenancyApiProvider;
    private Provider<TenancyRemoteRepository> tenancyRemoteRepositoryProvider;
    private Provider<TenancyRepository> tenancyRepositoryProvider;
    private Provider<AppIntroStore> appIntroStoreProvider;
    private Provider<MfaApi> mfaApiProvider;
    private Provider<MfaRepository> mfaRepositoryProvider;
    private Provider<MfaFlowRepository> mfaFlowRepositoryProvider;
    private Provider<AuthInfoHolder> authInfoHolderProvider;
    private Provider<SessionSaver> sessionSaverProvider;
    private Provider<LoginPresenter> loginPresenterProvider;
    private Provider<AuthenticationRouter> authenticationRouterProvider;
    private Provider<SignUpInvitationPresenter> signUpInvitationPresenterProvider;
    private Provider<IndividualSignUpPresenter> individualSignUpPresenterProvider;
    private Provider<GenericCodeSignUpPresenter> genericCodeSignUpPresenterProvider;
    private Provider<EnterpriseSignUpPresenter> enterpriseSignUpPresenterProvider;
    private Provider<LimitedSignUpPresenter> limitedSignUpPresenterProvider;
    /**
     * One of five concrete sign-up presenters. None is cached, and all five feed the base
     * presenter provider below.
     */
    private Provider<SignUpPresenter> signUpPresenterProvider;
    /**
     * What SignUpActivity receives. The sign-up module factory builds it from the five presenter
     * providers.
     */
    private Provider<SignUpBasePresenter> signUpBasePresenterProvider;
    private Provider<ContentInsetsTracker> contentInsetsTrackerProvider;
    private Provider<ScreenTrackingPresenter> screenTrackingPresenterProvider;
    private Provider<AnalyticsDialogTracker> analyticsDialogTrackerProvider;
    private Provider<WalletService> walletServiceProvider;
    private Provider<WalletRepository> walletRepositoryProvider;
    /**
     * Wallet repository from app.data.wallet, wrapping the wallet package's repository with
     * transformers and the error mapper. Wallet screens and payment methods take this one.
     */
    private Provider<app.data.wallet.WalletRepository> walletRepository2Provider;
    private Provider<FeedApi> feedApiProvider;
    private Provider<EapContentApi> eapContentApiProvider;
    private Provider<FeedRepository> feedRepositoryProvider;
    private Provider<AnalyticsEventSanitizer> analyticsEventSanitizerProvider;
    private Provider<AnalyticsEventTracker> analyticsEventTrackerProvider;
    private Provider<FeedHeaderPresenter> feedHeaderPresenterProvider;
    private Provider<AnalyticScreenHelper> analyticScreenHelperProvider;
    private Provider<AppointmentsWebSource> appointmentsWebSourceProvider;
    private Provider<AppointmentsDataManager> appointmentsDataManagerProvider;
    private Provider<ChallengeViewFactory> challengeViewFactoryProvider;
    private Provider<AssistancePresenter> assistancePresenterProvider;
    private Provider<WalletWithdrawPresenter> walletWithdrawPresenterProvider;
    private Provider<ComposeMessageHelper> composeMessageHelperProvider;
    private Provider<RecognitionApi> recognitionApiProvider;
    /**
     * RecognitionApi from app.recognition2, made from the app.recognition3 API in the field above.
     */
    private Provider<app.recognition2.RecognitionApi> recognitionApi2Provider;
    private Provider<RecognitionRepository> recognitionRepositoryProvider;
    private Provider<ApolloQueryRepository> apolloQueryRepositoryProvider;
    private Provider<PensionRepository> pensionRepositoryProvider;
    private Provider<MorePresenter> morePresenterProvider;
    private Provider<ObdeRelPresenter> obdeRelPresenterProvider;
    private Provider<PelvilinCategoryPresenter> pelvilinCategoryPresenterProvider;
    private Provider<LeaderboardApi> leaderboardApiProvider;
    private Provider<LeaderboardRepository> leaderboardRepositoryProvider;
    /**
     * Leaderboard repository from app.leaderboard. It wraps the leaderboard3 repository with
     * transformers, and LeaderboardFragment takes it.
     */
    private Provider<app.leaderboard.LeaderboardRepository> leaderboardRepository2Provider;
    private Provider<Paginator> paginatorProvider;
    private Provider<RecognitionBadgesPresenter> recognitionBadgesPresenterProvider;
    private Provider<ColleagueSearchPresenter> colleagueSearchPresenterProvider;
    private Provider<FundsApi> fundsApiProvider;
    private Provider<SpotFundsRepository> spotFundsRepositoryProvider;
    private Provider<FundsRepository> fundsRepositoryProvider;
    private Provider<AlraNixPresenter> alraNixPresenterProvider;
    private Provider<LetUsHelpProvider> letUsHelpProviderProvider;
    private Provider<EapMenuItems> eapMenuItemsProvider;
    private Provider<InternalLinkChecker> internalLinkCheckerProvider;
    private Provider<DeepLinkMatcher> deepLinkMatcherProvider;
    private Provider<ExternalUrlHandler> externalUrlHandlerProvider;
    private Provider<EapTileProvider> eapTileProviderProvider;
    private Provider<MessageComponentRenderer> messageComponentRendererProvider;
    private Provider<NewsFeedPresenterImpl> newsFeedPresenterImplProvider;
    private Provider<IgnoredScreenPresenter> ignoredScreenPresenterProvider;
    private Provider<NotificationHelper> notificationHelperProvider;
    private Provider<NotificationApi> notificationApiProvider;
    private Provider<InAppNotificationsRepository> inAppNotificationsRepositoryProvider;
    private Provider<InAppNotificationsDataManager> inAppNotificationsDataManagerProvider;
    private Provider<RetailerPresenter> retailerPresenterProvider;
    private Provider<OrdersApi> ordersApiProvider;
    private Provider<OrdersRepository> ordersRepositoryProvider;
    /**
     * Orders repository from orders.data. It wraps the payments repository with transformers, and
     * the checkout fragments take it.
     */
    private Provider<orders.data.OrdersRepository> ordersRepository2Provider;
    private Provider<AnalyticFirebaseCommerceParameters> analyticFirebaseCommerceParametersProvider;
    private Provider<CheckoutConfirmationPresenter> checkoutConfirmationPresenterProvider;
    private Provider<PagesPresenter> pagesPresenterProvider;
    private Provider<Callback> callbackProvider;
    private Provider<SsoUrlProvider> ssoUrlProviderProvider;
    private Provider<UrlWebPresenter> urlWebPresenterProvider;
    private Provider<VelvaTiaPortalPresenter> velvaTiaPortalPresenterProvider;
    private Provider<HwrPresenter> hwrPresenterProvider;
    private Provider<SsoLoginPresenter> ssoLoginPresenterProvider;
    private Provider<AppUpdatePresenter> appUpdatePresenterProvider;
    private Provider<AudioPlayerRouter> audioPlayerRouterProvider;
    private Provider<PerksApi> perksApiProvider;
    private Provider<PerksService> perksServiceProvider;
    private Provider<PerksRepository> perksRepositoryProvider;
    private Provider<PerksCategoriesPresenter> perksCategoriesPresenterProvider;
    private Provider<ContextChecker> contextCheckerProvider;
    private Provider<ChallengeActivityPresenter> challengeActivityPresenterProvider;
    private Provider<JoinStepsPresenter> joinStepsPresenterProvider;
    private Provider<CompositionViewHolderFactory> compositionViewHolderFactoryProvider;
    private Provider<ChallengeDetailPresenter> challengeDetailPresenterProvider;
    private Provider<HabitSelectionPresenter> habitSelectionPresenterProvider;
    private Provider<CreateTeamPresenter> createTeamPresenterProvider;
    private Provider<ChallengeResultPresenter> challengeResultPresenterProvider;
    private Provider<PagingQuery> pagingQueryProvider;
    private Provider<ChallengeTeamDetailPresenter> challengeTeamDetailPresenterProvider;
    private Provider<FullScreenVideoPresenter> fullScreenVideoPresenterProvider;
    private Provider<WellnessApi> wellnessApiProvider;
    private Provider<WellbeingApolloRepository> wellbeingApolloRepositoryProvider;
    private Provider<WellbeingRepository> wellbeingRepositoryProvider;
    private Provider<TopicItemFactory> topicItemFactoryProvider;
    private Provider<ToggleState> toggleStateProvider;
    private Provider<PelvilinFeedbackPresenter> pelvilinFeedbackPresenterProvider;
    private Provider<PelvilinSeriesPresenter> pelvilinSeriesPresenterProvider;
    private Provider<TransactionFormatter> transactionFormatterProvider;
    private Provider<TransactionDetailsPresenter> transactionDetailsPresenterProvider;
    private Provider<GroupsApi> groupsApiProvider;
    private Provider<GroupsRepository> groupsRepositoryProvider;
    /**
     * Groups repository from app.groups. It wraps the app.groups2 repository, which itself sits on
     * GroupsApi, and the feed group screens take it.
     */
    private Provider<app.groups.GroupsRepository> groupsRepository2Provider;
    private Provider<FeedMessagePresenter> feedMessagePresenterProvider;
    private Provider<FitbitConnectPresenter> fitbitConnectPresenterProvider;
    private Provider<EapApi> eapApiProvider;
    private Provider<EapRepository> eapRepositoryProvider;
    private Provider<RealmEapCategoryStore> realmEapCategoryStoreProvider;
    /**
     * EAP repository from the eap package. It joins the app.eap.data repository and the cached
     * Realm category store, and the EAP screens take it.
     */
    private Provider<eap.EapRepository> eapRepository2Provider;
    private Provider<MyFinancesPresenter> myFinancesPresenterProvider;
    private Provider<DeviceApi> deviceApiProvider;
    private Provider<DeviceRepository> deviceRepositoryProvider;
    private Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider;
    private Provider<VideoPlayerRouter> videoPlayerRouterProvider;
    private Provider<TieringRepository> tieringRepositoryProvider;
    private Provider<TierRewardsRepository> tierRewardsRepositoryProvider;
    private Provider<FenraNorApi> fenraNorApiProvider;
    private Provider<OffersRepository> offersRepositoryProvider;
    private Provider<FenraNorRepository> fenraNorRepositoryProvider;
    private Provider<ExclusiveOfferMapper> exclusiveOfferMapperProvider;
    private Provider<GiftCardOfferMapper> giftCardOfferMapperProvider;
    private Provider<OfferIdChecker> offerIdCheckerProvider;
    private Provider<OffersApi> offersApiProvider;
    private Provider<OfferRepository> offerRepositoryProvider;
    private Provider<app.offers.repository.OfferRepository> offerRepository2Provider;
    /**
     * A new MfaCodeInputState on each get, so each MFA screen filled by the child component holds
     * its own.
     */
    private Provider<MfaCodeInputState> mfaCodeInputStateProvider;
    private Provider<WebUrlRouter> webUrlRouterProvider;
    private Provider<NorriToNavigator> norriToNavigatorProvider;
    private Provider<CinemaApi> cinemaApiProvider;
    private Provider<CinemaRepository> cinemaRepositoryProvider;
    private Provider<cinemas.CinemaRepository> cinemaRepository2Provider;
    private Provider<TermsAndConditionsRouter> termsAndConditionsRouterProvider;
    private Provider<StoreService> storeServiceProvider;
    private Provider<StoreRepository> storeRepositoryProvider;
    private Provider<store.data.StoreRepository> storeRepository2Provider;
    private Provider<FeedCardFactory> feedCardFactoryProvider;
    private Provider<FeedItemFactory> feedItemFactoryProvider;
    private Provider<RouteLauncher> routeLauncherProvider;
    private Provider<AssessmentQuestionsBuilder> assessmentQuestionsBuilderProvider;
    private Provider<QuestionTypeDispatcher> questionTypeDispatcherProvider;
    private Provider<ConfettiController> confettiControllerProvider;
    private Provider<GroupMemberCountFormatter> groupMemberCountFormatterProvider;
    private Provider<ShopOnlineService> shopOnlineServiceProvider;
    private Provider<RetailerService> retailerServiceProvider;
    private Provider<BenefitRepository> benefitRepositoryProvider;
    private Provider<CashbackTextFormatter> cashbackTextFormatterProvider;
    private Provider<BrabeVoBuilder> brabeVoBuilderProvider;
    private Provider<AssetTextReader> assetTextReaderProvider;
    private Provider<ArticleHtmlWrapper> articleHtmlWrapperProvider;
    private Provider<SettingsRouter> settingsRouterProvider;
    private Provider<ContextStringResolver> contextStringResolverProvider;
    private Provider<RetailerCardMapper> retailerCardMapperProvider;
    /**
     * Typed for Apollo responses of CustomActivityQuery.Data. Each get returns a new, empty cache.
     */
    private Provider<ObservableCache<Response<Data>>> observableCacheProvider;


    /**
     * The Builder guarantees appModuleParam is not null. The other two modules have no inputs and
     * are created here.
     */
    private DaggerAppComponent(AppModule appModuleParam) {
        this.appModule = appModuleParam;
        this.routerModule = new RouterModule();
        this.signUpPresenterModule = new SignUpPresenterModule();
        // The six steps must run in this order: each reads fields set by the ones before it, and a
        // later step run first would pass null into create calls.
        initialize();
        initialize2();
        initialize3();
        initialize4();
        initialize5();
        initialize6();
    }

    /**
     * The only way to obtain a component. The constructor is private and must be given a module.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Base services come first: crash reporting, context, analytics, preferences, tokens, Realm,
     * environment and Gson. Then come the HTTP client and everything it transitively needs, and
     * then the user data manager and the company sources.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
        // Placeholder for the client. APIs, the Apollo holder and logout take it below before its
        // delegate exists. Calling get on a DelegateFactory before setDelegate throws
        // IllegalStateException, so nothing may read through it until the end of this method.
        this.okHttpClientProvider = new DelegateFactory<>();
        // Placeholder for the user data manager. lifeWorksLogoutProvider takes it below, yet its
        // real delegate needs the user repository, and that needs UserApi, which needs the
        // finished HTTP client.
        this.userDataManagerProvider = new DelegateFactory<>();
        // Not wrapped in DoubleCheck, so this component does not cache the Crashlytics object. Any
        // reuse is up to CrashlyticsFactory.
        this.firebaseCrashlyticsProvider = CrashlyticsFactory.create(appModule);
        // A lambda provider, so each get builds a new CrashlyticsLogTree around a fresh get of
        // Crashlytics. injectLifeWorksApplication is its only reader.
        this.crashlyticsLogTreeProvider = () -> new CrashlyticsLogTree(firebaseCrashlyticsProvider.get());
        // DoubleCheck calls ContextFactory on the first get only, and every later get, from any
        // thread, returns that same object.
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
        this.deviceInfoProviderProvider = DeviceInfoProvider_Factory.create(contextProvider);
        // UserSettingsFlags come from QvServiceFactory with the module and device info.
        // Interceptors, analytics, the environment manager and routing screens read it.
        this.userSettingsFlagsProvider = QvServiceFactory.create(appModule, deviceInfoProviderProvider);
        this.firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(appModule, contextProvider);
        // Cached, so the template controller, the tracker and the event tracker built below all
        // log through one AnalyticsLogger.
        this.analyticsLoggerProvider = DoubleCheck.provider(AnalyticsStoreFactory.create(appModule));
        // Cached screen tracker. Every activity helper and every analytics fragment helper sets
        // this same TemplateController.
        this.templateControllerProvider = DoubleCheck.provider(AnalyticsReporterFactory.create(appModule, contextProvider, userSettingsFlagsProvider, firebaseAnalyticsProvider, analyticsLoggerProvider));
        this.userAgentInterceptorProvider = UserAgentInterceptorFactory.create(userSettingsFlagsProvider);
        // No inputs. Each get builds a new ClientDateInterceptor.
        this.clientDateInterceptorProvider = () -> new ClientDateInterceptor();
        this.sharedPreferencesProviderProvider = DoubleCheck.provider(SharedPreferenceProviderFactory.create(contextProvider));
        // Cached. The token store is built once on the shared preferences provider and is then
        // read by interceptors, routers, logout and presenters.
        this.authTokenStoreProvider = DoubleCheck.provider(AuthTokenStoreFactory.create(sharedPreferencesProviderProvider));
        // Built from the cached token store. The interceptor itself is not cached here.
        this.authTokenInterceptorProvider = AuthTokenInterceptorFactory.create(authTokenStoreProvider);
        // Language interceptor built from the settings flags.
        this.appLanguageInterceptorProvider = AppLanguageInterceptorFactory.create(userSettingsFlagsProvider);
        // Cached error mapper from ThrowableConverterFactory. The transformer factory, the
        // token-expired interceptor and several repositories take it.
        this.lifeWorksErrorMapperProvider = DoubleCheck.provider(ThrowableConverterFactory.create(userSettingsFlagsProvider));
        // NavigationVisitCounter, cached. MessageHubFactory builds it from the module and
        // preferences, and the shortcut manager and goto adapter share it.
        this.navigationVisitCounterProvider = DoubleCheck.provider(MessageHubFactory.create(appModule, sharedPreferencesProviderProvider));
        // Cached AppShortcutManager from SyncManagerFactory. Logout, shortcut setup and the locale
        // receiver share it.
        this.appShortcutManagerProvider = DoubleCheck.provider(SyncManagerFactory.create(appModule, contextProvider, navigationVisitCounterProvider));
        // Cached TransformerFactory built on the error mapper. Nearly every repository below takes
        // it as its last or second input.
        this.transformerFactoryProvider = DoubleCheck.provider(CoreServiceFactory.create(lifeWorksErrorMapperProvider));
        // Cached. One RealmManager, built on the transformers, backs all the Realm-based stores in
        // this graph.
        this.realmManagerProvider = DoubleCheck.provider(RealmManagerFactory.create(transformerFactoryProvider));
        // The tenancy store is cached and built by SettingsFactory on Realm. The environment
        // manager and the tenancy repository both read it.
        this.tenancyLocalStoreProvider = DoubleCheck.provider(SettingsFactory.create(realmManagerProvider));
        // The environment manager is cached. It takes preferences, settings flags and the tenancy
        // store, and every API factory below receives it.
        this.lifeWorksEnvironmentManagerProvider = DoubleCheck.provider(LifeWorksEnvironmentManagerFactory.create(sharedPreferencesProviderProvider, userSettingsFlagsProvider, tenancyLocalStoreProvider));
        // Not cached. Each get builds the URL resolver again from the cached environment manager.
        this.environmentUrlResolverProvider = EnvironmentUrlResolverFactory.create(lifeWorksEnvironmentManagerProvider);
        // Cached Gson. It is built once, so the URL resolver is read only for that first build.
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(environmentUrlResolverProvider));
        // The first API built on the client placeholder. The provider can be created now, but a
        // get on it before setDelegate would reach the empty placeholder.
        this.authApiProvider = CacheFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.authFacadeProvider = AuthFacadeFactory.create(authApiProvider);
        // The auth repository wraps the facade with transformers. Logout and the login, sign-up
        // and MFA presenters take it.
        this.authRepositoryProvider = AuthRepositoryFactory.create(authFacadeProvider, transformerFactoryProvider);
        // Cached resolver with no inputs. It is handed only to the Apollo holder.
        this.recordIdResolverProvider = DoubleCheck.provider(ApolloHelperFactory.create());
        // The cached Apollo holder takes the same client placeholder as the other APIs, along with
        // context, the record resolver and the environment.
        this.apolloClientHolderProvider = DoubleCheck.provider(RepositoryFactory.create(contextProvider, okHttpClientProvider, recordIdResolverProvider, lifeWorksEnvironmentManagerProvider));
        this.apolloClientProvider = ApolloClientFactory.create(apolloClientHolderProvider);
        // Neither the Apollo client nor its wrapper is cached here. Each get derives them again
        // from the cached holder.
        this.apolloClientWrapperProvider = ApolloRepositoryFactory.create(apolloClientProvider);
        // Cached player binding. Logout, the audio and video services and the player presenters
        // share it.
        this.playerServiceBindingProvider = DoubleCheck.provider(PlayerServiceBindingFactory.create(appModule, contextProvider));
        // Cached Firebase token provider. Logout and the token update worker share it.
        this.firebaseTokenProviderProvider = DoubleCheck.provider(FirebaseTokenProviderFactory.create(transformerFactoryProvider));
        // Cached AnalyticsTracker built from the module, Firebase analytics and the logger.
        this.analyticsTrackerProvider = DoubleCheck.provider(TrackerFactory.create(appModule, firebaseAnalyticsProvider, analyticsLoggerProvider));
        // Deep-link preserver over the shared preferences. It is not cached, and logout, the
        // deep-link router and the URI router each read it.
        this.deepLinkPreserverProvider = DeepLinkPreserverFactory.create(sharedPreferencesProviderProvider);
        // ChallengesApi, on the client placeholder. Besides the challenge sources, the feed,
        // tiering and FenraNor repositories also take it.
        this.challengesApiProvider = ClientDataSourceFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.challengeApiRepositoryProvider = PairSourceFactory.create(challengesApiProvider, apolloClientProvider);
        // Challenge data pairs ChallengesApi with the Apollo client, and DualSourceFactory then
        // adds transformers.
        this.challengesRepositoryProvider = DualSourceFactory.create(challengeApiRepositoryProvider, transformerFactoryProvider);
        // Cached WorkManager built from the module and context.
        this.workManagerProvider = DoubleCheck.provider(WorkManagerFactory.create(appModule, contextProvider));
        // The fitness sync manager is not cached. Logout, the home presenter, the challenge
        // presenters and the sync worker each get one from SyncWorkerFactory.
        this.fitnessSyncManagerProvider = SyncWorkerFactory.create(appModule, challengesRepositoryProvider, transformerFactoryProvider, workManagerProvider, sharedPreferencesProviderProvider);
        // Previous email store over preferences. Logout and LoginPresenter read it.
        this.previousEmailStoreProvider = PreviousEmailStoreFactory.create(sharedPreferencesProviderProvider);
        // Crash reporter over Crashlytics. It is not cached.
        this.crashlyticsReporterProvider = CrashlyticsReporter_Factory.create(firebaseCrashlyticsProvider);
        // Logout is cached and takes fifteen providers. userDataManagerProvider is still an unset
        // placeholder here, and authRepositoryProvider leads through AuthApi back to the client
        // placeholder.
        this.lifeWorksLogoutProvider = DoubleCheck.provider(WorkerDependencies_Factory.create(appShortcutManagerProvider, authRepositoryProvider, apolloClientWrapperProvider, authTokenStoreProvider, sharedPreferencesProviderProvider, playerServiceBindingProvider, userDataManagerProvider, firebaseTokenProviderProvider, analyticsTrackerProvider, contextProvider, deepLinkPreserverProvider, fitnessSyncManagerProvider, previousEmailStoreProvider, workManagerProvider, crashlyticsReporterProvider));
        // Built from the module and logout. The token-expired interceptor takes it, which closes a
        // loop from the HTTP client through logout and AuthApi back to the client.
        this.progressListenerProvider = ProgressListenerFactory.create(appModule, lifeWorksLogoutProvider);
        this.tokenExpiredInterceptorProvider = TokenExpiredInterceptorFactory.create(lifeWorksErrorMapperProvider, progressListenerProvider);
        // No inputs. Each get builds a new debug interceptor, and whether it joins the set is
        // decided inside InterceptorSetFactory.
        this.debugNetworkBehaviourInterceptorProvider = () -> new DebugNetworkBehaviourInterceptor();
        // Gathers the six interceptor providers and the context. It must be created before
        // setDelegate below, which reads this field.
        this.interceptorSetProvider = InterceptorSetFactory.create(contextProvider, userAgentInterceptorProvider, clientDateInterceptorProvider, authTokenInterceptorProvider, appLanguageInterceptorProvider, tokenExpiredInterceptorProvider, debugNetworkBehaviourInterceptorProvider);
        // Closes the first cycle. From now on every get through the placeholder returns one cached
        // OkHttpClient, built on first use from the interceptor set.
        DelegateFactory.setDelegate(this.okHttpClientProvider, DoubleCheck.provider(HttpClientFactory.create(interceptorSetProvider)));
        // The first API made after the client delegate is set. The user repository and the user
        // data manager build on it.
        this.userApiProvider = AccountClientFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.userRepositoryProvider = UserRepositoryFactory.create(userApiProvider);
        this.composePostTogglerProvider = ComposePostTogglerFactory.create(contextProvider);
        // Shortcut setup joins the shortcut manager and the compose-post toggler.
        // LifeWorksDataFactory turns it into the feature-keys listener that FeatureUpdaterFactory
        // wraps.
        this.shortcutSetupProvider = ShortcutSetup_Factory.create(appShortcutManagerProvider, composePostTogglerProvider);
        this.featureKeysUpdatedListenerProvider = LifeWorksDataFactory.create(appModule, shortcutSetupProvider);
        this.featureUpdaterProvider = FeatureUpdaterFactory.create(featureKeysUpdatedListenerProvider);
        // Cached user database source on Realm and the feature updater. SessionSaver and the user
        // data manager share it.
        this.userDatabaseSourceProvider = DoubleCheck.provider(UserDatabaseSourceFactory.create(realmManagerProvider, featureUpdaterProvider));
        // Sign-up flow store over preferences. Only the user data manager takes it.
        this.signUpFlowStoreProvider = SignUpFlowStoreFactory.create(sharedPreferencesProviderProvider);
        // Closes the second cycle: the placeholder that logout already holds now forwards to a
        // manager built from four providers. It is not cached, so each get goes back to
        // UserDataManagerFactory.
        DelegateFactory.setDelegate(this.userDataManagerProvider, UserDataManagerFactory.create(userRepositoryProvider, userDatabaseSourceProvider, signUpFlowStoreProvider, transformerFactoryProvider));
        // The cached company database source and the company API. initialize2 finishes the company
        // repository from them.
        this.companyDatabaseSourceProvider = DoubleCheck.provider(CompanyDatabaseSourceFactory.create(realmManagerProvider));
        this.companyApiProvider = CompanyApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
    }

    /**
     * Company data, consent, home and deep-link pieces, app-update checking and navigation state
     * come first. Then the first 17 of the 25 mapped feature routers, each with its Router
     * binding.
     */
    @SuppressWarnings("unchecked")
    private void initialize2() {
        // The company web source comes from CompanyRepositoryFactory on the API, and
        // ModuleRepositoryFactory joins it with the cached database source.
        this.companyWebSourceProvider = CompanyRepositoryFactory.create(companyApiProvider);
        this.companyRepositoryProvider = ModuleRepositoryFactory.create(companyDatabaseSourceProvider, companyWebSourceProvider, transformerFactoryProvider);
        this.featureFlagsProvider = () -> new FeatureFlags();
        // Both lambdas build new objects, so every RootChecker gets its own FeatureFlags.
        this.rootCheckerProvider = () -> new RootChecker(featureFlagsProvider.get());
        // ReviewPrompter from CommonUtilsFactory, using the module, context and preferences.
        this.reviewPrompterProvider = CommonUtilsFactory.create(appModule, contextProvider, sharedPreferencesProviderProvider);
        // DisposableFactory has no inputs, and this component does not cache what it returns.
        this.compositeDisposableProvider = DisposableFactory.create();
        this.consentApiProvider = ApiClientFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.consentRepositoryProvider = ConsentRepositoryFactory.create(consentApiProvider);
        this.consentRealmStoreProvider = DoubleCheck.provider(TermsOfUseDatabaseFactory.create(realmManagerProvider));
        // The second consent layer adds transformers and the cached Realm store on top of
        // ConsentRepository. Screens and presenters receive this layer.
        this.consentRepository2Provider = TermsOfUseRepositoryFactory.create(consentRepositoryProvider, transformerFactoryProvider, consentRealmStoreProvider);
        this.consentManagerProvider = () -> new ConsentManager();
        // ConsentManager and ErrorPresenter are plain constructor lambdas, so each presenter built
        // below gets its own new instances.
        this.errorPresenterProvider = () -> new ErrorPresenter();
        // HomePresenter is rebuilt on every get from fifteen arguments. The data manager and
        // company repository are built fresh, while the token store, tracker, WorkManager and
        // logout are the cached ones.
        this.homePresenterProvider = () -> new HomePresenter(userDataManagerProvider.get(), companyRepositoryProvider.get(), fitnessSyncManagerProvider.get(), authTokenStoreProvider.get(), analyticsTrackerProvider.get(), rootCheckerProvider.get(), workManagerProvider.get(), lifeWorksLogoutProvider.get(), reviewPrompterProvider.get(), compositeDisposableProvider.get(), consentRepository2Provider.get(), crashlyticsReporterProvider.get(), consentManagerProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        // Each get makes a DeepLinkRouter over the cached token store and a deep-link preserver.
        this.deepLinkRouterProvider = () -> new DeepLinkRouter(authTokenStoreProvider.get(), deepLinkPreserverProvider.get());
        // Cached. Unlike the other APIs, the update API takes only Gson and the environment
        // manager, not the shared HTTP client.
        this.appUpdateApiProvider = DoubleCheck.provider(StorageFactory.create(gsonProvider, lifeWorksEnvironmentManagerProvider));
        this.appUpdateRepositoryProvider = AppUpdateWebSourceFactory.create(appUpdateApiProvider);
        this.appUpdateRepository2Provider = AppUpdateRepositoryFactory.create(appUpdateRepositoryProvider, transformerFactoryProvider);
        // The update checker sits on the update repositories (the second adds transformers). It
        // also reads settings flags, preferences and the environment.
        this.appUpdateCheckerProvider = AppUpdateCheckerFactory.create(userSettingsFlagsProvider, sharedPreferencesProviderProvider, appUpdateRepository2Provider, lifeWorksEnvironmentManagerProvider);
        // Cached coordinator from ContextServiceFactory. NavigationActivity and AppUpdatePresenter
        // share it.
        this.appUpdateCoordinatorProvider = DoubleCheck.provider(ContextServiceFactory.create(appModule, contextProvider, appUpdateCheckerProvider, userSettingsFlagsProvider));
        // app.di2.SettingsFactory is written out with its package because di.SettingsFactory,
        // imported above, has the same simple name.
        this.menuControllerProvider = DoubleCheck.provider(app.di2.SettingsFactory.create(routerModule));
        this.navigationStackProvider = DoubleCheck.provider(ServiceFactory.create(routerModule));
        // The section listener is cached and combines the cached menu controller and navigation
        // stack. NavigationActivity takes both the listener and the stack.
        this.navigationSectionListenerProvider = DoubleCheck.provider(AccountRepositoryFactory.create(routerModule, menuControllerProvider, navigationStackProvider));
        // Each get builds a new RoutingResolver. The goto adapter and the URI router take this
        // provider.
        this.routingResolverProvider = () -> new RoutingResolver();
        // Cached FeatureFence over preferences. Menu, program, EAP, perks and settings screens
        // take it.
        this.featureFenceProvider = DoubleCheck.provider(CoreFactory.create(sharedPreferencesProviderProvider));
        // The cached goto adapter joins the visit counter, section listener, resolver, consent
        // repository and feature fence.
        this.defaultGotoAdapterProvider = DoubleCheck.provider(LifeworksRepositoryFactory.create(routerModule, navigationVisitCounterProvider, navigationSectionListenerProvider, routingResolverProvider, consentRepository2Provider, featureFenceProvider));
        // Every feature router below is created from this cached binding, so all of them route
        // through the one DefaultGotoAdapter.
        this.apiClientProvider = DoubleCheck.provider(NavigationRouterBindingFactory.create(routerModule, defaultGotoAdapterProvider));
        // Each router follows the same two steps: a cached router from the module and
        // apiClientProvider, then a binding to Router. A new mapped feature needs both fields,
        // both lines and a put in the map in initialize3.
        this.walletRouterProvider = DoubleCheck.provider(WalletRouterFactory.create(routerModule, apiClientProvider));
        this.walletRouterBindingProvider = WalletRouterBindingFactory.create(routerModule, walletRouterProvider);
        this.offerRouterProvider = DoubleCheck.provider(OfferRouterFactory.create(routerModule, apiClientProvider));
        this.offerRouterBindingProvider = OfferRouterBindingFactory.create(routerModule, offerRouterProvider);
        this.obtezaProgramRouterProvider = DoubleCheck.provider(ObtezaProgramRouterFactory.create(routerModule, apiClientProvider));
        this.obtezaProgramRouterBindingProvider = ObtezaProgramRouterBindingFactory.create(routerModule, obtezaProgramRouterProvider);
        this.familyRouterProvider = DoubleCheck.provider(FamilyRouterFactory.create(routerModule, apiClientProvider));
        this.familyRouterBindingProvider = FamilyRouterBindingFactory.create(routerModule, familyRouterProvider);
        this.wellbeingRouterProvider = DoubleCheck.provider(WellbeingRouterFactory.create(routerModule, apiClientProvider));
        this.wellbeingRouterBindingProvider = WellbeingRouterBindingFactory.create(routerModule, wellbeingRouterProvider);
        this.cinemaRouterProvider = DoubleCheck.provider(CinemaRouterFactory.create(routerModule, apiClientProvider));
        this.cinemaRouterBindingProvider = CinemaRouterBindingFactory.create(routerModule, cinemaRouterProvider);
        // Besides its map entry, the cached challenge router goes straight into
        // ChallengeViewFactory and the challenge screens.
        this.challengeRouterProvider = DoubleCheck.provider(ChallengeRouterFactory.create(routerModule, apiClientProvider));
        this.challengeRouterBindingProvider = ChallengeRouterBindingFactory.create(routerModule, challengeRouterProvider);
        this.inAppNotificationsRouterProvider = DoubleCheck.provider(InAppNotificationsRouterFactory.create(routerModule, apiClientProvider));
        this.inAppNotificationsRouterBindingProvider = InAppNotificationsRouterBindingFactory.create(routerModule, inAppNotificationsRouterProvider);
        this.assessmentRouterProvider = DoubleCheck.provider(AssessmentRouterFactory.create(routerModule, apiClientProvider));
        this.assessmentRouterBindingProvider = AssessmentRouterBindingFactory.create(routerModule, assessmentRouterProvider);
        this.shopOnlineRouterProvider = DoubleCheck.provider(ShopOnlineRouterFactory.create(routerModule, apiClientProvider));
        this.shopOnlineRouterBindingProvider = ShopOnlineRouterBindingFactory.create(routerModule, shopOnlineRouterProvider);
        this.tieringRouterProvider = DoubleCheck.provider(TieringRouterFactory.create(routerModule, apiClientProvider));
        this.tieringRouterBindingProvider = TieringRouterBindingFactory.create(routerModule, tieringRouterProvider);
        this.signUpRouterProvider = DoubleCheck.provider(SignUpRouterFactory.create(routerModule, apiClientProvider));
        this.signUpRouterBindingProvider = SignUpRouterBindingFactory.create(routerModule, signUpRouterProvider);
        // The cached feed router is also set directly on NavigationActivity and on the feed
        // fragments and presenters.
        this.feedRouterProvider = DoubleCheck.provider(FeedRouterFactory.create(routerModule, apiClientProvider));
        this.feedRouterBindingProvider = FeedRouterBindingFactory.create(routerModule, feedRouterProvider);
        this.moreRouterProvider = DoubleCheck.provider(MoreRouterFactory.create(routerModule, apiClientProvider));
        this.moreRouterBindingProvider = MoreRouterBindingFactory.create(routerModule, moreRouterProvider);
        this.giftCardsRouterProvider = DoubleCheck.provider(GiftCardsRouterFactory.create(routerModule, apiClientProvider));
        this.giftCardsRouterBindingProvider = GiftCardsRouterBindingFactory.create(routerModule, giftCardsRouterProvider);
        this.velvaTiaRouterProvider = DoubleCheck.provider(VelvaTiaRouterFactory.create(routerModule, apiClientProvider));
        this.velvaTiaRouterBindingProvider = VelvaTiaRouterBindingFactory.create(routerModule, velvaTiaRouterProvider);
        // Rewards is the last pair made in this step. The remaining eight mapped routers open
        // initialize3.
        this.rewardsRouterProvider = DoubleCheck.provider(RewardsRouterFactory.create(routerModule, apiClientProvider));
        this.rewardsRouterBindingProvider = RewardsRouterBindingFactory.create(routerModule, rewardsRouterProvider);
    }

    /**
     * The last eight routers and the route map come first. Then the URI router, landing, tenancy,
     * MFA, login and sign-up presenters, wallet and feed data, event tracking, appointments and
     * the challenge view factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize3() {
        // The same two-step pattern as in initialize2. All eight binding fields must be set before
        // the map below reads them.
        this.obdeRelRouterProvider = DoubleCheck.provider(ObdeRelRouterFactory.create(routerModule, apiClientProvider));
        this.obdeRelRouterBindingProvider = ObdeRelRouterBindingFactory.create(routerModule, obdeRelRouterProvider);
        this.restaurantsGiftCardsRouterProvider = DoubleCheck.provider(RestaurantsGiftCardsRouterFactory.create(routerModule, apiClientProvider));
        this.restaurantsGiftCardsRouterBindingProvider = RestaurantsGiftCardsRouterBindingFactory.create(routerModule, restaurantsGiftCardsRouterProvider);
        this.eapRouterProvider = DoubleCheck.provider(EapRouterFactory.create(routerModule, apiClientProvider));
        this.eapRouterBindingProvider = EapRouterBindingFactory.create(routerModule, eapRouterProvider);
        this.perksRouterProvider = DoubleCheck.provider(PerksRouterFactory.create(routerModule, apiClientProvider));
        this.perksRouterBindingProvider = PerksRouterBindingFactory.create(routerModule, perksRouterProvider);
        this.leaderboardRouterProvider = DoubleCheck.provider(LeaderboardRouterFactory.create(routerModule, apiClientProvider));
        this.leaderboardRouterBindingProvider = LeaderboardRouterBindingFactory.create(routerModule, leaderboardRouterProvider);
        this.socialRouterProvider = DoubleCheck.provider(SocialRouterFactory.create(routerModule, apiClientProvider));
        this.socialRouterBindingProvider = SocialRouterBindingFactory.create(routerModule, socialRouterProvider);
        this.profileRouterProvider = DoubleCheck.provider(ProfileRouterFactory.create(routerModule, apiClientProvider));
        this.profileRouterBindingProvider = ProfileRouterBindingFactory.create(routerModule, profileRouterProvider);
        this.loginRouterProvider = DoubleCheck.provider(LoginRouterFactory.create(routerModule, apiClientProvider));
        this.loginRouterBindingProvider = LoginRouterBindingFactory.create(routerModule, loginRouterProvider);
        // MapFactory holds providers, not routers: each get of the map calls every value provider
        // once. 25 is the expected size, matching the 25 puts. For example, ROUTE_PROFILE yields
        // whatever profileRouterBindingProvider returns for the cached ProfileRouter, and a Route
        // that is not put has no entry, so looking it up gives null.
        this.routerMapProvider = MapFactory.<Route, Router>builder(25)
            .put(Route.ROUTE_WALLET, walletRouterBindingProvider)
            .put(Route.ROUTE_OFFERS, offerRouterBindingProvider)
            .put(Route.ROUTE_PROGRAMS, obtezaProgramRouterBindingProvider)
            .put(Route.ROUTE_FAMILY, familyRouterBindingProvider)
            .put(Route.ROUTE_WELLBEING_HUB, wellbeingRouterBindingProvider)
            .put(Route.ROUTE_CINEMAS, cinemaRouterBindingProvider)
            .put(Route.ROUTE_CHALLENGE, challengeRouterBindingProvider)
            .put(Route.ROUTE_IN_APP_NOTIFICATION, inAppNotificationsRouterBindingProvider)
            .put(Route.ROUTE_ASSESSMENTS, assessmentRouterBindingProvider)
            .put(Route.ROUTE_SHOP_ONLINE, shopOnlineRouterBindingProvider)
            .put(Route.ROUTE_TIERING, tieringRouterBindingProvider)
            .put(Route.ROUTE_SIGNUP, signUpRouterBindingProvider)
            .put(Route.ROUTE_FEED, feedRouterBindingProvider)
            .put(Route.ROUTE_MORE, moreRouterBindingProvider)
            .put(Route.ROUTE_GIFTCARDS, giftCardsRouterBindingProvider)
            .put(Route.ROUTE_PENSION_AND_BENEFITS, velvaTiaRouterBindingProvider)
            .put(Route.ROUTE_REWARDS, rewardsRouterBindingProvider)
            .put(Route.ROUTE_COLLEAGUE_DIRECTORY, obdeRelRouterBindingProvider)
            .put(Route.ROUTE_RESTAURANTS, restaurantsGiftCardsRouterBindingProvider)
            .put(Route.ROUTE_EAP, eapRouterBindingProvider)
            .put(Route.ROUTE_PERKS, perksRouterBindingProvider)
            .put(Route.ROUTE_LEADERBOARD, leaderboardRouterBindingProvider)
            .put(Route.ROUTE_COMMUNITY, socialRouterBindingProvider)
            .put(Route.ROUTE_PROFILE, profileRouterBindingProvider)
            .put(Route.ROUTE_LOGIN, loginRouterBindingProvider)
            .build();
        // Stores the map provider in a static field on BottomNavigationItem, so code reached
        // without injection can look up routers. Building a second component overwrites it.
        app.navigation.BottomNavigationItem.routers = routerMapProvider;
        // Cached like the feature routers but left out of the map. The URI router, the EAP tiles
        // and the assessment presenters take it directly.
        this.upsellRouterProvider = DoubleCheck.provider(UpsellRouterFactory.create(routerModule, apiClientProvider));
        // The cached UriRouter takes the route map with the token store, deep-link preserver,
        // resolver and upsell router. Most screens receive it.
        this.uriRouterProvider = DoubleCheck.provider(ActivityRouterFactory.create(routerModule, routerMapProvider, authTokenStoreProvider, deepLinkPreserverProvider, routingResolverProvider, upsellRouterProvider));
        // Cached terms router. NavigationActivity, the login and sign-up screens and the settings
        // presenters take it.
        this.termsRouterProvider = DoubleCheck.provider(TermsRouterFactory.create(routerModule, apiClientProvider));
        // Rebuilt on every get with a new ErrorPresenter. Only PreLoginActivity takes it.
        this.landingPresenterProvider = () -> new LandingPresenter(userSettingsFlagsProvider.get(), analyticsTrackerProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get(), lifeWorksEnvironmentManagerProvider.get(), sharedPreferencesProviderProvider.get());
        this.entryPointsApiProvider = EntryPointsApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.singleSignOnClientProvider = ProviderServiceFactory.create(entryPointsApiProvider);
        // The SSO chain runs from the entry-points API to a client, then through
        // PairedUseCaseFactory with transformers. LoginPresenter receives the interactor's
        // provider.
        this.singleSignOnInteractorProvider = PairedUseCaseFactory.create(singleSignOnClientProvider, transformerFactoryProvider);
        this.tenancyApiProvider = TenancyApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        // Each get wraps whatever the tenancy API provider returns at that moment in a new
        // TenancyRemoteRepository.
        this.tenancyRemoteRepositoryProvider = () -> new TenancyRemoteRepository(tenancyApiProvider.get());
        // ViewModelFactory builds the tenancy repository from six inputs, including the cached
        // tenancy store, environment manager and Apollo holder.
        this.tenancyRepositoryProvider = ViewModelFactory.create(tenancyRemoteRepositoryProvider, transformerFactoryProvider, tenancyLocalStoreProvider, lifeWorksEnvironmentManagerProvider, sharedPreferencesProviderProvider, apolloClientHolderProvider);
        // Each get makes a new AppIntroStore over the shared preferences provider.
        this.appIntroStoreProvider = () -> new AppIntroStore(sharedPreferencesProviderProvider.get());
        this.mfaApiProvider = MfaApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.mfaRepositoryProvider = MfaRepositoryFactory.create(mfaApiProvider, gsonProvider);
        // The MFA chain: API, then a repository that also takes Gson, then a flow repository with
        // transformers.
        this.mfaFlowRepositoryProvider = MfaFlowRepositoryFactory.create(mfaRepositoryProvider, transformerFactoryProvider);
        // Cached through an explicit Provider lambda, so login, every sign-up presenter and the
        // MFA screens share one AuthInfoHolder.
        this.authInfoHolderProvider = DoubleCheck.provider((Provider<AuthInfoHolder>) () -> new AuthInfoHolder());
        // SessionSaver joins the token store, tracker and the cached company and user database
        // sources.
        this.sessionSaverProvider = SessionSaverFactory.create(authTokenStoreProvider, analyticsTrackerProvider, companyDatabaseSourceProvider, userDatabaseSourceProvider);
        // LoginPresenter receives five dependencies as providers (auth repository, user data
        // manager, SSO interactor, MFA flow and consent repository) and reads the other ten when
        // it is built.
        this.loginPresenterProvider = () -> new LoginPresenter(authRepositoryProvider, userDataManagerProvider, singleSignOnInteractorProvider, authTokenStoreProvider.get(), tenancyRepositoryProvider.get(), appIntroStoreProvider.get(), previousEmailStoreProvider.get(), lifeWorksLogoutProvider.get(), mfaFlowRepositoryProvider, authInfoHolderProvider.get(), sessionSaverProvider.get(), consentRepository2Provider, errorPresenterProvider.get(), compositeDisposableProvider.get(), consentManagerProvider.get());
        // Cached and built like the feature routers, but not in the map. The login and sign-up
        // activities and the MFA screens take it.
        this.authenticationRouterProvider = DoubleCheck.provider(AuthenticationRouterFactory.create(routerModule, apiClientProvider));
        // Takes the user data manager as a provider and everything else as values built at that
        // moment.
        this.signUpInvitationPresenterProvider = () -> new SignUpInvitationPresenter(userDataManagerProvider, tenancyRepositoryProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get(), lifeWorksLogoutProvider.get());
        // The five concrete sign-up presenters come from their factories, given providers only,
        // and none is cached here.
        this.individualSignUpPresenterProvider = IndividualSignUpPresenter_Factory.create(authInfoHolderProvider, userSettingsFlagsProvider, sessionSaverProvider, userDataManagerProvider, mfaFlowRepositoryProvider, authRepositoryProvider, consentRepository2Provider, compositeDisposableProvider, errorPresenterProvider, consentManagerProvider, sharedPreferencesProviderProvider);
        this.genericCodeSignUpPresenterProvider = GenericCodeSignUpPresenter_Factory.create(authInfoHolderProvider, userSettingsFlagsProvider, userDataManagerProvider, mfaFlowRepositoryProvider, sessionSaverProvider, authRepositoryProvider, consentRepository2Provider, compositeDisposableProvider, errorPresenterProvider, consentManagerProvider, sharedPreferencesProviderProvider);
        this.enterpriseSignUpPresenterProvider = EnterpriseSignUpPresenter_Factory.create(authInfoHolderProvider, userSettingsFlagsProvider, sessionSaverProvider, userDataManagerProvider, mfaFlowRepositoryProvider, authRepositoryProvider, consentRepository2Provider, compositeDisposableProvider, errorPresenterProvider, consentManagerProvider, sharedPreferencesProviderProvider);
        // Only the limited variant also takes the company repository and logout.
        this.limitedSignUpPresenterProvider = LimitedSignUpPresenter_Factory.create(companyRepositoryProvider, userSettingsFlagsProvider, lifeWorksLogoutProvider, authInfoHolderProvider, userDataManagerProvider, mfaFlowRepositoryProvider, authRepositoryProvider, consentRepository2Provider, compositeDisposableProvider, errorPresenterProvider, consentManagerProvider, sharedPreferencesProviderProvider);
        this.signUpPresenterProvider = SignUpPresenterFactory.create(authInfoHolderProvider, userDataManagerProvider, mfaFlowRepositoryProvider, authRepositoryProvider, consentRepository2Provider, compositeDisposableProvider, errorPresenterProvider, consentManagerProvider, sharedPreferencesProviderProvider);
        // The sign-up module factory gets all five presenter providers and the user data manager.
        // Which presenter SignUpActivity ends up with is decided there.
        this.signUpBasePresenterProvider = app.di2.SignUpPresenterFactory.create(signUpPresenterModule, userDataManagerProvider, individualSignUpPresenterProvider, genericCodeSignUpPresenterProvider, enterpriseSignUpPresenterProvider, limitedSignUpPresenterProvider, signUpPresenterProvider);
        // Cached ContentInsetsTracker from the module. Screens take it as safe-area listener,
        // layout padder, tab listener or, in WalletFragment, through injectAnalytics.
        this.contentInsetsTrackerProvider = DoubleCheck.provider(AppConfigProviderFactory.create(appModule));
        // A new ScreenTrackingPresenter on each get, for SplitPanelActivity.
        this.screenTrackingPresenterProvider = () -> new ScreenTrackingPresenter(compositeDisposableProvider.get(), errorPresenterProvider.get());
        // No inputs. Every dialog fragment helper gets a new AnalyticsDialogTracker.
        this.analyticsDialogTrackerProvider = () -> new AnalyticsDialogTracker();
        this.walletServiceProvider = ClientServiceFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.walletRepositoryProvider = WalletRepositoryFactory.create(walletServiceProvider);
        // The wallet chain: service on the shared client, then a repository, then the data wallet
        // repository with transformers and the error mapper.
        this.walletRepository2Provider = DataWalletRepositoryFactory.create(walletRepositoryProvider, transformerFactoryProvider, lifeWorksErrorMapperProvider);
        this.feedApiProvider = FeedApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.eapContentApiProvider = EapContentApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        // The feed repository combines three APIs: the feed, challenges and EAP content APIs.
        this.feedRepositoryProvider = SyncRepositoryFactory.create(feedApiProvider, challengesApiProvider, eapContentApiProvider);
        this.analyticsEventSanitizerProvider = () -> new AnalyticsEventSanitizer();
        // Cached event tracker. It adds the event sanitizer to the Firebase analytics and logger
        // inputs that the other trackers use.
        this.analyticsEventTrackerProvider = DoubleCheck.provider(EventLoggerFactory.create(appModule, firebaseAnalyticsProvider, analyticsLoggerProvider, analyticsEventSanitizerProvider));
        // A new FeedHeaderPresenter on each get. ComposePostFragment takes it as its presenter.
        this.feedHeaderPresenterProvider = () -> new FeedHeaderPresenter(userDataManagerProvider.get(), companyRepositoryProvider.get(), feedRepositoryProvider.get(), analyticsEventTrackerProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        // Created with new rather than a create method. EventTrackerFactory itself is the
        // provider, and each get asks it for an AnalyticScreenHelper.
        this.analyticScreenHelperProvider = new EventTrackerFactory(appModule, contextProvider, userSettingsFlagsProvider, firebaseAnalyticsProvider, analyticsLoggerProvider);
        this.appointmentsWebSourceProvider = AppointmentsWebSourceFactory.create(apolloClientProvider);
        // Appointments come from the Apollo client, then a data manager that adds the error
        // mapper.
        this.appointmentsDataManagerProvider = AppointmentsDataManagerFactory.create(appointmentsWebSourceProvider, lifeWorksErrorMapperProvider);
        // A new ChallengeViewFactory on each get. It reads the challenge repository, a sync
        // manager and the cached challenge router.
        this.challengeViewFactoryProvider = () -> new ChallengeViewFactory(challengesRepositoryProvider.get(), fitnessSyncManagerProvider.get(), challengeRouterProvider.get());
        this.assistancePresenterProvider = () -> new AssistancePresenter(compositeDisposableProvider.get(), errorPresenterProvider.get());
        // Wallet withdraw presenter over the data wallet repository, user data and company
        // repository.
        this.walletWithdrawPresenterProvider = () -> new WalletWithdrawPresenter(walletRepository2Provider.get(), userDataManagerProvider.get(), companyRepositoryProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
    }

    /**
     * Recognition, pension, More and directory presenters, leaderboard, funds, EAP tiles, news
     * feed, notifications, orders, SSO URL and web presenters, perks, and most challenge
     * presenters.
     */
    @SuppressWarnings("unchecked")
    private void initialize4() {
        // Each get makes a new ComposeMessageHelper over context and preferences.
        // GiveRecognitionFragment takes it.
        this.composeMessageHelperProvider = () -> new ComposeMessageHelper(contextProvider.get(), sharedPreferencesProviderProvider.get());
        this.recognitionApiProvider = RecognitionApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.recognitionApi2Provider = SimpleUseCaseFactory.create(recognitionApiProvider);
        // Recognition is three layers deep: the API, then SimpleUseCaseFactory's RecognitionApi,
        // then a repository with transformers.
        this.recognitionRepositoryProvider = ErrorHandledUseCaseFactory.create(recognitionApi2Provider, transformerFactoryProvider);
        this.apolloQueryRepositoryProvider = ApolloQueryRepositoryFactory.create(apolloClientProvider);
        // Pension data goes through Apollo: a query repository on the Apollo client, then
        // PensionRepositoryFactory with transformers.
        this.pensionRepositoryProvider = PensionRepositoryFactory.create(apolloQueryRepositoryProvider, transformerFactoryProvider);
        // MorePresenter also reads the cached URI router and the pension repository.
        this.morePresenterProvider = () -> new MorePresenter(userDataManagerProvider.get(), uriRouterProvider.get(), companyRepositoryProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get(), pensionRepositoryProvider.get());
        this.obdeRelPresenterProvider = () -> new ObdeRelPresenter(compositeDisposableProvider.get(), errorPresenterProvider.get(), userDataManagerProvider.get(), companyRepositoryProvider.get());
        this.pelvilinCategoryPresenterProvider = () -> new PelvilinCategoryPresenter(userDataManagerProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        this.leaderboardApiProvider = LeaderboardApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.leaderboardRepositoryProvider = Leaderboard3RepositoryFactory.create(leaderboardApiProvider);
        // The leaderboard chain: API, leaderboard3 repository, then the app.leaderboard repository
        // with transformers.
        this.leaderboardRepository2Provider = LeaderboardRepositoryFactory.create(leaderboardRepositoryProvider, transformerFactoryProvider);
        // Each get is a new Paginator, so no two screens share one through this provider.
        this.paginatorProvider = () -> new Paginator();
        this.recognitionBadgesPresenterProvider = () -> new RecognitionBadgesPresenter(recognitionRepositoryProvider.get(), paginatorProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        // The badge and colleague search presenters each get a new Paginator and a new
        // ErrorPresenter.
        this.colleagueSearchPresenterProvider = () -> new ColleagueSearchPresenter(userDataManagerProvider.get(), paginatorProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        this.fundsApiProvider = FundsApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.spotFundsRepositoryProvider = new SpotFundsWebSourceFactory(fundsApiProvider);
        // Both funds factories are created with new, not create. The funds repository sits on the
        // spot funds web source with transformers.
        this.fundsRepositoryProvider = new FundsRepositoryFactory(spotFundsRepositoryProvider, transformerFactoryProvider);
        // AlraNixPresenter is built from the user data manager and the funds repository.
        this.alraNixPresenterProvider = () -> new AlraNixPresenter(userDataManagerProvider.get(), fundsRepositoryProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        this.letUsHelpProviderProvider = () -> new LetUsHelpProvider();
        // Each EapMenuItems wraps its own new LetUsHelpProvider.
        this.eapMenuItemsProvider = () -> new EapMenuItems(letUsHelpProviderProvider.get());
        this.internalLinkCheckerProvider = () -> new InternalLinkChecker();
        this.deepLinkMatcherProvider = () -> new DeepLinkMatcher();
        // ExternalUrlHandler joins a new link checker, a new deep-link matcher and the cached URI
        // router.
        this.externalUrlHandlerProvider = () -> new ExternalUrlHandler(internalLinkCheckerProvider.get(), deepLinkMatcherProvider.get(), uriRouterProvider.get());
        // EapTileProvider takes eight inputs: user data, four cached routers (EAP, Obteza program,
        // URI and upsell), the external URL handler, the event tracker and the feature fence.
        this.eapTileProviderProvider = () -> new EapTileProvider(userDataManagerProvider.get(), eapRouterProvider.get(), obtezaProgramRouterProvider.get(), uriRouterProvider.get(), upsellRouterProvider.get(), externalUrlHandlerProvider.get(), analyticsEventTrackerProvider.get(), featureFenceProvider.get());
        this.messageComponentRendererProvider = () -> new MessageComponentRenderer();
        // NewsFeedPresenterImpl takes nine inputs and gets its own new EapTileProvider and
        // MessageComponentRenderer on each get.
        this.newsFeedPresenterImplProvider = () -> new NewsFeedPresenterImpl(feedRepositoryProvider.get(), userDataManagerProvider.get(), companyRepositoryProvider.get(), eapTileProviderProvider.get(), analyticsEventTrackerProvider.get(), eapRouterProvider.get(), uriRouterProvider.get(), sharedPreferencesProviderProvider.get(), messageComponentRendererProvider.get());
        this.ignoredScreenPresenterProvider = () -> new IgnoredScreenPresenter(compositeDisposableProvider.get(), errorPresenterProvider.get());
        // Each get makes a new NotificationHelper over context. The Firebase service takes it.
        this.notificationHelperProvider = () -> new NotificationHelper(contextProvider.get());
        this.notificationApiProvider = NotificationApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.inAppNotificationsRepositoryProvider = InAppNotificationsRepositoryFactory.create(notificationApiProvider);
        // The notifications chain: API, then a repository, then a data manager that adds the error
        // mapper.
        this.inAppNotificationsDataManagerProvider = InAppNotificationsDataManagerFactory.create(inAppNotificationsRepositoryProvider, lifeWorksErrorMapperProvider);
        this.retailerPresenterProvider = () -> new RetailerPresenter(userDataManagerProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        this.ordersApiProvider = OrdersApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.ordersRepositoryProvider = OrdersPaymentsRepositoryFactory.create(ordersApiProvider);
        // The orders chain: API, then the payments repository, then the orders.data repository
        // with transformers.
        this.ordersRepository2Provider = OrdersDataRepositoryFactory.create(ordersRepositoryProvider, transformerFactoryProvider);
        // Created with new. The factory itself serves as the provider of commerce parameters for
        // both checkout fragments.
        this.analyticFirebaseCommerceParametersProvider = new AnalyticsParamsFactory(appModule);
        this.checkoutConfirmationPresenterProvider = () -> new CheckoutConfirmationPresenter(userDataManagerProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        this.pagesPresenterProvider = () -> new PagesPresenter(compositeDisposableProvider.get(), errorPresenterProvider.get());
        // Callback from LifeworksDataStoreFactory, built from the module and logout.
        this.callbackProvider = LifeworksDataStoreFactory.create(appModule, lifeWorksLogoutProvider);
        // DoubleCheck.lazy wraps the callback provider in a fresh Lazy for each SsoUrlProvider.
        // The callback is fetched at most once per instance, on its first use, not when the
        // provider is built.
        this.ssoUrlProviderProvider = () -> new SsoUrlProvider(authTokenStoreProvider.get(), userDataManagerProvider.get(), companyRepositoryProvider.get(), lifeWorksEnvironmentManagerProvider.get(), DoubleCheck.lazy(callbackProvider));
        // UrlWebPresenter joins a link checker and a new SsoUrlProvider. The four web view
        // activities bind it.
        this.urlWebPresenterProvider = () -> new UrlWebPresenter(internalLinkCheckerProvider.get(), ssoUrlProviderProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        this.velvaTiaPortalPresenterProvider = () -> new VelvaTiaPortalPresenter(pensionRepositoryProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        // HwrPresenter takes the SSO URL provider, link checker, environment and its own
        // EapTileProvider.
        this.hwrPresenterProvider = () -> new HwrPresenter(compositeDisposableProvider.get(), errorPresenterProvider.get(), ssoUrlProviderProvider.get(), internalLinkCheckerProvider.get(), lifeWorksEnvironmentManagerProvider.get(), eapTileProviderProvider.get());
        this.ssoLoginPresenterProvider = () -> new SsoLoginPresenter(compositeDisposableProvider.get(), errorPresenterProvider.get());
        this.appUpdatePresenterProvider = () -> new AppUpdatePresenter(appUpdateCoordinatorProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        // Cached audio router. Only AudioPlayerService takes it.
        this.audioPlayerRouterProvider = DoubleCheck.provider(AudioPlayerRouterFactory.create(routerModule, apiClientProvider));
        this.perksApiProvider = PerksApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.perksServiceProvider = PerksServiceFactory.create(perksApiProvider);
        // The perks repository is built from the perks API with transformers, not from the service
        // made on the line above.
        this.perksRepositoryProvider = PerksRepositoryFactory.create(perksApiProvider, transformerFactoryProvider);
        // PerksCategoriesPresenter, with the cached URI router. Both BrabeVoFragment helpers take
        // it.
        this.perksCategoriesPresenterProvider = () -> new PerksCategoriesPresenter(perksRepositoryProvider.get(), uriRouterProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        // Each get makes a new ContextChecker over context. The video screens and challenge and
        // assessment hubs take it.
        this.contextCheckerProvider = () -> new ContextChecker(contextProvider.get());
        // These challenge presenters are rebuilt per get. Activity and result presenters also get
        // a new ChallengeViewFactory.
        this.challengeActivityPresenterProvider = () -> new ChallengeActivityPresenter(compositeDisposableProvider.get(), errorPresenterProvider.get(), challengeViewFactoryProvider.get(), challengesRepositoryProvider.get());
        this.joinStepsPresenterProvider = () -> new JoinStepsPresenter(fitnessSyncManagerProvider.get(), challengesRepositoryProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        // No inputs. A new CompositionViewHolderFactory for each caller.
        this.compositionViewHolderFactoryProvider = () -> new CompositionViewHolderFactory();
        this.challengeDetailPresenterProvider = () -> new ChallengeDetailPresenter(compositeDisposableProvider.get(), errorPresenterProvider.get());
        this.habitSelectionPresenterProvider = () -> new HabitSelectionPresenter(compositeDisposableProvider.get(), errorPresenterProvider.get());
        this.createTeamPresenterProvider = () -> new CreateTeamPresenter(compositeDisposableProvider.get(), errorPresenterProvider.get(), challengesRepositoryProvider.get());
        this.challengeResultPresenterProvider = () -> new ChallengeResultPresenter(compositeDisposableProvider.get(), errorPresenterProvider.get(), challengeViewFactoryProvider.get(), challengesRepositoryProvider.get());
        // No inputs. A new PagingQuery on each get, used by team detail and gift card lists.
        this.pagingQueryProvider = () -> new PagingQuery();
    }

    /**
     * Video and wellbeing, transactions, groups, feed messages, EAP, devices, tiering, offers, MFA
     * input, cinemas, store, feed items, the route launcher, assessments and shop-online helpers.
     */
    @SuppressWarnings("unchecked")
    private void initialize5() {
        // ChallengeTeamDetailPresenter gets its own new PagingQuery.
        this.challengeTeamDetailPresenterProvider = () -> new ChallengeTeamDetailPresenter(compositeDisposableProvider.get(), errorPresenterProvider.get(), challengesRepositoryProvider.get(), pagingQueryProvider.get());
        // FullScreenVideoPresenter gets the cached player binding.
        this.fullScreenVideoPresenterProvider = () -> new FullScreenVideoPresenter(playerServiceBindingProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        this.wellnessApiProvider = ApiServiceFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.wellbeingApolloRepositoryProvider = WellbeingApolloRepositoryFactory.create(wellnessApiProvider, apolloClientProvider, apolloClientWrapperProvider);
        // The wellbeing chain: WellnessApi, the Apollo client and the wrapper go into one
        // repository, then WellbeingRepositoryFactory adds transformers.
        this.wellbeingRepositoryProvider = WellbeingRepositoryFactory.create(wellbeingApolloRepositoryProvider, transformerFactoryProvider);
        this.topicItemFactoryProvider = () -> new TopicItemFactory();
        // TopicItemFactory and ToggleState are plain constructor lambdas.
        // WellbeingTopicSelectionFragment takes one of each.
        this.toggleStateProvider = () -> new ToggleState();
        this.pelvilinFeedbackPresenterProvider = () -> new PelvilinFeedbackPresenter(compositeDisposableProvider.get(), errorPresenterProvider.get());
        this.pelvilinSeriesPresenterProvider = () -> new PelvilinSeriesPresenter(userDataManagerProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        this.transactionFormatterProvider = () -> new TransactionFormatter();
        // TransactionDetailsPresenter gets its own new TransactionFormatter.
        this.transactionDetailsPresenterProvider = () -> new TransactionDetailsPresenter(transactionFormatterProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        // GroupsApi is built on the shared client, Gson and environment. GroupsRepositoryFactory
        // wraps it, and UserWebRepositoryFactory (made with new) adds transformers to give the
        // app.groups repository.
        this.groupsApiProvider = GroupsApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.groupsRepositoryProvider = GroupsRepositoryFactory.create(groupsApiProvider);
        this.groupsRepository2Provider = new UserWebRepositoryFactory(groupsRepositoryProvider, transformerFactoryProvider);
        // Calls a static factory method instead of a constructor, so what the header view gets is
        // whatever FeedMessagePresenterFactory returns on each get.
        this.feedMessagePresenterProvider = () -> FeedMessagePresenterFactory.create(userDataManagerProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get(), authTokenStoreProvider.get());
        // FitbitConnectPresenter over the challenge repository. FitBitAuthActivity binds it.
        this.fitbitConnectPresenterProvider = () -> new FitbitConnectPresenter(challengesRepositoryProvider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        this.eapApiProvider = ApiStoreFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        // The EAP data repository joins the EAP API and the EAP content API already used by the
        // feed repository.
        this.eapRepositoryProvider = SessionProviderFactory.create(eapApiProvider, eapContentApiProvider);
        // Cached Realm category store. AuthServiceFactory builds it on the Realm manager.
        this.realmEapCategoryStoreProvider = DoubleCheck.provider(AuthServiceFactory.create(realmManagerProvider));
        // di.ServiceFactory is written with its package because app.di2.ServiceFactory is
        // imported. It joins the data repository, the category store and transformers.
        this.eapRepository2Provider = di.ServiceFactory.create(eapRepositoryProvider, realmEapCategoryStoreProvider, transformerFactoryProvider);
        // MyFinancesPresenter over the EAP repository. MyFinancesWebViewActivity takes it.
        this.myFinancesPresenterProvider = () -> new MyFinancesPresenter(eapRepository2Provider.get(), compositeDisposableProvider.get(), errorPresenterProvider.get());
        this.deviceApiProvider = DeviceApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.deviceRepositoryProvider = ProviderFactory.create(deviceApiProvider);
        // The device chain: API, repository, then PairUseCaseFactory with transformers. Only the
        // Firebase token worker takes the result.
        this.deviceDetailsRepositoryProvider = PairUseCaseFactory.create(deviceRepositoryProvider, transformerFactoryProvider);
        // Cached video router, shared by VideoPlayerService and the EAP article and program
        // presenters.
        this.videoPlayerRouterProvider = DoubleCheck.provider(VideoPlayerRouterFactory.create(routerModule, apiClientProvider));
        this.tieringRepositoryProvider = TieringRepositoryFactory.create(challengesApiProvider, apolloClientProvider);
        // Tiering reuses ChallengesApi alongside Apollo. The tier rewards repository adds
        // transformers, and the tier screens take it.
        this.tierRewardsRepositoryProvider = TierRewardsRepositoryFactory.create(tieringRepositoryProvider, transformerFactoryProvider);
        this.fenraNorApiProvider = new OffersServiceFactory(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.offersRepositoryProvider = FenraNorRepositoryFactory.create(fenraNorApiProvider, challengesApiProvider);
        // FenraNor offers: OffersServiceFactory (made with new) gives the API, which goes with
        // ChallengesApi into the offers repository. WellbeingOffersWebSourceFactory then adds
        // transformers.
        this.fenraNorRepositoryProvider = new WellbeingOffersWebSourceFactory(offersRepositoryProvider, transformerFactoryProvider);
        // ExclusiveOfferMapper gets the cached offer router.
        this.exclusiveOfferMapperProvider = () -> new ExclusiveOfferMapper(offerRouterProvider.get());
        this.giftCardOfferMapperProvider = () -> new GiftCardOfferMapper();
        this.offerIdCheckerProvider = () -> new OfferIdChecker();
        this.offersApiProvider = OffersApiFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.offerRepositoryProvider = new OffersRepositoryFactory(offersApiProvider);
        // The gift card offers chain: OffersApi, a repository from OffersRepositoryFactory (made
        // with new), then OfferRepositoryFactory with transformers.
        this.offerRepository2Provider = OfferRepositoryFactory.create(offerRepositoryProvider, transformerFactoryProvider);
        // A new MfaCodeInputState per get, so MfaVerificationPresenter and MfaVerificationScreen
        // do not share one through this binding.
        this.mfaCodeInputStateProvider = () -> new MfaCodeInputState();
        // WebUrlRouter joins a link checker, the cached EAP router and a new external URL handler.
        this.webUrlRouterProvider = () -> new WebUrlRouter(internalLinkCheckerProvider.get(), eapRouterProvider.get(), externalUrlHandlerProvider.get());
        // A new NorriToNavigator per get. Each MFA screen gets a separate one.
        this.norriToNavigatorProvider = () -> new NorriToNavigator();
        this.cinemaApiProvider = new CinemasServiceFactory(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.cinemaRepositoryProvider = ModuleBoundFactory.create(cinemaApiProvider);
        // The cinema chain: API from CinemasServiceFactory (made with new), then a repository,
        // then the cinemas repository with transformers.
        this.cinemaRepository2Provider = ModuleUseCaseFactory.create(cinemaRepositoryProvider, transformerFactoryProvider);
        // Cached terms-and-conditions router, shared by the gift card, cinema and retailer
        // screens.
        this.termsAndConditionsRouterProvider = DoubleCheck.provider(TermsAndConditionsRouterFactory.create(routerModule, apiClientProvider));
        this.storeServiceProvider = ServiceSingletonFactory.create(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.storeRepositoryProvider = MapperFactory.create(storeServiceProvider);
        // The store chain: service, repository from MapperFactory, then ServiceFactoryB with
        // transformers. BelsaTecPresenter and gift card categories take it.
        this.storeRepository2Provider = ServiceFactoryB.create(storeRepositoryProvider, transformerFactoryProvider);
        this.feedCardFactoryProvider = () -> new FeedCardFactory();
        // Each FeedItemFactory gets a new FeedCardFactory and a new renderer.
        this.feedItemFactoryProvider = () -> new FeedItemFactory(feedCardFactoryProvider.get(), messageComponentRendererProvider.get());
        // A second cached binding over the same DefaultGotoAdapter as apiClientProvider. Only
        // ConsentDetailFragment takes it.
        this.routeLauncherProvider = DoubleCheck.provider(NavigationRouterProviderFactory.create(routerModule, defaultGotoAdapterProvider));
        // The assessment builder and dispatcher are new per get. AssessmentDetailPresenter takes
        // both.
        this.assessmentQuestionsBuilderProvider = () -> new AssessmentQuestionsBuilder();
        this.questionTypeDispatcherProvider = () -> new QuestionTypeDispatcher();
        // ConfettiController, new per get. The assessment detail and tier custom activity
        // presenters each get one.
        this.confettiControllerProvider = () -> new ConfettiController();
        this.groupMemberCountFormatterProvider = () -> new GroupMemberCountFormatter();
        this.shopOnlineServiceProvider = new BenefitServiceFactory(okHttpClientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
        this.retailerServiceProvider = RetailerServiceFactory.create(shopOnlineServiceProvider);
        // The shop-online chain: service (made with new), retailer service, then the benefit
        // repository with transformers.
        this.benefitRepositoryProvider = BenefitRepositoryFactory.create(retailerServiceProvider, transformerFactoryProvider);
        this.cashbackTextFormatterProvider = () -> new CashbackTextFormatter(contextProvider.get());
        this.brabeVoBuilderProvider = () -> new BrabeVoBuilder(contextProvider.get());
        this.assetTextReaderProvider = () -> new AssetTextReader(contextProvider.get());
        // These context helpers are rebuilt on every get, each over the cached context.
        this.articleHtmlWrapperProvider = () -> new ArticleHtmlWrapper(contextProvider.get());
    }

    /**
     * The settings router, two more context helpers and the observable cache. This is the last
     * step the constructor runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize6() {
        // Cached settings router. Only SettingsPresenter takes it.
        this.settingsRouterProvider = DoubleCheck.provider(SettingsRouterFactory.create(routerModule, apiClientProvider));
        this.contextStringResolverProvider = () -> new ContextStringResolver(contextProvider.get());
        this.retailerCardMapperProvider = () -> new RetailerCardMapper(contextProvider.get());
        // Each get is a new, empty ObservableCache. Only TierCustomActivityPresenter takes one.
        this.observableCacheProvider = () -> new ObservableCache<>();
    }

    /**
     * Only the crash log tree is set on the application, and it is a new tree on each call.
     */
    @Override
    public void injectApplication(LifeWorksApplication application) {
        injectLifeWorksApplication(application);
    }

    /**
     * Each public inject method forwards to a private helper of matching name. The helpers return
     * their argument, and these methods drop it.
     */
    @Override
    public void inject(NavigationActivity navigationActivity) {
        injectNavigationActivity(navigationActivity);
    }

    @Override
    public void inject(PreLoginActivity preLoginActivity) {
        injectPreLoginActivity(preLoginActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(InvitationCodeActivity invitationCodeActivity) {
        injectInvitationCodeActivity(invitationCodeActivity);
    }

    @Override
    public void inject(SignUpActivity signUpActivity) {
        injectSignUpActivity(signUpActivity);
    }

    /**
     * InjectedView gets nothing from this component; the helper returns it unchanged.
     */
    @Override
    public void inject(InjectedView view) {
        injectInjectedView(view);
    }

    @Override
    public void inject(BaseFloatingView floatingView) {
        injectBaseFloatingView(floatingView);
    }

    @Override
    public void inject(NewSecondaryActivity secondaryActivity) {
        injectNewSecondaryActivity(secondaryActivity);
    }

    @Override
    public void inject(CollapsibleSecondaryActivity collapsibleActivity) {
        injectCollapsibleSecondaryActivity(collapsibleActivity);
    }

    @Override
    public void inject(SplitPanelActivity splitPanelActivity) {
        injectSplitPanelActivity(splitPanelActivity);
    }

    @Override
    public void inject(TemplateActivity templateActivity) {
        injectTemplateActivity(templateActivity);
    }

    @Override
    public void inject(BaseAnalyticsFragment baseAnalyticsFragment) {
        injectBaseAnalyticsFragment(baseAnalyticsFragment);
    }

    @Override
    public void inject(BaseAnalyticsDialogFragment baseAnalyticsDialogFragment) {
        injectBaseAnalyticsDialogFragment(baseAnalyticsDialogFragment);
    }

    @Override
    public void inject(WalletWithdrawEmptyItemFragment walletTransactionFragment) {
        injectWalletWithdrawEmptyItemFragment(walletTransactionFragment);
    }

    @Override
    public void inject(WalletFragment walletSummaryFragment) {
        injectWalletFragment(walletSummaryFragment);
    }

    @Override
    public void inject(WalletTransactionQueryFragment walletTransactionList) {
        injectWalletTransactionQueryFragment(walletTransactionList);
    }

    @Override
    public void inject(WalletTransactionsFragment walletTransactionsFragment) {
        injectWalletTransactionsFragment(walletTransactionsFragment);
    }

    @Override
    public void inject(ComposePostFragment feedComposerFragment) {
        injectComposePostFragment(feedComposerFragment);
    }

    @Override
    public void inject(AppointmentsFragment appointmentsFragment) {
        injectAppointmentsFragment(appointmentsFragment);
    }

    /**
     * HabitSwitchPresenter is created elsewhere and only filled here. This component never builds
     * one.
     */
    @Override
    public void inject(HabitSwitchPresenter habitSwitchPresenter) {
        injectHabitSwitchPresenter(habitSwitchPresenter);
    }

    @Override
    public void inject(LifeLandingFragment lifeLandingFragment) {
        injectLifeLandingFragment(lifeLandingFragment);
    }

    @Override
    public void inject(WalletWithdrawFragment walletAccountFragment) {
        injectWalletWithdrawFragment(walletAccountFragment);
    }

    @Override
    public void inject(WalletEditWithdrawBacsFragment walletFragment) {
        injectWalletEditWithdrawBacsFragment(walletFragment);
    }

    @Override
    public void inject(GiveRecognitionFragment recognitionFragment) {
        injectGiveRecognitionFragment(recognitionFragment);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
        injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(ObdeRelFragment directoryFragment) {
        injectObdeRelFragment(directoryFragment);
    }

    @Override
    public void inject(EndOfCategoryOthersSelectedFragment pelvilinStartFragment) {
        injectEndOfCategoryOthersSelectedFragment(pelvilinStartFragment);
    }

    @Override
    public void inject(LeaderboardFragment leaderboardFragment) {
        injectLeaderboardFragment(leaderboardFragment);
    }

    @Override
    public void inject(SelectBadgeFragment leaderboardFormFragment) {
        injectSelectBadgeFragment(leaderboardFormFragment);
    }

    @Override
    public void inject(SelectColleaguesFragment leaderboardDetailFragment) {
        injectSelectColleaguesFragment(leaderboardDetailFragment);
    }

    @Override
    public void inject(AlraNixLandFragment alraNixFragment) {
        injectAlraNixLandFragment(alraNixFragment);
    }

    @Override
    public void inject(AlraNixAvailableFundsFragment alraNixFragment) {
        injectAlraNixAvailableFundsFragment(alraNixFragment);
    }

    @Override
    public void inject(RecognitionTargetsFragment recognitionTargetsFragment) {
        injectRecognitionTargetsFragment(recognitionTargetsFragment);
    }

    @Override
    public void inject(WorkFeedFragment feedFragment) {
        injectWorkFeedFragment(feedFragment);
    }

    @Override
    public void inject(UrlDeepLinkDispatcherActivity urlDeepLinkActivity) {
        injectUrlDeepLinkDispatcherActivity(urlDeepLinkActivity);
    }

    /**
     * A platform service, filled after the system creates it rather than through a constructor.
     */
    @Override
    public void inject(FirebaseNotificationService firebaseService) {
        injectFirebaseNotificationService(firebaseService);
    }

    @Override
    public void inject(InAppNotificationsFragment inAppNotificationsFragment) {
        injectInAppNotificationsFragment(inAppNotificationsFragment);
    }

    @Override
    public void inject(OfferDialogFragment shopOfferDialogFragment) {
        injectOfferDialogFragment(shopOfferDialogFragment);
    }

    @Override
    public void inject(GiftCardCheckoutFragment giftCardCheckout) {
        injectGiftCardCheckoutFragment(giftCardCheckout);
    }

    @Override
    public void inject(GiftCardConfirmationFragment giftCardDialogFragment) {
        injectGiftCardConfirmationFragment(giftCardDialogFragment);
    }

    @Override
    public void inject(CinemaCheckoutFragment cinemaCheckoutFragment) {
        injectCinemaCheckoutFragment(cinemaCheckoutFragment);
    }

    @Override
    public void inject(CinemaConfirmationFragment cinemaConfirmationFragment) {
        injectCinemaConfirmationFragment(cinemaConfirmationFragment);
    }

    @Override
    public void inject(NorriToTabbedFragment norriToTabbedFragment) {
        injectNorriToTabbedFragment(norriToTabbedFragment);
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
        injectWebViewActivity(webViewActivity);
    }

    @Override
    public void inject(WellbeingUpsellFragment wellbeingUpsellFragment) {
        injectWellbeingUpsellFragment(wellbeingUpsellFragment);
    }

    @Override
    public void inject(WellbeingUpdateSessionProgressFragment wellbeingUpdateSessionProgressFragment) {
        injectWellbeingUpdateSessionProgressFragment(wellbeingUpdateSessionProgressFragment);
    }

    @Override
    public void inject(PelvilinWalkthroughActivity pelvilinWalkthroughActivity) {
        injectPelvilinWalkthroughActivity(pelvilinWalkthroughActivity);
    }

    @Override
    public void inject(VelvaTiaWebViewActivity velvaTiaWebViewActivity) {
        injectVelvaTiaWebViewActivity(velvaTiaWebViewActivity);
    }

    @Override
    public void inject(WalletConfirmWithdrawFragment walletConfirmFragment) {
        injectWalletConfirmWithdrawFragment(walletConfirmFragment);
    }

    @Override
    public void inject(HwrWebFragment hwrWebFragment) {
        injectHwrWebFragment(hwrWebFragment);
    }

    @Override
    public void inject(SsoLoginWebActivity ssoLoginWebActivity) {
        injectSsoLoginWebActivity(ssoLoginWebActivity);
    }

    @Override
    public void inject(AppUpdateActivity appUpdateActivity) {
        injectAppUpdateActivity(appUpdateActivity);
    }

    @Override
    public void inject(AudioPlayerService audioPlayerService) {
        injectAudioPlayerService(audioPlayerService);
    }

    @Override
    public void inject(BrabeVoFragment brabeVoFragment) {
        injectBrabeVoFragment(brabeVoFragment);
    }

    @Override
    public void inject(SocialHomeFragment socialHomeFragment) {
        injectSocialHomeFragment(socialHomeFragment);
    }

    @Override
    public void inject(ChallengeTopFragment challengeTopFragment) {
        injectChallengeTopFragment(challengeTopFragment);
    }

    @Override
    public void inject(ChallengeJoinStepsFragment challengeJoinStepsFragment) {
        injectChallengeJoinStepsFragment(challengeJoinStepsFragment);
    }

    @Override
    public void inject(ChallengeBottomFragment challengeBottomFragment) {
        injectChallengeBottomFragment(challengeBottomFragment);
    }

    @Override
    public void inject(SelectHabitsFragment challengeDetailFragment) {
        injectSelectHabitsFragment(challengeDetailFragment);
    }

    @Override
    public void inject(CreateTeamFragment createTeamFragment) {
        injectCreateTeamFragment(createTeamFragment);
    }

    @Override
    public void inject(ChallengeResultFragment challengeResultFragment) {
        injectChallengeResultFragment(challengeResultFragment);
    }

    @Override
    public void inject(TeamDetailFragment teamDetailFragment) {
        injectTeamDetailFragment(teamDetailFragment);
    }

    @Override
    public void inject(FullScreenVideoPlayerActivity fullScreenVideoPlayerActivity) {
        injectFullScreenVideoPlayerActivity(fullScreenVideoPlayerActivity);
    }

    @Override
    public void inject(WellbeingTopicSelectionFragment pelvilinStartFragment) {
        injectWellbeingTopicSelectionFragment(pelvilinStartFragment);
    }

    @Override
    public void inject(WellbeingEndOfSeriesOthersSelectedFragment pelvilinStepView) {
        injectWellbeingEndOfSeriesOthersSelectedFragment(pelvilinStepView);
    }

    @Override
    public void inject(WellbeingFeedbackFragment pelvilinResultView) {
        injectWellbeingFeedbackFragment(pelvilinResultView);
    }

    @Override
    public void inject(WellbeingEndOfSeriesNoOtherSelectedFragment pelvilinSummaryView) {
        injectWellbeingEndOfSeriesNoOtherSelectedFragment(pelvilinSummaryView);
    }

    @Override
    public void inject(PersonalPlanFragment pelvilinBodyView) {
        injectPersonalPlanFragment(pelvilinBodyView);
    }

    @Override
    public void inject(WellbeingSubCategoriesSelectionFragment pelvilinHeaderView) {
        injectWellbeingSubCategoriesSelectionFragment(pelvilinHeaderView);
    }

    @Override
    public void inject(PelvilinProcessActivity pelvilinProcessActivity) {
        injectPelvilinProcessActivity(pelvilinProcessActivity);
    }

    @Override
    public void inject(WalletTransactionDetailsFragment walletTransactionDetailsFragment) {
        injectWalletTransactionDetailsFragment(walletTransactionDetailsFragment);
    }

    @Override
    public void inject(FeedUserInteractionFragment feedPostView) {
        injectFeedUserInteractionFragment(feedPostView);
    }

    @Override
    public void inject(FeedGroupFragment feedGroupView) {
        injectFeedGroupFragment(feedGroupView);
    }

    @Override
    public void inject(FeedCommentsFragment feedCommentsFragment) {
        injectFeedCommentsFragment(feedCommentsFragment);
    }

    @Override
    public void inject(GetSupportFeedHeaderView getSupportHeaderView) {
        injectGetSupportFeedHeaderView(getSupportHeaderView);
    }

    @Override
    public void inject(NewPostFeedHeaderView newPostFeedHeaderView) {
        injectNewPostFeedHeaderView(newPostFeedHeaderView);
    }

    @Override
    public void inject(HealthCoachingWebViewActivity healthCoachingWebViewActivity) {
        injectHealthCoachingWebViewActivity(healthCoachingWebViewActivity);
    }

    /**
     * MelvaLin is handled the same way: created outside the graph and then attached to the sync
     * manager.
     */
    @Override
    public void inject(MelvaLin melvaLin) {
        injectMelvaLin(melvaLin);
    }

    @Override
    public void inject(FitBitAuthActivity fitBitAuthActivity) {
        injectFitBitAuthActivity(fitBitAuthActivity);
    }

    @Override
    public void inject(MyFinancesWebViewActivity myFinancesWebViewActivity) {
        injectMyFinancesWebViewActivity(myFinancesWebViewActivity);
    }

    @Override
    public void inject(UpdateFirebaseTokenWorker updateFirebaseTokenWorker) {
        injectUpdateFirebaseTokenWorker(updateFirebaseTokenWorker);
    }

    /**
     * The locale receiver gets the cached shortcut manager and preferences.
     */
    @Override
    public void inject(LocaleChangedReceiver lannoVan) {
        injectLocaleChangedReceiver(lannoVan);
    }

    @Override
    public void inject(VideoPlayerService videoPlayerService) {
        injectVideoPlayerService(videoPlayerService);
    }

    @Override
    public void inject(CinemaMainActivity cinemaMainActivity) {
        injectCinemaMainActivity(cinemaMainActivity);
    }

    @Override
    public void inject(EndOfSeriesGenericFragment endOfSeriesGenericFragment) {
        injectEndOfSeriesGenericFragment(endOfSeriesGenericFragment);
    }

    @Override
    public void inject(PelvilinSessionFragment pelvilinSessionFragment) {
        injectPelvilinSessionFragment(pelvilinSessionFragment);
    }

    /**
     * A second WalletFragment type, from app.wallet. Its helper is named injectWalletFragment2
     * because the simple names are the same.
     */
    @Override
    public void inject(app.wallet.WalletFragment walletFragment) {
        injectWalletFragment2(walletFragment);
    }

    /**
     * InjectionTarget gets nothing; its helper returns it unchanged.
     */
    @Override
    public void inject(InjectionTarget target) {
        injectInjectionTarget(target);
    }

    /**
     * Each call makes a new child around the given InjectionComponent. As an inner class the child
     * reads this component's providers for everything its module does not supply.
     */
    @Override
    public ComponentVisitor newNorriToDiComponent(InjectionComponent module) {
        return new NorriToDiComponentImpl(module);
    }

    /**
     * The one field is written directly, so it must stay visible to this package.
     */
    private LifeWorksApplication injectLifeWorksApplication(LifeWorksApplication instance) {
        instance.lifeWorksCrashlyticsTree = crashlyticsLogTreeProvider.get();
        return instance;
    }

    /**
     * Activity helpers start the same way: the shared template controller goes into
     * mAnalyticsScreenTracker, then ActivityTemplateBinder receives the settings flags.
     * NavigationActivity then gets a new home presenter, deep-link router, the update coordinator,
     * navigation state and three routers.
     */
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        instance.homePresenter = homePresenterProvider.get();
        instance.deepLinkRouter = deepLinkRouterProvider.get();
        instance.appUpdateCoordinator = appUpdateCoordinatorProvider.get();
        // The section listener and stack are cached, so every NavigationActivity instance shares
        // them.
        instance.navigationSectionListener = navigationSectionListenerProvider.get();
        instance.navigationStack = navigationStackProvider.get();
        instance.uriRouter = uriRouterProvider.get();
        instance.termsRouter = termsRouterProvider.get();
        instance.feedRouter = feedRouterProvider.get();
        return instance;
    }

    /**
     * PreLoginActivity gets a new landing presenter plus the cached sign-up and login routers.
     */
    private PreLoginActivity injectPreLoginActivity(PreLoginActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        PreLoginInjector.injectPresenter(instance, landingPresenterProvider.get());
        PreLoginInjector.injectSignUpRouter(instance, signUpRouterProvider.get());
        PreLoginInjector.injectLoginRouter(instance, loginRouterProvider.get());
        return instance;
    }

    /**
     * LoginActivity gets a new LoginPresenter, four cached routers, and the consent repository
     * through injectTracker.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        LoginInjector.injectPresenter(instance, loginPresenterProvider.get());
        LoginInjector.injectSignUpRouter(instance, signUpRouterProvider.get());
        LoginInjector.injectAuthenticationRouter(instance, authenticationRouterProvider.get());
        LoginInjector.injectMoreRouter(instance, moreRouterProvider.get());
        LoginInjector.injectTermsRouter(instance, termsRouterProvider.get());
        LoginInjector.injectTracker(instance, consentRepository2Provider.get());
        return instance;
    }

    /**
     * InvitationCodeActivity gets a new invitation presenter and the login and sign-up routers.
     */
    private InvitationCodeActivity injectInvitationCodeActivity(InvitationCodeActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        InvitationCodeInjector.injectPresenter(instance, signUpInvitationPresenterProvider.get());
        InvitationCodeInjector.injectLoginRouter(instance, loginRouterProvider.get());
        InvitationCodeInjector.injectSignUpRouter(instance, signUpRouterProvider.get());
        return instance;
    }

    /**
     * SignUpActivity gets four routers, the consent repository, and then the presenter chosen
     * through the sign-up module factory.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        SignUpInjector.injectMoreRouter(instance, moreRouterProvider.get());
        SignUpInjector.injectLoginRouter(instance, loginRouterProvider.get());
        SignUpInjector.injectAuthenticationRouter(instance, authenticationRouterProvider.get());
        SignUpInjector.injectTermsRouter(instance, termsRouterProvider.get());
        SignUpInjector.injectTracker(instance, consentRepository2Provider.get());
        SignUpInjector.injectPresenter(instance, signUpBasePresenterProvider.get());
        return instance;
    }

    private InjectedView injectInjectedView(InjectedView instance) {
        return instance;
    }

    /**
     * Floating views get the cached insets tracker and a disposable container.
     */
    private BaseFloatingView injectBaseFloatingView(BaseFloatingView instance) {
        instance.mFloatingViewSafeAreaDelegate = contentInsetsTrackerProvider.get();
        DisposableInjector.injectCompositeDisposable(instance, compositeDisposableProvider.get());
        return instance;
    }

    /**
     * Secondary activities differ only in how the cached insets tracker reaches them: as presenter
     * here, as safe-area listener for the collapsible one, and as layout padder for split panels.
     */
    private NewSecondaryActivity injectNewSecondaryActivity(NewSecondaryActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        SecondaryActivityBinder.setPresenter(instance, contentInsetsTrackerProvider.get());
        return instance;
    }

    private CollapsibleSecondaryActivity injectCollapsibleSecondaryActivity(CollapsibleSecondaryActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        SafeAreaListenerSetter.setSafeAreaListener(instance, contentInsetsTrackerProvider.get());
        return instance;
    }

    /**
     * Split panels also get a new ScreenTrackingPresenter.
     */
    private SplitPanelActivity injectSplitPanelActivity(SplitPanelActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        SplitPanelInjector.injectLayoutPadder(instance, contentInsetsTrackerProvider.get());
        SplitPanelInjector.injectPresenter(instance, screenTrackingPresenterProvider.get());
        return instance;
    }

    /**
     * TemplateActivity gets only the two common activity members.
     */
    private TemplateActivity injectTemplateActivity(TemplateActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        return instance;
    }

    /**
     * Fragment helpers start by setting the shared template controller through
     * AnalyticsFragmentInjector.
     */
    private BaseAnalyticsFragment injectBaseAnalyticsFragment(BaseAnalyticsFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        return instance;
    }

    /**
     * Dialog fragments get a new AnalyticsDialogTracker as well as the shared template controller.
     */
    private BaseAnalyticsDialogFragment injectBaseAnalyticsDialogFragment(BaseAnalyticsDialogFragment instance) {
        AnalyticsDialogFragmentInjector.injectAnalyticsScreenDialogTrackingHelper(instance, analyticsDialogTrackerProvider.get());
        AnalyticsDialogFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        return instance;
    }

    /**
     * Gets the cached shop-online router, which the wallet's empty state uses.
     */
    private WalletWithdrawEmptyItemFragment injectWalletWithdrawEmptyItemFragment(WalletWithdrawEmptyItemFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        WalletWithdrawEmptyItemFragmentMembersInjector.injectShopOnlineRouter(instance, shopOnlineRouterProvider.get());
        return instance;
    }

    /**
     * WalletFragment gets the insets tracker through injectAnalytics, and the cached wallet
     * router.
     */
    private WalletFragment injectWalletFragment(WalletFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        WalletFragmentInjector.injectAnalytics(instance, contentInsetsTrackerProvider.get());
        WalletFragmentInjector.injectRouter(instance, walletRouterProvider.get());
        return instance;
    }

    /**
     * The data wallet repository is written straight to mWalletDataManager.
     */
    private WalletTransactionQueryFragment injectWalletTransactionQueryFragment(WalletTransactionQueryFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        instance.mWalletDataManager = walletRepository2Provider.get();
        return instance;
    }

    /**
     * The transactions list gets the same data wallet repository through its injector.
     */
    private WalletTransactionsFragment injectWalletTransactionsFragment(WalletTransactionsFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        WalletTransactionsFragmentMembersInjector.injectRepository(instance, walletRepository2Provider.get());
        return instance;
    }

    /**
     * The compose screen gets a new FeedHeaderPresenter and, through FeedHubInjector, the cached
     * feed router.
     */
    private ComposePostFragment injectComposePostFragment(ComposePostFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        instance.mPresenter = feedHeaderPresenterProvider.get();
        FeedHubInjector.setFeedRouter(instance, feedRouterProvider.get());
        return instance;
    }

    /**
     * AppointmentsFragment does not get the template controller. It gets an AnalyticScreenHelper,
     * the appointments data manager and the EAP router.
     */
    private AppointmentsFragment injectAppointmentsFragment(AppointmentsFragment instance) {
        AppointmentsFragmentInjector.injectAnalyticScreenHelper(instance, analyticScreenHelperProvider.get());
        AppointmentsFragmentInjector.injectAppointmentsDataManager(instance, appointmentsDataManagerProvider.get());
        AppointmentsFragmentInjector.injectEapRouter(instance, eapRouterProvider.get());
        return instance;
    }

    /**
     * Sets the challenge repository and a new ChallengeViewFactory on an existing presenter.
     */
    private HabitSwitchPresenter injectHabitSwitchPresenter(HabitSwitchPresenter instance) {
        HabitSyncFieldSetters.setSyncClient(instance, challengesRepositoryProvider.get());
        HabitSyncFieldSetters.setSyncConfig(instance, challengeViewFactoryProvider.get());
        return instance;
    }

    /**
     * The landing fragment gets a new AssistancePresenter and the cached environment manager.
     */
    private LifeLandingFragment injectLifeLandingFragment(LifeLandingFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        instance.mPresenter = assistancePresenterProvider.get();
        instance.mLifeWorksEnvironmentManager = lifeWorksEnvironmentManagerProvider.get();
        return instance;
    }

    /**
     * Gets a new WalletWithdrawPresenter.
     */
    private WalletWithdrawFragment injectWalletWithdrawFragment(WalletWithdrawFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        WalletWithdrawFragmentInjector.injectPresenter(instance, walletWithdrawPresenterProvider.get());
        return instance;
    }

    /**
     * The company repository goes in through injectWithdrawRepository.
     */
    private WalletEditWithdrawBacsFragment injectWalletEditWithdrawBacsFragment(WalletEditWithdrawBacsFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        WalletEditWithdrawBacsFragmentMembersInjector.injectWithdrawRepository(instance, companyRepositoryProvider.get());
        return instance;
    }

    /**
     * Six fields are written directly: a new ErrorPresenter, the cached event tracker, a message
     * helper, user data, recognition data and a disposable container.
     */
    private GiveRecognitionFragment injectGiveRecognitionFragment(GiveRecognitionFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        instance.errorHandler = errorPresenterProvider.get();
        instance.analyticsEventTracker = analyticsEventTrackerProvider.get();
        instance.composeRecognitionMessageHelper = composeMessageHelperProvider.get();
        instance.userDataManager = userDataManagerProvider.get();
        instance.recognitionDataManager = recognitionRepositoryProvider.get();
        instance.compositeDisposable = compositeDisposableProvider.get();
        return instance;
    }

    /**
     * MoreFragment gets six cached routers (rewards, family, VelvaTia, wallet, More and profile),
     * the feature fence, and then a new MorePresenter.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        MoreFragmentInjector.setRewardsRouter(instance, rewardsRouterProvider.get());
        MoreFragmentInjector.setFamilyRouter(instance, familyRouterProvider.get());
        MoreFragmentInjector.setVelvaTiaRouter(instance, velvaTiaRouterProvider.get());
        MoreFragmentInjector.setWalletRouter(instance, walletRouterProvider.get());
        MoreFragmentInjector.setMoreRouter(instance, moreRouterProvider.get());
        MoreFragmentInjector.setProfileRouter(instance, profileRouterProvider.get());
        MoreFragmentInjector.setFenceFeatureHelper(instance, featureFenceProvider.get());
        MoreFragmentInjector.setPresenter(instance, morePresenterProvider.get());
        return instance;
    }

    /**
     * The directory screen gets a new ObdeRelPresenter and the cached profile and ObdeRel routers.
     */
    private ObdeRelFragment injectObdeRelFragment(ObdeRelFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        ObdeRelFragmentInjector.injectPresenter(instance, obdeRelPresenterProvider.get());
        ObdeRelFragmentInjector.injectProfileRouter(instance, profileRouterProvider.get());
        ObdeRelFragmentInjector.injectObdeRelRouter(instance, obdeRelRouterProvider.get());
        return instance;
    }

    /**
     * Gets a new PelvilinCategoryPresenter. The wellbeing others-selected fragment shares this
     * provider.
     */
    private EndOfCategoryOthersSelectedFragment injectEndOfCategoryOthersSelectedFragment(EndOfCategoryOthersSelectedFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        EndOfCategoryOthersSelectedFragmentInjector.injectPresenter(instance, pelvilinCategoryPresenterProvider.get());
        return instance;
    }

    /**
     * The leaderboard gets the profile router and the leaderboard, company and user data managers.
     */
    private LeaderboardFragment injectLeaderboardFragment(LeaderboardFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        LeaderboardViewInjector.setProfileRouter(instance, profileRouterProvider.get());
        LeaderboardViewInjector.setLeaderboardDataManager(instance, leaderboardRepository2Provider.get());
        LeaderboardViewInjector.setCompanyDataManager(instance, companyRepositoryProvider.get());
        LeaderboardViewInjector.setUserDataManager(instance, userDataManagerProvider.get());
        return instance;
    }

    /**
     * Gets a new badges presenter with its own Paginator.
     */
    private SelectBadgeFragment injectSelectBadgeFragment(SelectBadgeFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        instance.mPresenter = recognitionBadgesPresenterProvider.get();
        return instance;
    }

    /**
     * Gets a new colleague search presenter with its own Paginator.
     */
    private SelectColleaguesFragment injectSelectColleaguesFragment(SelectColleaguesFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        instance.mPresenter = colleagueSearchPresenterProvider.get();
        return instance;
    }

    /**
     * Gets the cached rewards router and the insets tracker as floating-view listener.
     */
    private AlraNixLandFragment injectAlraNixLandFragment(AlraNixLandFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        AlraNixLandFragmentInjector.setRouter(instance, rewardsRouterProvider.get());
        AlraNixLandFragmentInjector.setFloatingViewSafeAreaListener(instance, contentInsetsTrackerProvider.get());
        return instance;
    }

    /**
     * The presenter is written straight to alraNixPresenter, and the gift cards router goes in
     * through its injector.
     */
    private AlraNixAvailableFundsFragment injectAlraNixAvailableFundsFragment(AlraNixAvailableFundsFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        instance.alraNixPresenter = alraNixPresenterProvider.get();
        AlraNixFragmentInjector.setGiftCardsRouter(instance, giftCardsRouterProvider.get());
        return instance;
    }

    /**
     * The profile router is set through the shared user-list injector, and the recognition
     * repository as data source.
     */
    private RecognitionTargetsFragment injectRecognitionTargetsFragment(RecognitionTargetsFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        BaseUserListFragmentInjector.setProfileRouter(instance, profileRouterProvider.get());
        RecognitionTargetsFragmentInjector.injectUserDataSource(instance, recognitionRepositoryProvider.get());
        return instance;
    }

    /**
     * The work feed is filled through two injectors: five members through FeedFragmentInjector,
     * then eight through FeedPresenterInjector. The cached feed router goes in through both.
     */
    private WorkFeedFragment injectWorkFeedFragment(WorkFeedFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        FeedFragmentInjector.injectPostDataSource(instance, feedRepositoryProvider.get());
        FeedFragmentInjector.injectPostFilter(instance, userDataManagerProvider.get());
        FeedFragmentInjector.injectPostRepository(instance, companyRepositoryProvider.get());
        FeedFragmentInjector.injectFeedRouter(instance, feedRouterProvider.get());
        FeedFragmentInjector.injectMenuProvider(instance, eapMenuItemsProvider.get());
        FeedPresenterInjector.setEapRouter(instance, eapRouterProvider.get());
        FeedPresenterInjector.setFeedRouter(instance, feedRouterProvider.get());
        FeedPresenterInjector.setObdeRelRouter(instance, obdeRelRouterProvider.get());
        FeedPresenterInjector.setNewsFeedPresenter(instance, newsFeedPresenterImplProvider.get());
        FeedPresenterInjector.setUriRouter(instance, uriRouterProvider.get());
        FeedPresenterInjector.setProfileRouter(instance, profileRouterProvider.get());
        FeedPresenterInjector.setWellbeingRouter(instance, wellbeingRouterProvider.get());
        FeedPresenterInjector.setContentInsetsTracker(instance, contentInsetsTrackerProvider.get());
        return instance;
    }

    /**
     * The deep-link activity gets an IgnoredScreenPresenter, the token store, a new
     * DeepLinkMatcher and a new ErrorPresenter, each through DeepLinkActivityInjector.
     */
    private UrlDeepLinkDispatcherActivity injectUrlDeepLinkDispatcherActivity(UrlDeepLinkDispatcherActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        DeepLinkActivityInjector.injectTracker(instance, ignoredScreenPresenterProvider.get());
        DeepLinkActivityInjector.injectRouter(instance, authTokenStoreProvider.get());
        DeepLinkActivityInjector.injectFeatureFlags(instance, deepLinkMatcherProvider.get());
        DeepLinkActivityInjector.injectSessionStore(instance, errorPresenterProvider.get());
        return instance;
    }

    /**
     * The notification service gets a new NotificationHelper, the user data manager and the token
     * store.
     */
    private FirebaseNotificationService injectFirebaseNotificationService(FirebaseNotificationService instance) {
        FirebaseServiceInjector.injectNotificationManager(instance, notificationHelperProvider.get());
        FirebaseServiceInjector.injectChannelRegistry(instance, userDataManagerProvider.get());
        FirebaseServiceInjector.injectPreferences(instance, authTokenStoreProvider.get());
        return instance;
    }

    /**
     * In-app notifications get no template controller. They get six members, among them an
     * AnalyticScreenHelper and the cached URI router.
     */
    private InAppNotificationsFragment injectInAppNotificationsFragment(InAppNotificationsFragment instance) {
        FragmentInjector.injectCompanyDataManager(instance, companyRepositoryProvider.get());
        FragmentInjector.injectInAppNotificationsDataManager(instance, inAppNotificationsDataManagerProvider.get());
        FragmentInjector.injectMessageComponentRenderer(instance, messageComponentRendererProvider.get());
        FragmentInjector.injectUriRouter(instance, uriRouterProvider.get());
        FragmentInjector.injectUserDataManager(instance, userDataManagerProvider.get());
        FragmentInjector.injectAnalyticScreenHelper(instance, analyticScreenHelperProvider.get());
        return instance;
    }

    /**
     * OfferDialogFragment gets only a new RetailerPresenter, with no screen tracker.
     */
    private OfferDialogFragment injectOfferDialogFragment(OfferDialogFragment instance) {
        instance.mPresenter = retailerPresenterProvider.get();
        return instance;
    }

    /**
     * Checkout gets the orders repository, the URI router, the cached event tracker and the
     * commerce parameters, through injectors whose names differ from these types.
     */
    private GiftCardCheckoutFragment injectGiftCardCheckoutFragment(GiftCardCheckoutFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        GiftCardCheckoutFragmentInjector.injectAnalyticsTracker(instance, ordersRepository2Provider.get());
        GiftCardCheckoutFragmentInjector.injectRouter(instance, uriRouterProvider.get());
        GiftCardCheckoutFragmentInjector.injectCache(instance, analyticsEventTrackerProvider.get());
        GiftCardCheckoutFragmentInjector.injectFeatureFlags(instance, analyticFirebaseCommerceParametersProvider.get());
        return instance;
    }

    /**
     * Gift card and cinema confirmations share ConfirmationInjector with user data and a new
     * CheckoutConfirmationPresenter. Gift cards also get a renderer.
     */
    private GiftCardConfirmationFragment injectGiftCardConfirmationFragment(GiftCardConfirmationFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        ConfirmationInjector.injectDependency(instance, userDataManagerProvider.get());
        GiftCardConfirmationFragmentInjector.injectPresenter(instance, checkoutConfirmationPresenterProvider.get());
        GiftCardConfirmationFragmentInjector.injectDescriptionFormatter(instance, messageComponentRendererProvider.get());
        return instance;
    }

    /**
     * Cinema checkout gets the same three inputs as gift card checkout, minus the URI router.
     */
    private CinemaCheckoutFragment injectCinemaCheckoutFragment(CinemaCheckoutFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        CinemaCheckoutFragmentInjector.injectInteractor(instance, ordersRepository2Provider.get());
        CinemaCheckoutFragmentInjector.injectRepository(instance, analyticsEventTrackerProvider.get());
        CinemaCheckoutFragmentInjector.injectAnalytics(instance, analyticFirebaseCommerceParametersProvider.get());
        return instance;
    }

    private CinemaConfirmationFragment injectCinemaConfirmationFragment(CinemaConfirmationFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        ConfirmationInjector.injectDependency(instance, userDataManagerProvider.get());
        CinemaConfirmationFragmentInjector.injectPresenter(instance, checkoutConfirmationPresenterProvider.get());
        return instance;
    }

    /**
     * The tabbed fragment gets a new PagesPresenter, the insets tracker and the event tracker, all
     * written directly.
     */
    private NorriToTabbedFragment injectNorriToTabbedFragment(NorriToTabbedFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        instance.mPresenter = pagesPresenterProvider.get();
        instance.mFloatingViewSafeAreaListener = contentInsetsTrackerProvider.get();
        instance.mAnalyticsEventTracker = analyticsEventTrackerProvider.get();
        return instance;
    }

    /**
     * Web view activities bind a new UrlWebPresenter through WebViewPresenterBinder. The VelvaTia,
     * health coaching and My Finances ones then add one extra member each.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        WebViewPresenterBinder.bindPresenter(instance, urlWebPresenterProvider.get());
        return instance;
    }

    /**
     * Gets a new ExternalUrlHandler through injectImageLoader.
     */
    private WellbeingUpsellFragment injectWellbeingUpsellFragment(WellbeingUpsellFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        WellbeingUpsellFragmentInjector.injectImageLoader(instance, externalUrlHandlerProvider.get());
        return instance;
    }

    /**
     * The user data manager goes in as the data source.
     */
    private WellbeingUpdateSessionProgressFragment injectWellbeingUpdateSessionProgressFragment(WellbeingUpdateSessionProgressFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        UpdateSessionProgressFragmentInjector.injectDataSource(instance, userDataManagerProvider.get());
        return instance;
    }

    /**
     * Besides the common pair, only the insets tracker is set, as floating-view listener.
     */
    private PelvilinWalkthroughActivity injectPelvilinWalkthroughActivity(PelvilinWalkthroughActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        instance.mFloatingViewSafeAreaListener = contentInsetsTrackerProvider.get();
        return instance;
    }

    /**
     * Adds a new VelvaTiaPortalPresenter through PensionWebViewInjector.
     */
    private VelvaTiaWebViewActivity injectVelvaTiaWebViewActivity(VelvaTiaWebViewActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        WebViewPresenterBinder.bindPresenter(instance, urlWebPresenterProvider.get());
        PensionWebViewInjector.injectModel(instance, velvaTiaPortalPresenterProvider.get());
        return instance;
    }

    /**
     * Confirm withdraw gets the data wallet repository, user data and the cached wallet router.
     */
    private WalletConfirmWithdrawFragment injectWalletConfirmWithdrawFragment(WalletConfirmWithdrawFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        WalletConfirmWithdrawFragmentInjector.injectWalletDataManager(instance, walletRepository2Provider.get());
        WalletConfirmWithdrawFragmentInjector.injectUserDataManager(instance, userDataManagerProvider.get());
        WalletConfirmWithdrawFragmentInjector.injectWalletRouter(instance, walletRouterProvider.get());
        return instance;
    }

    /**
     * The HWR fragment gets a new HwrPresenter, a LetUsHelpProvider and the cached EAP router, all
     * written directly.
     */
    private HwrWebFragment injectHwrWebFragment(HwrWebFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        instance.mPresenter = hwrPresenterProvider.get();
        instance.mEapModalitiesMenuItemHelper = letUsHelpProviderProvider.get();
        instance.mEapRouter = eapRouterProvider.get();
        return instance;
    }

    /**
     * Gets a new SsoLoginPresenter.
     */
    private SsoLoginWebActivity injectSsoLoginWebActivity(SsoLoginWebActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        SsoLoginWebInjector.injectPresenter(instance, ssoLoginPresenterProvider.get());
        return instance;
    }

    /**
     * Gets a new AppUpdatePresenter, whose coordinator is the cached one, and preferences.
     */
    private AppUpdateActivity injectAppUpdateActivity(AppUpdateActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        instance.mPresenter = appUpdatePresenterProvider.get();
        instance.mSharedPreferenceProvider = sharedPreferencesProviderProvider.get();
        return instance;
    }

    /**
     * Audio and video services share AudioPlayerServiceFields for the cached player binding and
     * disposables. Audio then sets its cached router directly.
     */
    private AudioPlayerService injectAudioPlayerService(AudioPlayerService instance) {
        AudioPlayerServiceFields.setPlayerListener(instance, playerServiceBindingProvider.get());
        AudioPlayerServiceFields.setDisposables(instance, compositeDisposableProvider.get());
        instance.mAudioPlayerRouter = audioPlayerRouterProvider.get();
        return instance;
    }

    /**
     * The same members are set by the child component's own helper of this name, so a
     * BrabeVoFragment gets them through either path.
     */
    private BrabeVoFragment injectBrabeVoFragment(BrabeVoFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        BrabeVoFragmentInjector.injectPresenter(instance, perksCategoriesPresenterProvider.get());
        BrabeVoFragmentInjector.injectContextChecker(instance, contextCheckerProvider.get());
        return instance;
    }

    /**
     * The social home gets only the insets tracker besides the screen tracker.
     */
    private SocialHomeFragment injectSocialHomeFragment(SocialHomeFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        SocialHomeFragmentInjector.setFloatingViewSafeAreaListener(instance, contentInsetsTrackerProvider.get());
        return instance;
    }

    /**
     * The top challenge fragment gets a new activity presenter and the cached challenge router.
     */
    private ChallengeTopFragment injectChallengeTopFragment(ChallengeTopFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        ChallengeFragmentInjector.injectPresenter(instance, challengeActivityPresenterProvider.get());
        ChallengeFragmentInjector.injectRouter(instance, challengeRouterProvider.get());
        return instance;
    }

    /**
     * Join steps also get a new CompositionViewHolderFactory.
     */
    private ChallengeJoinStepsFragment injectChallengeJoinStepsFragment(ChallengeJoinStepsFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        ChallengeJoinStepsFragmentInjector.injectPresenter(instance, joinStepsPresenterProvider.get());
        ChallengeJoinStepsFragmentInjector.injectRouter(instance, challengeRouterProvider.get());
        ChallengeJoinStepsFragmentInjector.injectNorriToFactory(instance, compositionViewHolderFactoryProvider.get());
        return instance;
    }

    /**
     * The bottom fragment gets a new detail presenter and the challenge router.
     */
    private ChallengeBottomFragment injectChallengeBottomFragment(ChallengeBottomFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        ChallengeBottomInjector.injectPresenter(instance, challengeDetailPresenterProvider.get());
        ChallengeBottomInjector.injectRouter(instance, challengeRouterProvider.get());
        return instance;
    }

    /**
     * Habit selection goes through ChallengeFragmentInjector too, using its select-presenter and
     * challenge-router setters.
     */
    private SelectHabitsFragment injectSelectHabitsFragment(SelectHabitsFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        ChallengeFragmentInjector.injectSelectPresenter(instance, habitSelectionPresenterProvider.get());
        ChallengeFragmentInjector.injectChallengeRouter(instance, challengeRouterProvider.get());
        return instance;
    }

    /**
     * The team presenter is written straight to mPresenterChallenge.
     */
    private CreateTeamFragment injectCreateTeamFragment(CreateTeamFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        instance.mPresenterChallenge = createTeamPresenterProvider.get();
        return instance;
    }

    /**
     * Results get a new presenter plus the challenge and URI routers.
     */
    private ChallengeResultFragment injectChallengeResultFragment(ChallengeResultFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        ChallengeResultFragmentInjector.injectPresenter(instance, challengeResultPresenterProvider.get());
        ChallengeResultFragmentInjector.injectChallengeRouter(instance, challengeRouterProvider.get());
        ChallengeResultFragmentInjector.injectUriRouter(instance, uriRouterProvider.get());
        return instance;
    }

    /**
     * Team detail gets a presenter with its own PagingQuery.
     */
    private TeamDetailFragment injectTeamDetailFragment(TeamDetailFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        TeamDetailFragmentInjector.injectPresenter(instance, challengeTeamDetailPresenterProvider.get());
        return instance;
    }

    /**
     * The video activity gets a new presenter and a ContextChecker as accessibility checker.
     */
    private FullScreenVideoPlayerActivity injectFullScreenVideoPlayerActivity(FullScreenVideoPlayerActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        FullScreenVideoPlayerInjector.injectPresenter(instance, fullScreenVideoPresenterProvider.get());
        FullScreenVideoPlayerInjector.injectAccessibilityServiceChecker(instance, contextCheckerProvider.get());
        return instance;
    }

    /**
     * Topic selection gets five members: the wellbeing repository, a new TopicItemFactory,
     * disposables, a new ToggleState and a new ErrorPresenter.
     */
    private WellbeingTopicSelectionFragment injectWellbeingTopicSelectionFragment(WellbeingTopicSelectionFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        WellbeingTopicSelectionFragmentInjector.injectTopicRepository(instance, wellbeingRepositoryProvider.get());
        WellbeingTopicSelectionFragmentInjector.injectSelectionTracker(instance, topicItemFactoryProvider.get());
        WellbeingTopicSelectionFragmentInjector.injectDisposables(instance, compositeDisposableProvider.get());
        WellbeingTopicSelectionFragmentInjector.injectCategoryRepository(instance, toggleStateProvider.get());
        WellbeingTopicSelectionFragmentInjector.injectWellbeingTracker(instance, errorPresenterProvider.get());
        return instance;
    }

    /**
     * Shares the pelvilin category presenter provider with EndOfCategoryOthersSelectedFragment,
     * but each gets its own instance.
     */
    private WellbeingEndOfSeriesOthersSelectedFragment injectWellbeingEndOfSeriesOthersSelectedFragment(WellbeingEndOfSeriesOthersSelectedFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        EndOfSeriesOthersSelectedFragmentInjector.injectPresenter(instance, pelvilinCategoryPresenterProvider.get());
        return instance;
    }

    /**
     * Feedback gets a new PelvilinFeedbackPresenter through FeedbackFragmentInjector.inject.
     */
    private WellbeingFeedbackFragment injectWellbeingFeedbackFragment(WellbeingFeedbackFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        FeedbackFragmentInjector.inject(instance, pelvilinFeedbackPresenterProvider.get());
        return instance;
    }

    /**
     * The no-other-selected and generic end-of-series fragments both get new series presenters.
     */
    private WellbeingEndOfSeriesNoOtherSelectedFragment injectWellbeingEndOfSeriesNoOtherSelectedFragment(WellbeingEndOfSeriesNoOtherSelectedFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        EndOfSeriesNoOtherSelectedFragmentInjector.injectPresenter(instance, pelvilinSeriesPresenterProvider.get());
        return instance;
    }

    /**
     * The user data manager goes in as plan repository.
     */
    private PersonalPlanFragment injectPersonalPlanFragment(PersonalPlanFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        PersonalPlanFragmentInjector.injectPlanRepository(instance, userDataManagerProvider.get());
        return instance;
    }

    /**
     * The user data manager goes in as data source.
     */
    private WellbeingSubCategoriesSelectionFragment injectWellbeingSubCategoriesSelectionFragment(WellbeingSubCategoriesSelectionFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        SubCategoriesFragmentInjector.injectDataSource(instance, userDataManagerProvider.get());
        return instance;
    }

    /**
     * The process activity adds the user data manager and disposables to the common activity pair.
     */
    private PelvilinProcessActivity injectPelvilinProcessActivity(PelvilinProcessActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        PelvilinProcessActivityInjector.injectPlanRepository(instance, userDataManagerProvider.get());
        PelvilinProcessActivityInjector.injectDisposables(instance, compositeDisposableProvider.get());
        return instance;
    }

    /**
     * A dialog fragment: dialog tracker, screen tracker and a new TransactionDetailsPresenter.
     */
    private WalletTransactionDetailsFragment injectWalletTransactionDetailsFragment(WalletTransactionDetailsFragment instance) {
        AnalyticsDialogFragmentInjector.injectAnalyticsScreenDialogTrackingHelper(instance, analyticsDialogTrackerProvider.get());
        AnalyticsDialogFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        PresenterInjector.injectPresenter(instance, transactionDetailsPresenterProvider.get());
        return instance;
    }

    /**
     * Likes and similar user lists get the profile router and the feed repository.
     */
    private FeedUserInteractionFragment injectFeedUserInteractionFragment(FeedUserInteractionFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        BaseUserListFragmentInjector.setProfileRouter(instance, profileRouterProvider.get());
        FeedUserInteractionFragmentInjector.setFeedRepository(instance, feedRepositoryProvider.get());
        return instance;
    }

    /**
     * The group feed gets the same five FeedFragmentInjector members as the work feed, then nine
     * group members, among them the app.groups repository.
     */
    private FeedGroupFragment injectFeedGroupFragment(FeedGroupFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        FeedFragmentInjector.injectPostDataSource(instance, feedRepositoryProvider.get());
        FeedFragmentInjector.injectPostFilter(instance, userDataManagerProvider.get());
        FeedFragmentInjector.injectPostRepository(instance, companyRepositoryProvider.get());
        FeedFragmentInjector.injectFeedRouter(instance, feedRouterProvider.get());
        FeedFragmentInjector.injectMenuProvider(instance, eapMenuItemsProvider.get());
        FeedGroupFragmentInjector.setGroupsRepository(instance, groupsRepository2Provider.get());
        FeedGroupFragmentInjector.setUriRouter(instance, uriRouterProvider.get());
        FeedGroupFragmentInjector.setAnalyticsEventTracker(instance, analyticsEventTrackerProvider.get());
        FeedGroupFragmentInjector.setEapRouter(instance, eapRouterProvider.get());
        FeedGroupFragmentInjector.setProfileRouter(instance, profileRouterProvider.get());
        FeedGroupFragmentInjector.setFeedRouter(instance, feedRouterProvider.get());
        FeedGroupFragmentInjector.setWellbeingRouter(instance, wellbeingRouterProvider.get());
        FeedGroupFragmentInjector.setSharedPreferencesProvider(instance, sharedPreferencesProviderProvider.get());
        FeedGroupFragmentInjector.setMessageComponentRenderer(instance, messageComponentRendererProvider.get());
        return instance;
    }

    /**
     * Comments get ten members through FeedCommentsFragmentInjector, with the URI router, feed
     * repository, user data and company repository passed under other setter names.
     */
    private FeedCommentsFragment injectFeedCommentsFragment(FeedCommentsFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        FeedCommentsFragmentInjector.injectFeedDataSource(instance, uriRouterProvider.get());
        FeedCommentsFragmentInjector.injectEapRouter(instance, eapRouterProvider.get());
        FeedCommentsFragmentInjector.injectProfileRouter(instance, profileRouterProvider.get());
        FeedCommentsFragmentInjector.injectAnalyticsTracker(instance, analyticsEventTrackerProvider.get());
        FeedCommentsFragmentInjector.injectFeedRouter(instance, feedRouterProvider.get());
        FeedCommentsFragmentInjector.injectWellbeingRouter(instance, wellbeingRouterProvider.get());
        FeedCommentsFragmentInjector.injectResourceProvider(instance, messageComponentRendererProvider.get());
        FeedCommentsFragmentInjector.injectFeedMapper(instance, feedRepositoryProvider.get());
        FeedCommentsFragmentInjector.injectFeedRepository(instance, userDataManagerProvider.get());
        FeedCommentsFragmentInjector.injectCommentsRepository(instance, companyRepositoryProvider.get());
        return instance;
    }

    /**
     * The support header view gets only the EAP router.
     */
    private GetSupportFeedHeaderView injectGetSupportFeedHeaderView(GetSupportFeedHeaderView instance) {
        SupportFeedHeaderViewInjector.setEapRouter(instance, eapRouterProvider.get());
        return instance;
    }

    /**
     * The new-post header gets a presenter from FeedMessagePresenterFactory.
     */
    private NewPostFeedHeaderView injectNewPostFeedHeaderView(NewPostFeedHeaderView instance) {
        NewPostFeedHeaderInjector.injectPresenter(instance, feedMessagePresenterProvider.get());
        return instance;
    }

    private HealthCoachingWebViewActivity injectHealthCoachingWebViewActivity(HealthCoachingWebViewActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        WebViewPresenterBinder.bindPresenter(instance, urlWebPresenterProvider.get());
        HealthCoachingInjector.injectEnvironmentManager(instance, lifeWorksEnvironmentManagerProvider.get());
        return instance;
    }

    /**
     * WorkerBinder attaches the worker to a fitness sync manager from the unscoped provider.
     */
    private MelvaLin injectMelvaLin(MelvaLin instance) {
        WorkerBinder.attach(instance, fitnessSyncManagerProvider.get());
        return instance;
    }

    /**
     * Binds a new FitbitConnectPresenter.
     */
    private FitBitAuthActivity injectFitBitAuthActivity(FitBitAuthActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        FitBitAuthBinder.bindPresenter(instance, fitbitConnectPresenterProvider.get());
        return instance;
    }

    private MyFinancesWebViewActivity injectMyFinancesWebViewActivity(MyFinancesWebViewActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        WebViewPresenterBinder.bindPresenter(instance, urlWebPresenterProvider.get());
        MyFinancesInjector.injectPresenter(instance, myFinancesPresenterProvider.get());
        return instance;
    }

    /**
     * The token worker gets five members: token store, settings flags, the cached Firebase token
     * provider, device details and user data.
     */
    private UpdateFirebaseTokenWorker injectUpdateFirebaseTokenWorker(UpdateFirebaseTokenWorker instance) {
        UpdateFirebaseTokenWorkerInjector.injectNotificationRepository(instance, authTokenStoreProvider.get());
        UpdateFirebaseTokenWorkerInjector.injectSettings(instance, userSettingsFlagsProvider.get());
        UpdateFirebaseTokenWorkerInjector.injectTokenStore(instance, firebaseTokenProviderProvider.get());
        UpdateFirebaseTokenWorkerInjector.injectAnalytics(instance, deviceDetailsRepositoryProvider.get());
        UpdateFirebaseTokenWorkerInjector.injectApiService(instance, userDataManagerProvider.get());
        return instance;
    }

    /**
     * The shortcut manager is written directly, and preferences go in through LannoVanBinder.
     */
    private LocaleChangedReceiver injectLocaleChangedReceiver(LocaleChangedReceiver instance) {
        instance.shortcutManager = appShortcutManagerProvider.get();
        LannoVanBinder.setLocaleProvider(instance, sharedPreferencesProviderProvider.get());
        return instance;
    }

    /**
     * Video adds the cached video router and a ContextChecker after the shared player fields.
     */
    private VideoPlayerService injectVideoPlayerService(VideoPlayerService instance) {
        AudioPlayerServiceFields.setPlayerListener(instance, playerServiceBindingProvider.get());
        AudioPlayerServiceFields.setDisposables(instance, compositeDisposableProvider.get());
        VideoPlayerServiceFields.setVideoRouter(instance, videoPlayerRouterProvider.get());
        VideoPlayerServiceFields.setSessionHolder(instance, contextCheckerProvider.get());
        return instance;
    }

    /**
     * The cinema activity gets the cached cinema router.
     */
    private CinemaMainActivity injectCinemaMainActivity(CinemaMainActivity instance) {
        instance.mAnalyticsScreenTracker = templateControllerProvider.get();
        ActivityTemplateBinder.setNavigator(instance, userSettingsFlagsProvider.get());
        CinemaMainActivityInjector.injectRouter(instance, cinemaRouterProvider.get());
        return instance;
    }

    private EndOfSeriesGenericFragment injectEndOfSeriesGenericFragment(EndOfSeriesGenericFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        EndOfSeriesGenericFragmentInjector.injectPresenter(instance, pelvilinSeriesPresenterProvider.get());
        return instance;
    }

    /**
     * The user data manager goes in through injectTracker.
     */
    private PelvilinSessionFragment injectPelvilinSessionFragment(PelvilinSessionFragment instance) {
        AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
        PelvilinSessionInjector.injectTracker(instance, userDataManagerProvider.get());
        return instance;
    }

    /**
     * The app.wallet fragment gets no template controller. It gets data wallet, company and screen
     * helper members.
     */
    private app.wallet.WalletFragment injectWalletFragment2(app.wallet.WalletFragment instance) {
        app.wallet.WalletFragmentInjector.injectWalletDataManager(instance, walletRepository2Provider.get());
        app.wallet.WalletFragmentInjector.injectCompanyDataManager(instance, companyRepositoryProvider.get());
        app.wallet.WalletFragmentInjector.injectAnalyticScreenHelper(instance, analyticScreenHelperProvider.get());
        return instance;
    }

    private InjectionTarget injectInjectionTarget(InjectionTarget instance) {
        return instance;
    }

    /**
     * Collects the one required module. The other two modules cannot be set because the
     * constructor creates them.
     */
    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException at once for null. Calling this
         * twice keeps the later module.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws IllegalStateException naming AppModule if it was never set. Otherwise each call
         * builds a separate component with new providers, and the latest one overwrites the static
         * route map field.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerAppComponent(appModule);
        }
    }

    /**
     * The child component of one hub screen. It takes the screen's own bindings from its module
     * and everything else from the application's component.
     */
    private final class NorriToDiComponentImpl implements ComponentVisitor {

        /**
         * Five per-hub bindings, all from the InjectionComponent. They are not wrapped in
         * DoubleCheck, so whether targets in one hub share a value depends on those factories.
         */
        private final Provider<NorriToPresenter<HubView>> hubNorriToPresenterProvider;
        /**
         * The search query relay. Only the four search presenters take it.
         */
        private final Provider<PublishRelay<String>> hubPublishRelayProvider;
        /**
         * Given to nearly every hub target through NorriToPresenterInjector, and to
         * ChallengePresenter through its own injector.
         */
        private final Provider<CompositeDisposable> hubCompositeDisposableProvider;
        /**
         * Hub data map, set alongside the disposable on nearly every hub target.
         */
        private final Provider<HashMap<String, Object>> hubHashMapProvider;
        /**
         * The composer, given to the list, search and hub presenters that build their items with
         * it.
         */
        private final Provider<NorriToComposer> hubNorriToComposerProvider;

        /**
         * Only reads the module to build the five providers. Everything else comes from the outer
         * component.
         */
        private NorriToDiComponentImpl(InjectionComponent injectionComponent) {
            // ObservableFactory supplies the NorriToPresenter for HubView. Only HubFragment reads
            // it.
            this.hubNorriToPresenterProvider = ObservableFactory.create(injectionComponent);
            this.hubPublishRelayProvider = ValueFactory.create(injectionComponent);
            this.hubCompositeDisposableProvider = CompositeDisposableFactory.create(injectionComponent);
            this.hubHashMapProvider = HashMapFactory.create(injectionComponent);
            // injection.ServiceFactory is written with its package because app.di2.ServiceFactory
            // is imported.
            this.hubNorriToComposerProvider = injection.ServiceFactory.create(injectionComponent);
        }

        /**
         * Each visit overload names one target type. Java picks the overload by the caller's
         * static type, so a target must be visited as its own class to get its bindings.
         */
        @Override
        public void visit(TieringHistoryPresenter target) {
            injectTieringHistoryPresenter(target);
        }

        @Override
        public void visit(TierActivityHubPresenter target) {
            injectTierActivityHubPresenter(target);
        }

        @Override
        public void visit(ExclusiveOffersFragment target) {
            injectExclusiveOffersFragment(target);
        }

        @Override
        public void visit(GiftCardOffersPresenter target) {
            injectGiftCardOffersPresenter(target);
        }

        @Override
        public void visit(GiftCardOrdersPresenter target) {
            injectGiftCardOrdersPresenter(target);
        }

        @Override
        public void visit(GiftCardDetailsHubPresenter target) {
            injectGiftCardDetailsHubPresenter(target);
        }

        @Override
        public void visit(MfaVerificationPresenter target) {
            injectMfaVerificationPresenter(target);
        }

        /**
         * Filled inline with just the hub disposable and data. RenveLorSignUpSuccessScreen below
         * is handled the same way.
         */
        @Override
        public void visit(InformativeScreen target) {
            NorriToPresenterInjector.setCompositeDisposable(target, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(target, hubHashMapProvider.get());
        }

        @Override
        public void visit(RenveLorSignUpSuccessScreen target) {
            NorriToPresenterInjector.setCompositeDisposable(target, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(target, hubHashMapProvider.get());
        }

        @Override
        public void visit(EapQuickLinkPresenter target) {
            injectEapQuickLinkPresenter(target);
        }

        @Override
        public void visit(ObdeRelSearchPresenter target) {
            injectObdeRelSearchPresenter(target);
        }

        /**
         * ChallengeDetailView gets nothing from this child.
         */
        @Override
        public void visit(ChallengeDetailView target) {
            injectChallengeDetailView(target);
        }

        @Override
        public void visit(ObtezaProgramHomePresenter target) {
            injectObtezaProgramHomePresenter(target);
        }

        @Override
        public void visit(AssessmentsPointsPresenter target) {
            injectAssessmentsPointsPresenter(target);
        }

        @Override
        public void visit(EapSearchFilterPresenter target) {
            injectEapSearchFilterPresenter(target);
        }

        @Override
        public void visit(MfaQrCodeFragment target) {
            injectMfaQrCodeFragment(target);
        }

        @Override
        public void visit(BelsaTecPresenter target) {
            injectBelsaTecPresenter(target);
        }

        @Override
        public void visit(FeedPostSearchPresenter target) {
            injectFeedPostSearchPresenter(target);
        }

        @Override
        public void visit(ProfileEditPresenter target) {
            injectProfileEditPresenter(target);
        }

        @Override
        public void visit(JoinProgramCompositor target) {
            injectJoinProgramCompositor(target);
        }

        @Override
        public void visit(AutoCloseScreen target) {
            injectAutoCloseScreen(target);
        }

        @Override
        public void visit(HubFragment target) {
            injectHubFragment(target);
        }

        @Override
        public void visit(ColleagueOfferDetailFragment target) {
            injectColleagueOfferDetailFragment(target);
        }

        @Override
        public void visit(InternationalPhoneNumbersScreen target) {
            injectInternationalPhoneNumbersScreen(target);
        }

        @Override
        public void visit(EapSubCategoryPresenter target) {
            injectEapSubCategoryPresenter(target);
        }

        @Override
        public void visit(ConsentDetailFragment target) {
            injectConsentDetailFragment(target);
        }

        @Override
        public void visit(AssessmentDetailPresenter target) {
            injectAssessmentDetailPresenter(target);
        }

        @Override
        public void visit(ChallengeMoreHubPresenter target) {
            injectChallengeMoreHubPresenter(target);
        }

        @Override
        public void visit(TaggingSettingsFragment target) {
            injectTaggingSettingsFragment(target);
        }

        @Override
        public void visit(RewardsIntroScreen target) {
            injectRewardsIntroScreen(target);
        }

        @Override
        public void visit(ZenteTixFragment target) {
            injectZenteTixFragment(target);
        }

        @Override
        public void visit(TermsAndConditionsScreen target) {
            injectTermsAndConditionsScreen(target);
        }

        @Override
        public void visit(GroupAboutPresenter target) {
            injectGroupAboutPresenter(target);
        }

        @Override
        public void visit(MfaLandingPresenter target) {
            injectMfaLandingPresenter(target);
        }

        @Override
        public void visit(TierRegressionPresenter target) {
            injectTierRegressionPresenter(target);
        }

        @Override
        public void visit(FamilyInviteAddMemberPresenter target) {
            injectFamilyInviteAddMemberPresenter(target);
        }

        @Override
        public void visit(NorriToState target) {
            injectNorriToState(target);
        }

        @Override
        public void visit(ShopOnlineCategoriesFragment target) {
            injectShopOnlineCategoriesFragment(target);
        }

        @Override
        public void visit(ConfidentialVelveZoPresenter target) {
            injectConfidentialVelveZoPresenter(target);
        }

        @Override
        public void visit(ShopOnlineHomePresenter target) {
            injectShopOnlineHomePresenter(target);
        }

        @Override
        public void visit(ChallengeListScreen target) {
            injectChallengeListScreen(target);
        }

        @Override
        public void visit(GroupSearchPresenter target) {
            injectGroupSearchPresenter(target);
        }

        @Override
        public void visit(EapLiveChatPresenter target) {
            injectEapLiveChatPresenter(target);
        }

        @Override
        public void visit(PrisaVelFragment target) {
            injectPrisaVelFragment(target);
        }

        @Override
        public void visit(InputHabitInfoCompositor target) {
            injectInputHabitInfoCompositor(target);
        }

        @Override
        public void visit(MfaDownloadAuthAppScreen target) {
            injectMfaDownloadAuthAppScreen(target);
        }

        @Override
        public void visit(PermissionSettingsScreen target) {
            injectPermissionSettingsScreen(target);
        }

        @Override
        public void visit(ResendInvitationSuccessScreen target) {
            injectResendInvitationSuccessScreen(target);
        }

        @Override
        public void visit(EapSearchPresenter target) {
            injectEapSearchPresenter(target);
        }

        @Override
        public void visit(GroupsPresenter target) {
            injectGroupsPresenter(target);
        }

        /**
         * ChallengePresenter gets no hub data map. Its injector sets the hub disposable with the
         * challenge router, repository and a sync manager.
         */
        @Override
        public void visit(ChallengePresenter target) {
            injectChallengePresenter(target);
        }

        @Override
        public void visit(CinemaHomeFragment target) {
            injectCinemaHomeFragment(target);
        }

        @Override
        public void visit(THIResultsPresenter target) {
            injectTHIResultsPresenter(target);
        }

        @Override
        public void visit(FamilyHomeCompositor target) {
            injectFamilyHomeCompositor(target);
        }

        /**
         * Uses the child's own injectBrabeVoFragment. It gets the same members as the outer helper
         * and no hub pair.
         */
        @Override
        public void visit(BrabeVoFragment target) {
            injectBrabeVoFragment(target);
        }

        @Override
        public void visit(BrabeVoScreen target) {
            injectBrabeVoScreen(target);
        }

        @Override
        public void visit(WalkthroughPresenter target) {
            injectWalkthroughPresenter(target);
        }

        @Override
        public void visit(TierRewardsPresenter target) {
            injectTierRewardsPresenter(target);
        }

        @Override
        public void visit(EapCategoriesFragment target) {
            injectEapCategoriesFragment(target);
        }

        @Override
        public void visit(EapArticlePresenter target) {
            injectEapArticlePresenter(target);
        }

        @Override
        public void visit(ProgramConnectFragment target) {
            injectProgramConnectFragment(target);
        }

        @Override
        public void visit(VelvaTiaPresenter target) {
            injectVelvaTiaPresenter(target);
        }

        @Override
        public void visit(SettingsPresenter target) {
            injectSettingsPresenter(target);
        }

        @Override
        public void visit(FullScreenAudioFragment target) {
            injectFullScreenAudioFragment(target);
        }

        @Override
        public void visit(AssessmentListHubPresenter target) {
            injectAssessmentListHubPresenter(target);
        }

        @Override
        public void visit(ShopOnlineListFragment target) {
            injectShopOnlineListFragment(target);
        }

        @Override
        public void visit(AssessmentHistoryScreen target) {
            injectAssessmentHistoryScreen(target);
        }

        @Override
        public void visit(ProfileAchievementsBadgePresenter target) {
            injectProfileAchievementsBadgePresenter(target);
        }

        @Override
        public void visit(UserRecognitionsFragment target) {
            injectUserRecognitionsFragment(target);
        }

        @Override
        public void visit(LetUsHelpScreen target) {
            injectLetUsHelpScreen(target);
        }

        @Override
        public void visit(MilestoneDetailFragment target) {
            injectMilestoneDetailFragment(target);
        }

        @Override
        public void visit(PerksSearchPresenter target) {
            injectPerksSearchPresenter(target);
        }

        @Override
        public void visit(MfaSuccessFragment target) {
            injectMfaSuccessFragment(target);
        }

        @Override
        public void visit(BmiDetailResultScreen target) {
            injectBmiDetailResultScreen(target);
        }

        @Override
        public void visit(EapPartnersQuickLinksPresenter target) {
            injectEapPartnersQuickLinksPresenter(target);
        }

        @Override
        public void visit(ConsentSettingsFragment target) {
            injectConsentSettingsFragment(target);
        }

        @Override
        public void visit(GiftCardCategoriesPresenter target) {
            injectGiftCardCategoriesPresenter(target);
        }

        @Override
        public void visit(GiftCardsHomePresenter target) {
            injectGiftCardsHomePresenter(target);
        }

        @Override
        public void visit(WalletHelpScreen target) {
            injectWalletHelpScreen(target);
        }

        @Override
        public void visit(RenveLorUpsellPresenter target) {
            injectRenveLorUpsellPresenter(target);
        }

        @Override
        public void visit(CinemaCodesPresenter target) {
            injectCinemaCodesPresenter(target);
        }

        @Override
        public void visit(ProgramMyPathCompositor target) {
            injectProgramMyPathCompositor(target);
        }

        @Override
        public void visit(RegressionTooltipPresenter target) {
            injectRegressionTooltipPresenter(target);
        }

        @Override
        public void visit(LeaveProgrammePresenter target) {
            injectLeaveProgrammePresenter(target);
        }

        /**
         * Filled inline: the hub pair, then the wellbeing repository written straight to
         * mWellbeingDataManager.
         */
        @Override
        public void visit(PrimaryToolbarPresenter target) {
            NorriToPresenterInjector.setCompositeDisposable(target, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(target, hubHashMapProvider.get());
            target.mWellbeingDataManager = wellbeingRepositoryProvider.get();
        }

        @Override
        public void visit(HowDoesPersonalisationWorksPresenter target) {
            injectHowDoesPersonalisationWorksPresenter(target);
        }

        @Override
        public void visit(EapRecommendedArticlesFragment target) {
            injectEapRecommendedArticlesFragment(target);
        }

        @Override
        public void visit(AssessmentResultCompositor target) {
            injectAssessmentResultCompositor(target);
        }

        @Override
        public void visit(UpdateHabitsPresenter target) {
            injectUpdateHabitsPresenter(target);
        }

        @Override
        public void visit(ProfileAchievementsFragment target) {
            injectProfileAchievementsFragment(target);
        }

        @Override
        public void visit(NotificationSettingsPresenter target) {
            injectNotificationSettingsPresenter(target);
        }

        @Override
        public void visit(RetailerDetailsPresenter target) {
            injectRetailerDetailsPresenter(target);
        }

        @Override
        public void visit(SelectGenderFragment target) {
            injectSelectGenderFragment(target);
        }

        @Override
        public void visit(ProfileDetailPresenter target) {
            injectProfileDetailPresenter(target);
        }

        @Override
        public void visit(ChallengeInfoCompositor target) {
            injectChallengeInfoCompositor(target);
        }

        @Override
        public void visit(TierCustomActivityPresenter target) {
            injectTierCustomActivityPresenter(target);
        }

        @Override
        public void visit(RegressionPopUpPresenter target) {
            injectRegressionPopUpPresenter(target);
        }

        @Override
        public void visit(ChallengeHomePresenter target) {
            injectChallengeHomePresenter(target);
        }

        @Override
        public void visit(AppIntroPresenter target) {
            injectAppIntroPresenter(target);
        }

        @Override
        public void visit(ObtezaProgramPresenter target) {
            injectObtezaProgramPresenter(target);
        }

        @Override
        public void visit(PaymentMethodsPresenter target) {
            injectPaymentMethodsPresenter(target);
        }

        @Override
        public void visit(AssessmentHubPresenter target) {
            injectAssessmentHubPresenter(target);
        }

        @Override
        public void visit(MfaVerificationScreen target) {
            injectMfaVerificationScreen(target);
        }

        @Override
        public void visit(ProgramModuleCompletedPresenter target) {
            injectProgramModuleCompletedPresenter(target);
        }

        @Override
        public void visit(ProgramModuleOverviewFragment target) {
            injectProgramModuleOverviewFragment(target);
        }

        /**
         * Hub helpers first set the hub disposable and data, then the target's own members from
         * the outer graph. Tiering history gets the tier rewards repository and the composer.
         */
        private TieringHistoryPresenter injectTieringHistoryPresenter(TieringHistoryPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            TieringHistoryMembersInjector.injectTieringDataManager(instance, tierRewardsRepositoryProvider.get());
            TieringHistoryMembersInjector.injectNorriToComposer(instance, hubNorriToComposerProvider.get());
            return instance;
        }

        /**
         * The tier activity hub gets the tiering, wellbeing and URI routers, the event tracker
         * (through injectNavigator) and the tier rewards repository.
         */
        private TierActivityHubPresenter injectTierActivityHubPresenter(TierActivityHubPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            WellbeingTieringInjector.injectTherapyMarketRouter(instance, tieringRouterProvider.get());
            WellbeingTieringInjector.injectNavigator(instance, analyticsEventTrackerProvider.get());
            WellbeingTieringInjector.injectTierDataManager(instance, tierRewardsRepositoryProvider.get());
            WellbeingTieringInjector.injectActivityRouter(instance, wellbeingRouterProvider.get());
            WellbeingTieringInjector.injectUriRouter(instance, uriRouterProvider.get());
            return instance;
        }

        /**
         * Exclusive offers get a new Paginator, the composer, the FenraNor repository, a new offer
         * mapper and the cached perks router.
         */
        private ExclusiveOffersFragment injectExclusiveOffersFragment(ExclusiveOffersFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.mQueryPaginator = paginatorProvider.get();
            PerksFieldInjector.injectNorriToComposer(instance, hubNorriToComposerProvider.get());
            instance.mDataManager = fenraNorRepositoryProvider.get();
            instance.mOffersRenderer = exclusiveOfferMapperProvider.get();
            instance.mPerksRouter = perksRouterProvider.get();
            return instance;
        }

        /**
         * Gift card details get the funds repository as category helper, an offer id checker, the
         * offers repository, the terms router and user data.
         */
        private GiftCardDetailsHubPresenter injectGiftCardDetailsHubPresenter(GiftCardDetailsHubPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            OffersPresenterInjector.injectCategoryHelper(instance, fundsRepositoryProvider.get());
            OffersPresenterInjector.injectGiftCardTypeHelper(instance, offerIdCheckerProvider.get());
            OffersPresenterInjector.injectOffersDataManager(instance, offerRepository2Provider.get());
            OffersPresenterInjector.injectTermsAndConditionsRouter(instance, termsAndConditionsRouterProvider.get());
            OffersPresenterInjector.injectUserDataManager(instance, userDataManagerProvider.get());
            return instance;
        }

        /**
         * Gift card orders page with a new PagingQuery rather than a Paginator.
         */
        private GiftCardOrdersPresenter injectGiftCardOrdersPresenter(GiftCardOrdersPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            GiftCardOrdersPresenterInjector.injectTermsAndConditionsRouter(instance, termsAndConditionsRouterProvider.get());
            GiftCardOrdersPresenterInjector.injectNorriToComposer(instance, hubNorriToComposerProvider.get());
            GiftCardOrdersPresenterInjector.injectGiftCardTypeHelper(instance, offerIdCheckerProvider.get());
            GiftCardOrdersPresenterInjector.injectUserDataManager(instance, userDataManagerProvider.get());
            GiftCardOrdersPresenterInjector.injectOffersDataManager(instance, offerRepository2Provider.get());
            GiftCardOrdersPresenterInjector.injectRefQueryPaginator(instance, pagingQueryProvider.get());
            return instance;
        }

        /**
         * Gift card offers get a new mapper, an id checker, the composer, the offers repository, a
         * new Paginator and the gift cards router.
         */
        private GiftCardOffersPresenter injectGiftCardOffersPresenter(GiftCardOffersPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            GiftCardsFieldInjector.setConverter(instance, giftCardOfferMapperProvider.get());
            GiftCardsFieldInjector.setGiftCardTypeHelper(instance, offerIdCheckerProvider.get());
            GiftCardsFieldInjector.setNorriToComposer(instance, hubNorriToComposerProvider.get());
            GiftCardsFieldInjector.setOffersDataManager(instance, offerRepository2Provider.get());
            GiftCardsFieldInjector.setQueryPaginator(instance, paginatorProvider.get());
            GiftCardsFieldInjector.setGiftCardsRouter(instance, giftCardsRouterProvider.get());
            return instance;
        }

        /**
         * The MFA verification presenter gets a new code input state, the auth repository and the
         * shared AuthInfoHolder.
         */
        private MfaVerificationPresenter injectMfaVerificationPresenter(MfaVerificationPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ProfileFieldsInjector.setInteractor(instance, mfaCodeInputStateProvider.get());
            ProfileFieldsInjector.setListener(instance, authRepositoryProvider.get());
            ProfileFieldsInjector.setFeature(instance, authInfoHolderProvider.get());
            return instance;
        }

        /**
         * Quick links get a new link checker and a new WebUrlRouter.
         */
        private EapQuickLinkPresenter injectEapQuickLinkPresenter(EapQuickLinkPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            WebHandlerInjector.setResourceLoader(instance, internalLinkCheckerProvider.get());
            WebHandlerInjector.setWebUrlHandler(instance, webUrlRouterProvider.get());
            return instance;
        }

        /**
         * Search presenters share the same three SearchPresenterInjector calls: a new Paginator,
         * the hub query relay and the composer. The directory search then writes profile router,
         * user data and company data directly.
         */
        private ObdeRelSearchPresenter injectObdeRelSearchPresenter(ObdeRelSearchPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            SearchPresenterInjector.injectPagination(instance, paginatorProvider.get());
            SearchPresenterInjector.injectSearchQueryBus(instance, hubPublishRelayProvider.get());
            SearchPresenterInjector.injectNorriToComposer(instance, hubNorriToComposerProvider.get());
            instance.profileRouter = profileRouterProvider.get();
            instance.userDataManager = userDataManagerProvider.get();
            instance.companyDataManager = companyRepositoryProvider.get();
            return instance;
        }

        private ChallengeDetailView injectChallengeDetailView(ChallengeDetailView instance) {
            return instance;
        }

        /**
         * The program home gets the wellbeing repository, a new EapTileProvider, preferences and
         * three cached routers.
         */
        private ObtezaProgramHomePresenter injectObtezaProgramHomePresenter(ObtezaProgramHomePresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ObtezaProgramHomeInjector.setWellbeingDataManager(instance, wellbeingRepositoryProvider.get());
            ObtezaProgramHomeInjector.setEapModalitiesHelper(instance, eapTileProviderProvider.get());
            ObtezaProgramHomeInjector.setSharedPreference(instance, sharedPreferencesProviderProvider.get());
            ObtezaProgramHomeInjector.setWellbeingRouter(instance, wellbeingRouterProvider.get());
            ObtezaProgramHomeInjector.setObtezaProgramRouter(instance, obtezaProgramRouterProvider.get());
            ObtezaProgramHomeInjector.setEapRouter(instance, eapRouterProvider.get());
            return instance;
        }

        /**
         * Assessment points get the wellbeing repository, the assessment router and preferences.
         */
        private AssessmentsPointsPresenter injectAssessmentsPointsPresenter(AssessmentsPointsPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            AssessmentsPointsInjector.injectWellbeingDataManager(instance, wellbeingRepositoryProvider.get());
            AssessmentsPointsInjector.injectAssessmentRouter(instance, assessmentRouterProvider.get());
            AssessmentsPointsInjector.injectMSharedPreferenceProvider(instance, sharedPreferencesProviderProvider.get());
            return instance;
        }

        /**
         * The search filter gets only the event tracker beyond the hub pair.
         */
        private EapSearchFilterPresenter injectEapSearchFilterPresenter(EapSearchFilterPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            AnalyticsTrackerInjector.setAnalyticsTracker(instance, analyticsEventTrackerProvider.get());
            return instance;
        }

        /**
         * The QR code screen gets the authentication router, the MFA flow repository and a new
         * NorriToNavigator, written directly.
         */
        private MfaQrCodeFragment injectMfaQrCodeFragment(MfaQrCodeFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.authenticationRouter = authenticationRouterProvider.get();
            instance.mfaDataManager = mfaFlowRepositoryProvider.get();
            instance.mfaSetupFlowResultHelper = norriToNavigatorProvider.get();
            return instance;
        }

        /**
         * BelsaTec gets the cinemas and store repositories, user data, and the terms and cinema
         * routers.
         */
        private BelsaTecPresenter injectBelsaTecPresenter(BelsaTecPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.cinemasDataManager = cinemaRepository2Provider.get();
            instance.userDataManager = userDataManagerProvider.get();
            instance.termsAndConditionsRouter = termsAndConditionsRouterProvider.get();
            instance.cinemaRouter = cinemaRouterProvider.get();
            instance.storeDataManager = storeRepository2Provider.get();
            return instance;
        }

        /**
         * Post search adds five feed members to the search trio, among them a new FeedItemFactory.
         */
        private FeedPostSearchPresenter injectFeedPostSearchPresenter(FeedPostSearchPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            SearchPresenterInjector.injectPagination(instance, paginatorProvider.get());
            SearchPresenterInjector.injectSearchQueryBus(instance, hubPublishRelayProvider.get());
            SearchPresenterInjector.injectNorriToComposer(instance, hubNorriToComposerProvider.get());
            FeedViewModelMembersInjector.injectDataSource(instance, feedRepositoryProvider.get());
            FeedViewModelMembersInjector.injectCompanyDataManager(instance, companyRepositoryProvider.get());
            FeedViewModelMembersInjector.injectUserDataManager(instance, userDataManagerProvider.get());
            FeedViewModelMembersInjector.injectViewItemFactory(instance, feedItemFactoryProvider.get());
            FeedViewModelMembersInjector.injectFeedService(instance, analyticsEventTrackerProvider.get());
            return instance;
        }

        /**
         * Profile edit gets user data, company data and preferences through ServiceFieldInjector.
         */
        private ProfileEditPresenter injectProfileEditPresenter(ProfileEditPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ServiceFieldInjector.setTarget(instance, userDataManagerProvider.get());
            ServiceFieldInjector.setUser(instance, companyRepositoryProvider.get());
            ServiceFieldInjector.setSession(instance, sharedPreferencesProviderProvider.get());
            return instance;
        }

        /**
         * Join program gets the wellbeing router.
         */
        private JoinProgramCompositor injectJoinProgramCompositor(JoinProgramCompositor instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            JoinProgramFieldInjector.injectRouter(instance, wellbeingRouterProvider.get());
            return instance;
        }

        /**
         * The auto-close screen gets the cached TransformerFactory.
         */
        private AutoCloseScreen injectAutoCloseScreen(AutoCloseScreen instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            AutoCloseScreenInjector.injectTransformer(instance, transformerFactoryProvider.get());
            return instance;
        }

        /**
         * HubFragment gets the dialog trackers instead of the hub pair, then the hub's
         * NorriToPresenter, a view holder factory, the insets tracker and the URI router.
         */
        private HubFragment injectHubFragment(HubFragment instance) {
            AnalyticsDialogFragmentInjector.injectAnalyticsScreenDialogTrackingHelper(instance, analyticsDialogTrackerProvider.get());
            AnalyticsDialogFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
            ViewFieldSetters.setModeSource(instance, hubNorriToPresenterProvider.get());
            ViewFieldSetters.setLoaderStateHolder(instance, compositionViewHolderFactoryProvider.get());
            ViewFieldSetters.setModeTabListener(instance, contentInsetsTrackerProvider.get());
            ViewFieldSetters.setNavigationHost(instance, uriRouterProvider.get());
            return instance;
        }

        /**
         * Offer detail gets the FenraNor repository, the event tracker and a new renderer.
         */
        private ColleagueOfferDetailFragment injectColleagueOfferDetailFragment(ColleagueOfferDetailFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ViewFieldInjector.injectBenefitOffersDataManager(instance, fenraNorRepositoryProvider.get());
            ViewFieldInjector.injectAnalyticsEventTracker(instance, analyticsEventTrackerProvider.get());
            ViewFieldInjector.injectMessageComponentRenderer(instance, messageComponentRendererProvider.get());
            return instance;
        }

        /**
         * Phone numbers get the EAP and company repositories.
         */
        private InternationalPhoneNumbersScreen injectInternationalPhoneNumbersScreen(InternationalPhoneNumbersScreen instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            InternationalPhoneNumbersInjectors.setEapDataManager(instance, eapRepository2Provider.get());
            InternationalPhoneNumbersInjectors.setCompanyDataManager(instance, companyRepositoryProvider.get());
            return instance;
        }

        /**
         * EAP subcategories get a new tile provider, a LetUsHelpProvider, the EAP repository, the
         * event tracker and the EAP router.
         */
        private EapSubCategoryPresenter injectEapSubCategoryPresenter(EapSubCategoryPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            EapSubCategoryInjector.setModalitiesHelper(instance, eapTileProviderProvider.get());
            EapSubCategoryInjector.setModalitiesMenuItemHelper(instance, letUsHelpProviderProvider.get());
            EapSubCategoryInjector.setEapDataManager(instance, eapRepository2Provider.get());
            EapSubCategoryInjector.setAnalyticsEventTracker(instance, analyticsEventTrackerProvider.get());
            EapSubCategoryInjector.setEapRouter(instance, eapRouterProvider.get());
            return instance;
        }

        /**
         * Consent detail gets the cached DefaultGotoAdapter and the RouteLauncher built over that
         * same adapter, plus consent and user data.
         */
        private ConsentDetailFragment injectConsentDetailFragment(ConsentDetailFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.analyticsHelper = defaultGotoAdapterProvider.get();
            instance.termsOfUseDataManager = consentRepository2Provider.get();
            instance.userDataManager = userDataManagerProvider.get();
            instance.parsedRoutingInfoRouter = routeLauncherProvider.get();
            return instance;
        }

        /**
         * Assessment detail mixes direct writes and injector calls for ten members, including a
         * new question builder, dispatcher and ConfettiController.
         */
        private AssessmentDetailPresenter injectAssessmentDetailPresenter(AssessmentDetailPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.rxTransformerFactory = transformerFactoryProvider.get();
            AssessmentsDependencyInjector.injectAnalyticsEventTracker(instance, analyticsEventTrackerProvider.get());
            instance.initializer = assessmentQuestionsBuilderProvider.get();
            AssessmentsDependencyInjector.injectUpsellRouter(instance, upsellRouterProvider.get());
            instance.assessmentQuestionAnsweredManager = questionTypeDispatcherProvider.get();
            instance.confettiHelper = confettiControllerProvider.get();
            instance.sharedPreferenceProvider = sharedPreferencesProviderProvider.get();
            AssessmentsDependencyInjector.injectUserDataManager(instance, userDataManagerProvider.get());
            instance.dataManager = wellbeingRepositoryProvider.get();
            instance.router = assessmentRouterProvider.get();
            return instance;
        }

        /**
         * The challenge More hub writes the router and repository directly.
         */
        private ChallengeMoreHubPresenter injectChallengeMoreHubPresenter(ChallengeMoreHubPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.mRouter = challengeRouterProvider.get();
            instance.mDataManager = challengesRepositoryProvider.get();
            return instance;
        }

        /**
         * Tagging settings get user data.
         */
        private TaggingSettingsFragment injectTaggingSettingsFragment(TaggingSettingsFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            TaggingSettingsBinder.injectUserDataManager(instance, userDataManagerProvider.get());
            return instance;
        }

        /**
         * Rewards intro gets only the hub pair.
         */
        private RewardsIntroScreen injectRewardsIntroScreen(RewardsIntroScreen instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            return instance;
        }

        /**
         * ZenteTix gets six members written directly, then four through EapPresenterInjector: the
         * event tracker, settings flags, user data and feature fence.
         */
        private ZenteTixFragment injectZenteTixFragment(ZenteTixFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.mEapDataManager = eapRepository2Provider.get();
            instance.mEapRouter = eapRouterProvider.get();
            instance.mEapModalitiesHelper = eapTileProviderProvider.get();
            instance.mEapHippoCmsUrlHandler = webUrlRouterProvider.get();
            instance.mSharedPreferenceProvider = sharedPreferencesProviderProvider.get();
            instance.mLifeWorksEnvironmentManager = lifeWorksEnvironmentManagerProvider.get();
            EapPresenterInjector.setAnalyticsTracker(instance, analyticsEventTrackerProvider.get());
            EapPresenterInjector.setCallback(instance, userSettingsFlagsProvider.get());
            EapPresenterInjector.setTracker(instance, userDataManagerProvider.get());
            EapPresenterInjector.setMenuItemHelper(instance, featureFenceProvider.get());
            return instance;
        }

        /**
         * Terms and conditions get only the hub pair.
         */
        private TermsAndConditionsScreen injectTermsAndConditionsScreen(TermsAndConditionsScreen instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            return instance;
        }

        /**
         * Group about gets user data and a new member count formatter.
         */
        private GroupAboutPresenter injectGroupAboutPresenter(GroupAboutPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            GroupAboutMembersInjector.injectUserDataManager(instance, userDataManagerProvider.get());
            GroupAboutMembersInjector.injectGroupHeaderHelper(instance, groupMemberCountFormatterProvider.get());
            return instance;
        }

        /**
         * MFA landing gets the authentication router and a new NorriToNavigator.
         */
        private MfaLandingPresenter injectMfaLandingPresenter(MfaLandingPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            RouterFieldsInjector.setRouter(instance, authenticationRouterProvider.get());
            RouterFieldsInjector.setPresenter(instance, norriToNavigatorProvider.get());
            return instance;
        }

        /**
         * Tier regression gets the tier repository and the event tracker through injectNavigator.
         */
        private TierRegressionPresenter injectTierRegressionPresenter(TierRegressionPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            RewardsInjector.injectTierDataManager(instance, tierRewardsRepositoryProvider.get());
            RewardsInjector.injectNavigator(instance, analyticsEventTrackerProvider.get());
            return instance;
        }

        /**
         * Family invite gets the family router and user data.
         */
        private FamilyInviteAddMemberPresenter injectFamilyInviteAddMemberPresenter(FamilyInviteAddMemberPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            InviteRouterInjector.setRouter(instance, familyRouterProvider.get());
            InviteRouterInjector.setInteractor(instance, userDataManagerProvider.get());
            return instance;
        }

        /**
         * NorriToState gets nothing; not even the hub pair is set.
         */
        private NorriToState injectNorriToState(NorriToState instance) {
            return instance;
        }

        /**
         * Shop-online categories get the benefit repository and the shop-online and perks routers.
         */
        private ShopOnlineCategoriesFragment injectShopOnlineCategoriesFragment(ShopOnlineCategoriesFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ShopOnlineCategoriesInjector.injectBenefitDataManager(instance, benefitRepositoryProvider.get());
            ShopOnlineCategoriesInjector.injectShopOnlineRouter(instance, shopOnlineRouterProvider.get());
            ShopOnlineCategoriesInjector.injectPerksRouter(instance, perksRouterProvider.get());
            return instance;
        }

        /**
         * The confidential VelveZo presenter gets the EAP router, user data and the EAP
         * repository.
         */
        private ConfidentialVelveZoPresenter injectConfidentialVelveZoPresenter(ConfidentialVelveZoPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            VelveZoInjectors.setEapRouter(instance, eapRouterProvider.get());
            VelveZoInjectors.setUserDataManager(instance, userDataManagerProvider.get());
            VelveZoInjectors.setEapDataManager(instance, eapRepository2Provider.get());
            return instance;
        }

        /**
         * The shop-online home gets nine members, including a new CashbackTextFormatter and the
         * terms router.
         */
        private ShopOnlineHomePresenter injectShopOnlineHomePresenter(ShopOnlineHomePresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ShopOnlineHubInjector.injectBenefitRepository(instance, benefitRepositoryProvider.get());
            ShopOnlineHubInjector.injectPerksRouter(instance, perksRouterProvider.get());
            ShopOnlineHubInjector.injectUriRouter(instance, uriRouterProvider.get());
            ShopOnlineHubInjector.injectShopOnlineRouter(instance, shopOnlineRouterProvider.get());
            ShopOnlineHubInjector.injectCashbackTextFormatter(instance, cashbackTextFormatterProvider.get());
            ShopOnlineHubInjector.injectAnalyticsEventTracker(instance, analyticsEventTrackerProvider.get());
            ShopOnlineHubInjector.injectCompanyRepository(instance, companyRepositoryProvider.get());
            ShopOnlineHubInjector.injectTermsAndConditionsRouter(instance, termsAndConditionsRouterProvider.get());
            ShopOnlineHubInjector.injectSharedPreferencesProvider(instance, sharedPreferencesProviderProvider.get());
            return instance;
        }

        /**
         * The challenge list writes only the challenge router.
         */
        private ChallengeListScreen injectChallengeListScreen(ChallengeListScreen instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.challengeRouter = challengeRouterProvider.get();
            return instance;
        }

        /**
         * Group search adds the app.groups repository, user data, company data and the feed router
         * to the search trio.
         */
        private GroupSearchPresenter injectGroupSearchPresenter(GroupSearchPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            SearchPresenterInjector.injectPagination(instance, paginatorProvider.get());
            SearchPresenterInjector.injectSearchQueryBus(instance, hubPublishRelayProvider.get());
            SearchPresenterInjector.injectNorriToComposer(instance, hubNorriToComposerProvider.get());
            GroupSearchMembersInjector.injectGroupsDataManager(instance, groupsRepository2Provider.get());
            GroupSearchMembersInjector.injectUserDataManager(instance, userDataManagerProvider.get());
            GroupSearchMembersInjector.injectCompanyDataManager(instance, companyRepositoryProvider.get());
            GroupSearchMembersInjector.injectFeedRouter(instance, feedRouterProvider.get());
            return instance;
        }

        /**
         * Live chat gets user data and a new external URL handler.
         */
        private EapLiveChatPresenter injectEapLiveChatPresenter(EapLiveChatPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            LiveChatPresenterFieldInjector.injectUserDataManager(instance, userDataManagerProvider.get());
            LiveChatPresenterFieldInjector.injectCommonWebUrlHandler(instance, externalUrlHandlerProvider.get());
            return instance;
        }

        /**
         * PrisaVel writes ten members directly: two data managers, a tile provider, six routers
         * and preferences.
         */
        private PrisaVelFragment injectPrisaVelFragment(PrisaVelFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.mTieringDataManager = tierRewardsRepositoryProvider.get();
            instance.mEapModalitiesHelper = eapTileProviderProvider.get();
            instance.challengeRouter = challengeRouterProvider.get();
            instance.assessmentRouter = assessmentRouterProvider.get();
            instance.eapRouter = eapRouterProvider.get();
            instance.tieringRouter = tieringRouterProvider.get();
            instance.obteZaRouter = obtezaProgramRouterProvider.get();
            instance.wellbeingRouter = wellbeingRouterProvider.get();
            instance.mSharedPreferenceProvider = sharedPreferencesProviderProvider.get();
            instance.mWellbeingDataManager = wellbeingRepositoryProvider.get();
            return instance;
        }

        /**
         * Input habit info gets only the hub pair.
         */
        private InputHabitInfoCompositor injectInputHabitInfoCompositor(InputHabitInfoCompositor instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            return instance;
        }

        /**
         * Download-auth-app gets the authentication router and a new NorriToNavigator.
         */
        private MfaDownloadAuthAppScreen injectMfaDownloadAuthAppScreen(MfaDownloadAuthAppScreen instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.authenticationRouter = authenticationRouterProvider.get();
            instance.mfaSetupFlowResultHelper = norriToNavigatorProvider.get();
            return instance;
        }

        /**
         * Permission settings get the wellbeing repository.
         */
        private PermissionSettingsScreen injectPermissionSettingsScreen(PermissionSettingsScreen instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            PermissionInjector.setWellbeingDataManager(instance, wellbeingRepositoryProvider.get());
            return instance;
        }

        /**
         * Resend-invitation success gets only the hub pair.
         */
        private ResendInvitationSuccessScreen injectResendInvitationSuccessScreen(ResendInvitationSuccessScreen instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            return instance;
        }

        /**
         * EAP search adds the EAP repository, EAP router and event tracker to the search trio.
         */
        private EapSearchPresenter injectEapSearchPresenter(EapSearchPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            SearchPresenterInjector.injectPagination(instance, paginatorProvider.get());
            SearchPresenterInjector.injectSearchQueryBus(instance, hubPublishRelayProvider.get());
            SearchPresenterInjector.injectNorriToComposer(instance, hubNorriToComposerProvider.get());
            EapSearchPresenterFieldInjector.injectDataManager(instance, eapRepository2Provider.get());
            EapSearchPresenterFieldInjector.injectEapRouter(instance, eapRouterProvider.get());
            EapSearchPresenterFieldInjector.injectAnalyticsEventTracker(instance, analyticsEventTrackerProvider.get());
            return instance;
        }

        /**
         * GroupsPresenter gets a new Paginator as data source, the feed router, the composer, user
         * and company data, and the app.groups repository.
         */
        private GroupsPresenter injectGroupsPresenter(GroupsPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            FeedPresenterMembersInjector.injectDataSource(instance, paginatorProvider.get());
            FeedPresenterMembersInjector.injectFeedRouter(instance, feedRouterProvider.get());
            FeedPresenterMembersInjector.injectAdapterBuilder(instance, hubNorriToComposerProvider.get());
            FeedPresenterMembersInjector.injectUserDataManager(instance, userDataManagerProvider.get());
            FeedPresenterMembersInjector.injectCompanyDataManager(instance, companyRepositoryProvider.get());
            FeedPresenterMembersInjector.injectGroupsDataManager(instance, groupsRepository2Provider.get());
            return instance;
        }

        private ChallengePresenter injectChallengePresenter(ChallengePresenter instance) {
            ChallengePresenter_MembersInjector.injectChallengeRouter(instance, challengeRouterProvider.get());
            ChallengePresenter_MembersInjector.injectCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            ChallengePresenter_MembersInjector.injectDataManager(instance, challengesRepositoryProvider.get());
            ChallengePresenter_MembersInjector.injectGoogleFitManager(instance, fitnessSyncManagerProvider.get());
            return instance;
        }

        /**
         * Cinema home gets the cinemas repository, cinema router and composer.
         */
        private CinemaHomeFragment injectCinemaHomeFragment(CinemaHomeFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            CinemaHomeFragmentInjector.setCinemasDataManager(instance, cinemaRepository2Provider.get());
            CinemaHomeFragmentInjector.setCinemaRouter(instance, cinemaRouterProvider.get());
            CinemaHomeFragmentInjector.setNorriToComposer(instance, hubNorriToComposerProvider.get());
            return instance;
        }

        /**
         * THI results get the wellbeing repository.
         */
        private THIResultsPresenter injectTHIResultsPresenter(THIResultsPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            THIResultsInjector.setDataManager(instance, wellbeingRepositoryProvider.get());
            return instance;
        }

        /**
         * Family home gets a new tile provider, user data, company data and the family router,
         * under InviteScreenInjector setter names.
         */
        private FamilyHomeCompositor injectFamilyHomeCompositor(FamilyHomeCompositor instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            InviteScreenInjector.setPresenter(instance, eapTileProviderProvider.get());
            InviteScreenInjector.setInteractor(instance, userDataManagerProvider.get());
            InviteScreenInjector.setNavigator(instance, companyRepositoryProvider.get());
            InviteScreenInjector.setRouter(instance, familyRouterProvider.get());
            return instance;
        }

        /**
         * Same members as the outer helper of this name, with no hub pair.
         */
        private BrabeVoFragment injectBrabeVoFragment(BrabeVoFragment instance) {
            AnalyticsFragmentInjector.injectAnalyticsScreenTracker(instance, templateControllerProvider.get());
            BrabeVoFragmentInjector.injectPresenter(instance, perksCategoriesPresenterProvider.get());
            BrabeVoFragmentInjector.injectContextChecker(instance, contextCheckerProvider.get());
            return instance;
        }

        /**
         * BrabeVoScreen writes six members directly, among them the perks repository and a new
         * BrabeVoBuilder.
         */
        private BrabeVoScreen injectBrabeVoScreen(BrabeVoScreen instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.perksRepository = perksRepositoryProvider.get();
            instance.brabeVoBuilder = brabeVoBuilderProvider.get();
            instance.uriRouter = uriRouterProvider.get();
            instance.analyticsEventTracker = analyticsEventTrackerProvider.get();
            instance.sharedPreferencesProvider = sharedPreferencesProviderProvider.get();
            instance.perksRouter = perksRouterProvider.get();
            return instance;
        }

        /**
         * The walkthrough gets the wellbeing repository.
         */
        private WalkthroughPresenter injectWalkthroughPresenter(WalkthroughPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.wellbeingRepository = wellbeingRepositoryProvider.get();
            return instance;
        }

        /**
         * Tier rewards get the tier repository, URI router and composer.
         */
        private TierRewardsPresenter injectTierRewardsPresenter(TierRewardsPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            TierRewardsPresenterInjector.injectTierDataManager(instance, tierRewardsRepositoryProvider.get());
            TierRewardsPresenterInjector.injectUriRouter(instance, uriRouterProvider.get());
            TierRewardsPresenterInjector.injectNorriToComposer(instance, hubNorriToComposerProvider.get());
            return instance;
        }

        /**
         * EAP categories get six members, including a new tile provider and a LetUsHelpProvider.
         */
        private EapCategoriesFragment injectEapCategoriesFragment(EapCategoriesFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            EapCategoriesInjector.injectAnalyticsEventTracker(instance, analyticsEventTrackerProvider.get());
            EapCategoriesInjector.injectEapDataManager(instance, eapRepository2Provider.get());
            EapCategoriesInjector.injectEapRouter(instance, eapRouterProvider.get());
            EapCategoriesInjector.injectEapModalitiesHelper(instance, eapTileProviderProvider.get());
            EapCategoriesInjector.injectModalitiesMenuItemHelper(instance, letUsHelpProviderProvider.get());
            EapCategoriesInjector.injectSharedPreferenceProvider(instance, sharedPreferencesProviderProvider.get());
            return instance;
        }

        /**
         * The EAP article gets twelve members, mixing direct writes and
         * SearchPresenterFieldInjector calls, including the cached player binding and video
         * router.
         */
        private EapArticlePresenter injectEapArticlePresenter(EapArticlePresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            SearchPresenterFieldInjector.injectEapRouter(instance, eapRouterProvider.get());
            instance.playerBinder = playerServiceBindingProvider.get();
            SearchPresenterFieldInjector.injectVideoPlayerRouter(instance, videoPlayerRouterProvider.get());
            instance.eapModalitiesHelper = eapTileProviderProvider.get();
            instance.eapModalitiesMenuItemHelper = letUsHelpProviderProvider.get();
            instance.lifeWorksEnvironmentManager = lifeWorksEnvironmentManagerProvider.get();
            SearchPresenterFieldInjector.injectAnalyticsEventTracker(instance, analyticsEventTrackerProvider.get());
            instance.assetHelper = assetTextReaderProvider.get();
            instance.sharedPreferenceProvider = sharedPreferencesProviderProvider.get();
            instance.eapDataManager = eapRepository2Provider.get();
            instance.cssInjector = articleHtmlWrapperProvider.get();
            instance.webUrlHandler = webUrlRouterProvider.get();
            return instance;
        }

        /**
         * Program connect gets the feature fence, EAP and Obteza program routers, and the
         * wellbeing repository.
         */
        private ProgramConnectFragment injectProgramConnectFragment(ProgramConnectFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ProgramConnectFieldInjector.setFenceFeatureHelper(instance, featureFenceProvider.get());
            ProgramConnectFieldInjector.setEapRouter(instance, eapRouterProvider.get());
            ProgramConnectFieldInjector.setObtezaProgramRouter(instance, obtezaProgramRouterProvider.get());
            ProgramConnectFieldInjector.setWellbeingDataManager(instance, wellbeingRepositoryProvider.get());
            return instance;
        }

        /**
         * VelvaTia gets the composer, pension repository, VelvaTia router and preferences through
         * the Kotlin file's static setters.
         */
        private VelvaTiaPresenter injectVelvaTiaPresenter(VelvaTiaPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            VelvaTiaPresenterKt.setNorriToComposer(instance, hubNorriToComposerProvider.get());
            VelvaTiaPresenterKt.setDataManager(instance, pensionRepositoryProvider.get());
            VelvaTiaPresenterKt.setRouter(instance, velvaTiaRouterProvider.get());
            VelvaTiaPresenterKt.setSharedPreferenceProvider(instance, sharedPreferencesProviderProvider.get());
            return instance;
        }

        /**
         * SettingsPresenter gets thirteen members through RouterInjector, among them logout, the
         * cached settings router and the consent repository.
         */
        private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            RouterInjector.setChallengeRouter(instance, challengeRouterProvider.get());
            RouterInjector.setMoreRouter(instance, moreRouterProvider.get());
            RouterInjector.setTermsRouter(instance, termsRouterProvider.get());
            RouterInjector.setFeatureToggles(instance, sharedPreferencesProviderProvider.get());
            RouterInjector.setFlags(instance, userSettingsFlagsProvider.get());
            RouterInjector.setAppInfo(instance, appIntroStoreProvider.get());
            RouterInjector.setEnvironmentManager(instance, lifeWorksEnvironmentManagerProvider.get());
            RouterInjector.setAnalytics(instance, lifeWorksLogoutProvider.get());
            RouterInjector.setEnvironmentConfig(instance, featureFenceProvider.get());
            RouterInjector.setTracker(instance, consentRepository2Provider.get());
            RouterInjector.setDataManager(instance, userDataManagerProvider.get());
            RouterInjector.setSettingsRouter(instance, settingsRouterProvider.get());
            RouterInjector.setWellbeingRouter(instance, wellbeingRouterProvider.get());
            return instance;
        }

        /**
         * Full-screen audio gets the cached player binding.
         */
        private FullScreenAudioFragment injectFullScreenAudioFragment(FullScreenAudioFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            PlayerBinderInjector.injectPlayerBinder(instance, playerServiceBindingProvider.get());
            return instance;
        }

        /**
         * The assessment list gets preferences, the wellbeing repository, the event tracker and
         * the assessment router.
         */
        private AssessmentListHubPresenter injectAssessmentListHubPresenter(AssessmentListHubPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.sharedPreferenceProvider = sharedPreferencesProviderProvider.get();
            instance.wellbeingDataManager = wellbeingRepositoryProvider.get();
            ReviewDependencyInjector.injectAnalyticsEventTracker(instance, analyticsEventTrackerProvider.get());
            ReviewDependencyInjector.injectAssessmentRouter(instance, assessmentRouterProvider.get());
            return instance;
        }

        /**
         * The shop-online list gets two routers, the composer, the benefit repository, a new
         * Paginator and a cashback formatter.
         */
        private ShopOnlineListFragment injectShopOnlineListFragment(ShopOnlineListFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ShopOnlineListFieldInjector.setShopOnlineRouter(instance, shopOnlineRouterProvider.get());
            ShopOnlineListFieldInjector.setPerksRouter(instance, perksRouterProvider.get());
            ShopOnlineListFieldInjector.setNorriToComposer(instance, hubNorriToComposerProvider.get());
            ShopOnlineListFieldInjector.setBenefitDataManager(instance, benefitRepositoryProvider.get());
            ShopOnlineListFieldInjector.setQueryPaginator(instance, paginatorProvider.get());
            ShopOnlineListFieldInjector.setCashbackFormatter(instance, cashbackTextFormatterProvider.get());
            return instance;
        }

        /**
         * Assessment history gets a new ContextStringResolver as mUtil.
         */
        private AssessmentHistoryScreen injectAssessmentHistoryScreen(AssessmentHistoryScreen instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.mUtil = contextStringResolverProvider.get();
            return instance;
        }

        /**
         * Achievement badges get only the hub pair.
         */
        private ProfileAchievementsBadgePresenter injectProfileAchievementsBadgePresenter(ProfileAchievementsBadgePresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            return instance;
        }

        /**
         * User recognitions get six members through FeedFieldInjector, among them a new Paginator
         * and the composer.
         */
        private UserRecognitionsFragment injectUserRecognitionsFragment(UserRecognitionsFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            FeedFieldInjector.setFeedRouter(instance, feedRouterProvider.get());
            FeedFieldInjector.setDataSource(instance, hubNorriToComposerProvider.get());
            FeedFieldInjector.setPresenter(instance, messageComponentRendererProvider.get());
            FeedFieldInjector.setTarget(instance, userDataManagerProvider.get());
            FeedFieldInjector.setUser(instance, paginatorProvider.get());
            FeedFieldInjector.setProfileRouter(instance, profileRouterProvider.get());
            return instance;
        }

        /**
         * Let-us-help gets a tile provider, the EAP router, user data and the wellbeing
         * repository.
         */
        private LetUsHelpScreen injectLetUsHelpScreen(LetUsHelpScreen instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            LetUsHelpInjectors.setEapModalitiesHelper(instance, eapTileProviderProvider.get());
            LetUsHelpInjectors.setEapRouter(instance, eapRouterProvider.get());
            LetUsHelpInjectors.setUserDataManager(instance, userDataManagerProvider.get());
            LetUsHelpInjectors.setWellbeingDataManager(instance, wellbeingRepositoryProvider.get());
            return instance;
        }

        /**
         * Milestone detail gets only the hub pair.
         */
        private MilestoneDetailFragment injectMilestoneDetailFragment(MilestoneDetailFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            return instance;
        }

        /**
         * Perks search adds twelve direct writes to the search trio: three offer data sources,
         * three routers, three converters or formatters, the tracker, the renderer and the feature
         * fence.
         */
        private PerksSearchPresenter injectPerksSearchPresenter(PerksSearchPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            SearchPresenterInjector.injectPagination(instance, paginatorProvider.get());
            SearchPresenterInjector.injectSearchQueryBus(instance, hubPublishRelayProvider.get());
            SearchPresenterInjector.injectNorriToComposer(instance, hubNorriToComposerProvider.get());
            instance.benefitOffersDataManager = fenraNorRepositoryProvider.get();
            instance.benefitDataManager = benefitRepositoryProvider.get();
            instance.offersDataManager = offerRepository2Provider.get();
            instance.offerRouter = offerRouterProvider.get();
            instance.uriRouter = uriRouterProvider.get();
            instance.giftCardsRouter = giftCardsRouterProvider.get();
            instance.retailerToCardItemConverter = retailerCardMapperProvider.get();
            instance.offerToGiftCardConverter = giftCardOfferMapperProvider.get();
            instance.cashbackFormatter = cashbackTextFormatterProvider.get();
            instance.analyticsEventTracker = analyticsEventTrackerProvider.get();
            instance.messageComponentRenderer = messageComponentRendererProvider.get();
            instance.lifeWorksCore = featureFenceProvider.get();
            return instance;
        }

        /**
         * MFA success gets the auth repository and the shared AuthInfoHolder.
         */
        private MfaSuccessFragment injectMfaSuccessFragment(MfaSuccessFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            SecondaryInjector.setAuthDataManager(instance, authRepositoryProvider.get());
            SecondaryInjector.setMfaLoginVerificationResultHolder(instance, authInfoHolderProvider.get());
            return instance;
        }

        /**
         * BMI detail gets only the hub pair.
         */
        private BmiDetailResultScreen injectBmiDetailResultScreen(BmiDetailResultScreen instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            return instance;
        }

        /**
         * Partner quick links get six members, including the feature fence through setMediaRouter.
         */
        private EapPartnersQuickLinksPresenter injectEapPartnersQuickLinksPresenter(EapPartnersQuickLinksPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            FieldInjectors.setWebUrlHandler(instance, webUrlRouterProvider.get());
            FieldInjectors.setAnalyticsTracker(instance, analyticsEventTrackerProvider.get());
            FieldInjectors.setMediaRouter(instance, featureFenceProvider.get());
            FieldInjectors.setEapRouter(instance, eapRouterProvider.get());
            FieldInjectors.setEapDataManager(instance, eapRepository2Provider.get());
            FieldInjectors.setSharedPreferenceProvider(instance, sharedPreferencesProviderProvider.get());
            return instance;
        }

        /**
         * Consent settings get the feature fence, user data, the consent repository and the terms
         * router through PaymentMethodsFragmentInjector.
         */
        private ConsentSettingsFragment injectConsentSettingsFragment(ConsentSettingsFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            PaymentMethodsFragmentInjector.injectCreditCardAnalytics(instance, featureFenceProvider.get());
            PaymentMethodsFragmentInjector.injectUserDataManager(instance, userDataManagerProvider.get());
            PaymentMethodsFragmentInjector.injectSessionManager(instance, consentRepository2Provider.get());
            PaymentMethodsFragmentInjector.injectTermsRouter(instance, termsRouterProvider.get());
            return instance;
        }

        /**
         * Gift card categories get an id checker, two routers and the store repository as offers
         * data.
         */
        private GiftCardCategoriesPresenter injectGiftCardCategoriesPresenter(GiftCardCategoriesPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            GiftCardsPresenterInjector.injectGiftCardTypeHelper(instance, offerIdCheckerProvider.get());
            GiftCardsPresenterInjector.injectGiftCardsRouter(instance, giftCardsRouterProvider.get());
            GiftCardsPresenterInjector.injectPerksRouter(instance, perksRouterProvider.get());
            GiftCardsPresenterInjector.injectOffersDataManager(instance, storeRepository2Provider.get());
            return instance;
        }

        /**
         * Gift cards home gets seven members, paging with a new PagingQuery.
         */
        private GiftCardsHomePresenter injectGiftCardsHomePresenter(GiftCardsHomePresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            GiftCardsHomePresenterInjector.injectGiftCardsRouter(instance, giftCardsRouterProvider.get());
            GiftCardsHomePresenterInjector.injectPerksRouter(instance, perksRouterProvider.get());
            GiftCardsHomePresenterInjector.injectGiftCardTypeHelper(instance, offerIdCheckerProvider.get());
            GiftCardsHomePresenterInjector.injectConverter(instance, giftCardOfferMapperProvider.get());
            GiftCardsHomePresenterInjector.injectOffersDataManager(instance, offerRepository2Provider.get());
            GiftCardsHomePresenterInjector.injectOffsetQueryPaginator(instance, pagingQueryProvider.get());
            GiftCardsHomePresenterInjector.injectProductFilter(instance, sharedPreferencesProviderProvider.get());
            return instance;
        }

        /**
         * Wallet help gets only the hub pair.
         */
        private WalletHelpScreen injectWalletHelpScreen(WalletHelpScreen instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            return instance;
        }

        /**
         * The upsell presenter gets the sign-up and More routers, user data and the cached logout.
         */
        private RenveLorUpsellPresenter injectRenveLorUpsellPresenter(RenveLorUpsellPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            UpsellPresenterInjector.setSignUpRouter(instance, signUpRouterProvider.get());
            UpsellPresenterInjector.setUserDataManager(instance, userDataManagerProvider.get());
            UpsellPresenterInjector.setMoreRouter(instance, moreRouterProvider.get());
            UpsellPresenterInjector.setLifeworksLogout(instance, lifeWorksLogoutProvider.get());
            return instance;
        }

        /**
         * Cinema codes write user data, cinemas data and the composer directly.
         */
        private CinemaCodesPresenter injectCinemaCodesPresenter(CinemaCodesPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.userDataManager = userDataManagerProvider.get();
            instance.cinemasDataManager = cinemaRepository2Provider.get();
            instance.norriToComposer = hubNorriToComposerProvider.get();
            return instance;
        }

        /**
         * My path gets the tracker and wellbeing repository directly, and two routers through
         * ModuleCompositorInjector.
         */
        private ProgramMyPathCompositor injectProgramMyPathCompositor(ProgramMyPathCompositor instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.mAnalyticsEventTracker = analyticsEventTrackerProvider.get();
            instance.mWellbeingDataManager = wellbeingRepositoryProvider.get();
            ModuleCompositorInjector.setWellbeingRouter(instance, wellbeingRouterProvider.get());
            ModuleCompositorInjector.setObtezaProgramRouter(instance, obtezaProgramRouterProvider.get());
            return instance;
        }

        /**
         * The regression tooltip gets only the hub pair.
         */
        private RegressionTooltipPresenter injectRegressionTooltipPresenter(RegressionTooltipPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            return instance;
        }

        /**
         * Leave programme gets the TransformerFactory and the wellbeing repository.
         */
        private LeaveProgrammePresenter injectLeaveProgrammePresenter(LeaveProgrammePresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ModuleSetupInjector.setModuleStore(instance, transformerFactoryProvider.get());
            instance.mWellbeingDataManager = wellbeingRepositoryProvider.get();
            return instance;
        }

        /**
         * The wellbeing repository goes in through setWebHandler, and the EAP router as router.
         */
        private HowDoesPersonalisationWorksPresenter injectHowDoesPersonalisationWorksPresenter(HowDoesPersonalisationWorksPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            app.eap.ui.RouterInjector.setWebHandler(instance, wellbeingRepositoryProvider.get());
            app.eap.ui.RouterInjector.setRouter(instance, eapRouterProvider.get());
            return instance;
        }

        /**
         * Recommended articles get the EAP router, preferences and the wellbeing repository.
         */
        private EapRecommendedArticlesFragment injectEapRecommendedArticlesFragment(EapRecommendedArticlesFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            EapRecommendedArticlesInjector.injectEapRouter(instance, eapRouterProvider.get());
            EapRecommendedArticlesInjector.injectSharedPreferenceProvider(instance, sharedPreferencesProviderProvider.get());
            EapRecommendedArticlesInjector.injectWellbeingDataManager(instance, wellbeingRepositoryProvider.get());
            return instance;
        }

        /**
         * The assessment result gets user data, wellbeing data, preferences, two routers, and the
         * Apollo wrapper as analyticsTracker.
         */
        private AssessmentResultCompositor injectAssessmentResultCompositor(AssessmentResultCompositor instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.mUserDataManager = userDataManagerProvider.get();
            instance.mWellbeingDataManger = wellbeingRepositoryProvider.get();
            instance.sharedPreferenceProvider = sharedPreferencesProviderProvider.get();
            EapDependencyInjector.injectAssessmentRouter(instance, assessmentRouterProvider.get());
            EapDependencyInjector.injectEapRouter(instance, eapRouterProvider.get());
            instance.analyticsTracker = apolloClientWrapperProvider.get();
            return instance;
        }

        /**
         * Update habits get the challenge repository and router.
         */
        private UpdateHabitsPresenter injectUpdateHabitsPresenter(UpdateHabitsPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.mChallengeDataManager = challengesRepositoryProvider.get();
            instance.mChallengeRouter = challengeRouterProvider.get();
            return instance;
        }

        /**
         * Profile achievements get the profile router.
         */
        private ProfileAchievementsFragment injectProfileAchievementsFragment(ProfileAchievementsFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ProfileRouterInjector.setProfileRouter(instance, profileRouterProvider.get());
            return instance;
        }

        /**
         * Notification settings get user data and the profile router.
         */
        private NotificationSettingsPresenter injectNotificationSettingsPresenter(NotificationSettingsPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ProfileInjector.setProfileManager(instance, userDataManagerProvider.get());
            ProfileInjector.setProfileRouter(instance, profileRouterProvider.get());
            return instance;
        }

        /**
         * Retailer details get seven members through ScreenFieldInjector, with preferences and the
         * company repository under other setter names.
         */
        private RetailerDetailsPresenter injectRetailerDetailsPresenter(RetailerDetailsPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ScreenFieldInjector.setTermsRouter(instance, termsAndConditionsRouterProvider.get());
            ScreenFieldInjector.setCashbackHelper(instance, sharedPreferencesProviderProvider.get());
            ScreenFieldInjector.setCashbackFormatter(instance, cashbackTextFormatterProvider.get());
            ScreenFieldInjector.setAnalyticsEventTracker(instance, analyticsEventTrackerProvider.get());
            ScreenFieldInjector.setBenefitDataManager(instance, benefitRepositoryProvider.get());
            ScreenFieldInjector.setComposer(instance, companyRepositoryProvider.get());
            ScreenFieldInjector.setUserDataManager(instance, userDataManagerProvider.get());
            return instance;
        }

        /**
         * Gender selection gets the wellbeing repository.
         */
        private SelectGenderFragment injectSelectGenderFragment(SelectGenderFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            SelectGenderFieldInjector.setDataManager(instance, wellbeingRepositoryProvider.get());
            return instance;
        }

        /**
         * Profile detail gets the profile and family routers, user data and company data.
         */
        private ProfileDetailPresenter injectProfileDetailPresenter(ProfileDetailPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            HostFieldInjector.setProfileRouter(instance, profileRouterProvider.get());
            HostFieldInjector.setTarget(instance, userDataManagerProvider.get());
            HostFieldInjector.setUser(instance, companyRepositoryProvider.get());
            HostFieldInjector.setFamilyRouter(instance, familyRouterProvider.get());
            return instance;
        }

        /**
         * Challenge info gets the challenge repository, router and event tracker.
         */
        private ChallengeInfoCompositor injectChallengeInfoCompositor(ChallengeInfoCompositor instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.mChallengeDataManager = challengesRepositoryProvider.get();
            instance.mRouter = challengeRouterProvider.get();
            instance.analyticsEventTracker = analyticsEventTrackerProvider.get();
            return instance;
        }

        /**
         * The tier custom activity gets a new ConfettiController, the event tracker, a new
         * ObservableCache, the tier repository and the tiering router.
         */
        private TierCustomActivityPresenter injectTierCustomActivityPresenter(TierCustomActivityPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.tierCustomActivityConfettiHelper = confettiControllerProvider.get();
            TieringInjector.injectNavigator(instance, analyticsEventTrackerProvider.get());
            TieringInjector.injectDataSource(instance, observableCacheProvider.get());
            instance.mTieringDataManager = tierRewardsRepositoryProvider.get();
            TieringInjector.injectTieringRouter(instance, tieringRouterProvider.get());
            return instance;
        }

        /**
         * The regression pop-up gets the tiering router.
         */
        private RegressionPopUpPresenter injectRegressionPopUpPresenter(RegressionPopUpPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            RegressionPopUpInjector.setTieringRouter(instance, tieringRouterProvider.get());
            return instance;
        }

        /**
         * Challenge home gets the challenge repository, router and a ContextChecker.
         */
        private ChallengeHomePresenter injectChallengeHomePresenter(ChallengeHomePresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ChallengeHomeInjector.injectChallengeDataManager(instance, challengesRepositoryProvider.get());
            ChallengeHomeInjector.injectChallengeRouter(instance, challengeRouterProvider.get());
            ChallengeHomeInjector.injectAccessibilityChecker(instance, contextCheckerProvider.get());
            return instance;
        }

        /**
         * The app intro gets user data, a new AppIntroStore, the wellbeing router and the event
         * tracker.
         */
        private AppIntroPresenter injectAppIntroPresenter(AppIntroPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            IntroInjector.setUserDataManager(instance, userDataManagerProvider.get());
            IntroInjector.setAppIntroHelper(instance, appIntroStoreProvider.get());
            IntroInjector.setWellbeingRouter(instance, wellbeingRouterProvider.get());
            IntroInjector.setAnalyticsTracker(instance, analyticsEventTrackerProvider.get());
            return instance;
        }

        /**
         * The Obteza program presenter writes ten members directly, including the cached player
         * binding, the video router and the URL resolver.
         */
        private ObtezaProgramPresenter injectObtezaProgramPresenter(ObtezaProgramPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            instance.mPlayerBinder = playerServiceBindingProvider.get();
            instance.mVideoPlayerRouter = videoPlayerRouterProvider.get();
            instance.mObtezaProgramRouter = obtezaProgramRouterProvider.get();
            instance.mAccessibilityServiceChecker = contextCheckerProvider.get();
            instance.mHippoUtils = environmentUrlResolverProvider.get();
            instance.mLifeWorksEnvironmentManager = lifeWorksEnvironmentManagerProvider.get();
            instance.mAssetHelper = assetTextReaderProvider.get();
            instance.mWellbeingDataManager = wellbeingRepositoryProvider.get();
            instance.mWebUrlHandler = webUrlRouterProvider.get();
            instance.mCssInjector = articleHtmlWrapperProvider.get();
            return instance;
        }

        /**
         * Payment methods get user data and the data wallet repository.
         */
        private PaymentMethodsPresenter injectPaymentMethodsPresenter(PaymentMethodsPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            PaymentMethodsPresenterInjector.injectUserDataManager(instance, userDataManagerProvider.get());
            PaymentMethodsPresenterInjector.injectWalletDataManager(instance, walletRepository2Provider.get());
            return instance;
        }

        /**
         * The assessment hub gets eight members, among them the upsell router and a
         * ContextChecker.
         */
        private AssessmentHubPresenter injectAssessmentHubPresenter(AssessmentHubPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            WellbeingDependencyInjector.injectWellbeingRouter(instance, wellbeingRouterProvider.get());
            WellbeingDependencyInjector.injectAssessmentRouter(instance, assessmentRouterProvider.get());
            WellbeingDependencyInjector.injectContextChecker(instance, contextCheckerProvider.get());
            WellbeingDependencyInjector.injectUserDataManager(instance, userDataManagerProvider.get());
            WellbeingDependencyInjector.injectAnalyticsEventTracker(instance, analyticsEventTrackerProvider.get());
            WellbeingDependencyInjector.injectUpsellRouter(instance, upsellRouterProvider.get());
            WellbeingDependencyInjector.injectWellbeingRepository(instance, wellbeingRepositoryProvider.get());
            WellbeingDependencyInjector.injectSharedPreferencesProvider(instance, sharedPreferencesProviderProvider.get());
            return instance;
        }

        /**
         * MFA verification screen gets a new NorriToNavigator, the authentication router, the MFA
         * flow and its own new code input state.
         */
        private MfaVerificationScreen injectMfaVerificationScreen(MfaVerificationScreen instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            AuthenticationFieldsInjector.setPresenter(instance, norriToNavigatorProvider.get());
            AuthenticationFieldsInjector.setRouter(instance, authenticationRouterProvider.get());
            AuthenticationFieldsInjector.setNavigation(instance, mfaFlowRepositoryProvider.get());
            AuthenticationFieldsInjector.setInteractor(instance, mfaCodeInputStateProvider.get());
            return instance;
        }

        /**
         * Module completed gets the wellbeing repository and the wellbeing and Obteza program
         * routers.
         */
        private ProgramModuleCompletedPresenter injectProgramModuleCompletedPresenter(ProgramModuleCompletedPresenter instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ProgramModuleCompletedInjector.setWellbeingDataManager(instance, wellbeingRepositoryProvider.get());
            ProgramModuleCompletedInjector.setWellbeingRouter(instance, wellbeingRouterProvider.get());
            ProgramModuleCompletedInjector.setObtezaProgramRouter(instance, obtezaProgramRouterProvider.get());
            return instance;
        }

        /**
         * Module overview gets the wellbeing router and repository.
         */
        private ProgramModuleOverviewFragment injectProgramModuleOverviewFragment(ProgramModuleOverviewFragment instance) {
            NorriToPresenterInjector.setCompositeDisposable(instance, hubCompositeDisposableProvider.get());
            NorriToPresenterInjector.setHubData(instance, hubHashMapProvider.get());
            ProgramModuleOverviewFragmentInjector.injectWellbeingRouter(instance, wellbeingRouterProvider.get());
            ProgramModuleOverviewFragmentInjector.injectMWellbeingDataManager(instance, wellbeingRepositoryProvider.get());
            return instance;
        }
    }
}
