/*
 * Builds the data layer by pairing each web or database source with the repository that wraps it.
 * The source methods turn an API interface, an ApolloClient or a RealmManager into a source. The
 * repository methods combine that source with a TransformerFactory, a LifeWorksErrorMapper or
 * other helpers. The generated factories in this package reach these methods through INSTANCE and
 * null-check what they return. Methods marked @Singleton carry Dagger's singleton scope, under
 * which the component keeps one instance; these are the Realm-backed stores and the Firebase token
 * provider. With no fields besides INSTANCE, the methods may be called in any order.
 */
package di;

import app.auth.SignUpFlowStore;
import app.auth.UserDatabaseSource;
import app.auth.UserRepository;
import app.benefit.BenefitRepository;
import app.cinemas.CinemaApi;
import cinemas.CinemaRepository;
import app.company.CompanyRepository;
import app.company.api.CompanyApi;
import app.company2.CompanyDatabaseSource;
import app.company2.CompanyWebSource;
import app.consent2.ConsentApi;
import app.device2.DeviceApi;
import app.eap.api.EapApi;
import app.eap.api.EapContentApi;
import app.eap.data.RealmEapCategoryStore;
import app.feed.api.FeedApi;
import app.firebase.FirebaseTokenProvider;
import app.graphql2.ApolloClientWrapper;
import app.graphql2.ApolloClientHolder;
import app.groups.GroupsRepository;
import app.groups.api.GroupsApi;
import app.leaderboard.LeaderboardRepository;
import app.leaderboard2.LeaderboardApi;
import app.mfa.MfaRepository;
import app.notifications.NotificationApi;
import app.offers.OffersApi;
import app.offers2.FenraNorRepository;
import app.pension.PensionRepository;
import app.perks.repo.PerksRepository;
import app.prefs.SharedPreferencesProvider;
import app.recognition2.RecognitionApi;
import app.retailer2.RetailerService;
import app.rx.TransformerFactory;
import app.pelvilin.api.WellbeingApolloRepository;
import app.api.EntryPointsApi;
import app.sso.service.SingleSignOnInteractor;
import app.tenancy.TenancyApi;
import app.tenancy.repository.TenancyLocalStore;
import app.tenancy.repository.TenancyRemoteRepository;
import app.update.AppUpdateRepository;
import app.user.UserApi;
import remoteapi.WellnessApi;
import remoteapi.ChallengesApi;
import app.tiering.repo.TieringRepository;
import app.tiering2.TierRewardsRepository;
import app.wellbeing3.WellbeingRepository;
import appointments.AppointmentsDataManager;
import appointmentsweb.AppointmentsWebSource;
import appupdate2.AppUpdateApi;
import auth4.AuthApi;
import auth2.AuthRepository;
import auth3.AuthFacade;
import app.challenges.data.ChallengeApiRepository;
import challenges3.ChallengesRepository;
import colleague.offers.OffersRepository;
import fenranor.FenraNorApi;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.FeatureUpdater;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;
import device.DeviceRepository;
import devicedetails.DeviceDetailsRepository;
import eap.EapRepository;
import app.feed.data.FeedRepository;
import giftcards.OfferRepository;
import inappnotifications.InAppNotificationsDataManager;
import io.RealmManager;
import javax.inject.Singleton;
import mfa.MfaFlowRepository;
import mfa.api.MfaApi;
import notifications.InAppNotificationsRepository;
import orders.OrdersApi;
import orders.data.OrdersRepository;
import app.apollo2.ApolloQueryRepository;
import perks.PerksApi;
import perks.PerksService;
import recognition.RecognitionRepository;
import shoponline.ShopOnlineService;
import spot.funds.SpotFundsRepository;
import alranix.data.FundsRepository;
import dratarel.FundsApi;
import sso.SingleSignOnClient;
import store.StoreService;
import store.data.StoreRepository;
import app.tenancy.data.TenancyRepository;
import terms.consent2.ConsentRealmStore;
import termsofuse.data.ConsentRepository;
import user.UserDataManager;
import wallet.WalletRepository;
import wallet2.WalletService;
import com.apollographql.apollo.ApolloClient;

/**
 * Creates the data layer's repositories and the web and database sources they use.
 */
public final class AppModule {

    /**
     * The one shared instance. Generated factories such as FundsRepositoryFactory call every
     * provider method through it instead of creating their own module.
     */
    public static final AppModule INSTANCE = new AppModule();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private AppModule() {}

    /**
     * This is the second half of the funds chain. spotFundsWebSource turns FundsApi into a
     * SpotFundsRepository, and this method adds a TransformerFactory to form the FundsRepository
     * that FundsRepositoryFactory returns.
     */
    public FundsRepository fundsRepository(final SpotFundsRepository webSource,
            final TransformerFactory transformerFactory) {
        return new FundsRepository(webSource, transformerFactory);
    }

    public SpotFundsRepository spotFundsWebSource(final FundsApi service) {
        return new SpotFundsRepository(service);
    }

    /**
     * Builds app.groups.GroupsRepository from the app.groups2 web source made by groupsWebSource.
     * UserWebRepositoryFactory calls this method.
     */
    public GroupsRepository userWebRepository(final app.groups2.GroupsRepository userWebSource,
            final TransformerFactory transformerFactory) {
        return new GroupsRepository(userWebSource, transformerFactory);
    }

    /**
     * Two classes named GroupsRepository meet here. The fully qualified app.groups2 one is the web
     * source, built straight from GroupsApi.
     */
    public app.groups2.GroupsRepository groupsWebSource(final GroupsApi userService) {
        return new app.groups2.GroupsRepository(userService);
    }

    /**
     * Unlike most repositories here, this one takes a LifeWorksErrorMapper instead of a
     * TransformerFactory.
     */
    public InAppNotificationsDataManager inAppNotificationsDataManager(final InAppNotificationsRepository webSource,
            final LifeWorksErrorMapper lifeWorksThrowableConverter) {
        return new InAppNotificationsDataManager(webSource, lifeWorksThrowableConverter);
    }

    /**
     * Supplies the web source that inAppNotificationsDataManager receives, built from
     * NotificationApi alone.
     */
    public InAppNotificationsRepository inAppNotificationsWebSource(final NotificationApi service) {
        return new InAppNotificationsRepository(service);
    }

    /**
     * leaderboard3.LeaderboardRepository is the web source from leaderboardWebSource. The
     * app.leaderboard one returned here adds the TransformerFactory.
     */
    public LeaderboardRepository leaderboardRepository(final leaderboard3.LeaderboardRepository userWebSource,
            final TransformerFactory transformerFactory) {
        return new LeaderboardRepository(userWebSource, transformerFactory);
    }

    public leaderboard3.LeaderboardRepository leaderboardWebSource(final LeaderboardApi leaderboardService) {
        return new leaderboard3.LeaderboardRepository(leaderboardService);
    }

    /**
     * Wraps the MfaRepository web source from mfaWebSource, together with a TransformerFactory,
     * into MfaFlowRepository.
     */
    public MfaFlowRepository mfaRepository(final MfaRepository mfaWebSource, final TransformerFactory transformerFactory) {
        return new MfaFlowRepository(mfaWebSource, transformerFactory);
    }

    /**
     * The only web source here that receives Gson, which is passed after the MfaApi service.
     */
    public MfaRepository mfaWebSource(final MfaApi mfaService, final Gson gson) {
        return new MfaRepository(mfaService, gson);
    }

    /**
     * The same ApolloClient argument also goes to the challenges, wellbeing, wellbeing Apollo and
     * appointments sources.
     */
    public ApolloQueryRepository velvaTiaWebSource(final ApolloClient apolloClient) {
        return new ApolloQueryRepository(apolloClient);
    }

    /**
     * Wraps orders.payments.OrdersRepository, the web source that ordersWebSource builds from
     * OrdersApi, in orders.data.OrdersRepository.
     */
    public OrdersRepository ordersRepository(final orders.payments.OrdersRepository webSource,
            final TransformerFactory transformerFactory) {
        return new OrdersRepository(webSource, transformerFactory);
    }

    public orders.payments.OrdersRepository ordersWebSource(final OrdersApi service) {
        return new orders.payments.OrdersRepository(service);
    }

    /**
     * Pension data has no API interface of its own here. It reads through the
     * ApolloQueryRepository from velvaTiaWebSource.
     */
    public PensionRepository pensionRepository(final ApolloQueryRepository velvaTiaWebSource,
            final TransformerFactory transformerFactory) {
        return new PensionRepository(velvaTiaWebSource, transformerFactory);
    }

    public PerksRepository perksRepository(final PerksApi webSource,
            final TransformerFactory transformerFactory) {
        return new PerksRepository(webSource, transformerFactory);
    }

    public PerksService perksWebSource(final PerksApi service) {
        return new PerksService(service);
    }

    /**
     * Wraps the recognition web source from recognitionWebSource with a TransformerFactory.
     */
    public RecognitionRepository recognitionRepository(final RecognitionApi recognitionWebSource,
            final TransformerFactory transformerFactory) {
        return new RecognitionRepository(recognitionWebSource, transformerFactory);
    }

    /**
     * Two types named RecognitionApi meet here. The imported app.recognition2 one is the web
     * source returned, and it wraps the app.recognition3 service.
     */
    public RecognitionApi recognitionWebSource(final app.recognition3.RecognitionApi recognitionService) {
        return new RecognitionApi(recognitionService);
    }

    /**
     * Combines the DeviceRepository web source from resourcesWebSource with a TransformerFactory
     * into DeviceDetailsRepository.
     */
    public DeviceDetailsRepository resourcesRepository(final DeviceRepository resourcesWebSource,
            final TransformerFactory transformerFactory) {
        return new DeviceDetailsRepository(resourcesWebSource, transformerFactory);
    }

    public DeviceRepository resourcesWebSource(final DeviceApi resourcesService) {
        return new DeviceRepository(resourcesService);
    }

    /**
     * This is the single sign-on chain. ssoWebSource wraps EntryPointsApi in SingleSignOnClient,
     * and this method adds a TransformerFactory to form SingleSignOnInteractor.
     */
    public SingleSignOnInteractor singleSignOnInteractor(final SingleSignOnClient ssoWebSource,
            final TransformerFactory transformerFactory) {
        return new SingleSignOnInteractor(ssoWebSource, transformerFactory);
    }

    public SingleSignOnClient ssoWebSource(final EntryPointsApi ssoService) {
        return new SingleSignOnClient(ssoService);
    }

    /**
     * app.store.repository.StoreRepository is the web source over StoreService. The
     * store.data.StoreRepository returned here adds the TransformerFactory.
     */
    public StoreRepository storeRepository(final app.store.repository.StoreRepository storeWebSource,
            final TransformerFactory transformerFactory) {
        return new StoreRepository(storeWebSource, transformerFactory);
    }

    public app.store.repository.StoreRepository storeWebSource(final StoreService storeService) {
        return new app.store.repository.StoreRepository(storeService);
    }

    public TenancyRepository tenancyRepository(final TenancyRemoteRepository tenancyWebSource,
            final TransformerFactory transformerFactory,
            final TenancyLocalStore tenancyDatabaseSource,
            final LifeWorksEnvironmentManager lifeworksEnvironmentManager,
            final SharedPreferencesProvider sharedPreferenceProvider,
            final ApolloClientHolder apolloClientWrapper) {
        return new TenancyRepository(tenancyWebSource, transformerFactory, tenancyDatabaseSource,
                lifeworksEnvironmentManager, sharedPreferenceProvider, apolloClientWrapper);
    }

    @Singleton
    public TenancyLocalStore tenancyDatabaseSource(final RealmManager tenancyRealmManager) {
        return new TenancyLocalStore(tenancyRealmManager);
    }

    /**
     * Builds the gift card web source giftcards.OfferRepository from OffersApi.
     * giftCardOffersRepository and OffersRepositoryFactory consume it.
     */
    public OfferRepository offersRepository(final OffersApi offersService) {
        return new OfferRepository(offersService);
    }

    /**
     * Returns the TenancyRemoteRepository that tenancyRepository takes as its web source.
     * TenancyServiceFactory calls this method.
     */
    public TenancyRemoteRepository tenancyService(final TenancyApi tenancyService) {
        return new TenancyRemoteRepository(tenancyService);
    }

    /**
     * The parameter is app.update.AppUpdateRepository, the web source from appUpdateWebSource. The
     * return type is the appupdate package's class of the same simple name.
     */
    public appupdate.AppUpdateRepository appUpdateRepository(final AppUpdateRepository appUpdateWebSource,
            final TransformerFactory transformerFactory) {
        return new appupdate.AppUpdateRepository(appUpdateWebSource, transformerFactory);
    }

    public ConsentRepository termsOfUseRepository(final terms.consent2.ConsentRepository termsOfUseWebSource,
            final TransformerFactory transformerFactory,
            final ConsentRealmStore databaseSource) {
        return new ConsentRepository(termsOfUseWebSource, transformerFactory, databaseSource);
    }

    /**
     * Wraps the colleague offers web source from fenraNorWebSource with a TransformerFactory.
     * WellbeingOffersWebSourceFactory calls this method.
     */
    public FenraNorRepository fenraNorRepository(final OffersRepository webSource,
            final TransformerFactory transformerFactory) {
        return new FenraNorRepository(webSource, transformerFactory);
    }

    @Singleton
    public ConsentRealmStore termsOfUseDatabaseSource(final RealmManager realmManager) {
        return new ConsentRealmStore(realmManager);
    }

    /**
     * The colleague offers web source reads from two APIs, FenraNorApi first and
     * ChallengesApi second.
     */
    public OffersRepository fenraNorWebSource(final FenraNorApi offersService,
            final ChallengesApi wellbeingService) {
        return new OffersRepository(offersService, wellbeingService);
    }

    /**
     * This is the web half of the consent chain, which termsOfUseRepository receives.
     */
    public terms.consent2.ConsentRepository termsOfUseWebSource(final ConsentApi termsOfUseService) {
        return new terms.consent2.ConsentRepository(termsOfUseService);
    }

    /**
     * RetailerService is the benefit web source over ShopOnlineService, which
     * BenefitServiceFactory builds through RetrofitModule. benefitRepository wraps it.
     */
    public RetailerService benefitWebSource(final ShopOnlineService benefitService) {
        return new RetailerService(benefitService);
    }

    /**
     * Wraps the challenges web source, which reads both ChallengesApi and the ApolloClient, with a
     * TransformerFactory.
     */
    public ChallengesRepository challengesRepository(final ChallengeApiRepository webSource,
            final TransformerFactory transformerFactory) {
        return new ChallengesRepository(webSource, transformerFactory);
    }

    public BenefitRepository benefitRepository(final RetailerService webSource,
            final TransformerFactory transformerFactory) {
        return new BenefitRepository(webSource, transformerFactory);
    }

    /**
     * Shares ChallengesApi with the colleague offers, tiering and feed sources. It shares the
     * ApolloClient with the other Apollo-based sources.
     */
    public ChallengeApiRepository challengesWebSource(final ChallengesApi service, final ApolloClient apolloClient) {
        return new ChallengeApiRepository(service, apolloClient);
    }

    @Singleton
    public CompanyDatabaseSource companyDatabaseSource(final RealmManager realmManager) {
        return new CompanyDatabaseSource(realmManager);
    }

    public UserDataManager userDataManager(final UserRepository userWebSource,
            final UserDatabaseSource userDatabaseSource,
            final SignUpFlowStore userSignUpSharedPreferenceSource,
            final TransformerFactory transformerFactory) {
        return new UserDataManager(new Gson(), userWebSource, userDatabaseSource, userSignUpSharedPreferenceSource,
                transformerFactory);
    }

    /**
     * The company web source over CompanyApi. It is unscoped, so each call yields a new instance.
     */
    public CompanyWebSource companyWebSource(final CompanyApi companyService) {
        return new CompanyWebSource(companyService);
    }

    @Singleton
    public UserDatabaseSource userDatabaseSource(final RealmManager realmManager,
            final FeatureUpdater featureKeyUpdater) {
        return new UserDatabaseSource(realmManager, featureKeyUpdater);
    }

    @Singleton
    public FirebaseTokenProvider firebaseTokenProvider(final TransformerFactory transformerFactory) {
        // Reads the default FirebaseMessaging instance when the provider is created. The
        // @Singleton scope keeps one provider, and so one messaging reference, per component.
        return new FirebaseTokenProvider(FirebaseMessaging.getInstance(), transformerFactory);
    }

    /**
     * The wallet web source type is wallet.WalletRepository. The app.data.wallet one returned here
     * wraps it together with a LifeWorksErrorMapper.
     */
    public app.data.wallet.WalletRepository walletRepository(final WalletRepository webSource,
            final TransformerFactory transformerFactory,
            final LifeWorksErrorMapper lifeWorksThrowableConverter) {
        return new app.data.wallet.WalletRepository(webSource, transformerFactory, lifeWorksThrowableConverter);
    }

    /**
     * app.offers.repository.OfferRepository wraps the gift card web source from offersRepository
     * with a TransformerFactory.
     */
    public app.offers.repository.OfferRepository giftCardOffersRepository(final OfferRepository offersWebSource,
            final TransformerFactory transformerFactory) {
        return new app.offers.repository.OfferRepository(offersWebSource, transformerFactory);
    }

    /**
     * Builds wallet.WalletRepository over WalletService. walletRepository wraps the result.
     */
    public WalletRepository walletWebSource(final WalletService service) {
        return new WalletRepository(service);
    }

    /**
     * The user web source over UserApi, which is passed into userDataManager.
     */
    public UserRepository userWebSource(final UserApi userService) {
        return new UserRepository(userService);
    }

    /**
     * Wraps the WellbeingApolloRepository from wellbeingApolloSource into
     * app.wellbeing3.WellbeingRepository.
     */
    public WellbeingRepository wellbeingApolloRepository(final WellbeingApolloRepository webSource,
            final TransformerFactory transformerFactory) {
        return new WellbeingRepository(webSource, transformerFactory);
    }

    /**
     * The app update web source over AppUpdateApi. appUpdateRepository consumes it.
     */
    public AppUpdateRepository appUpdateWebSource(final AppUpdateApi appUpdateService) {
        return new AppUpdateRepository(appUpdateService);
    }

    /**
     * Unlike the other ApolloClient-based sources, this one also takes ApolloClientWrapper.
     */
    public WellbeingApolloRepository wellbeingApolloSource(final WellnessApi pelvilinService,
            final ApolloClient apolloClient,
            final ApolloClientWrapper apolloCacheHelper) {
        return new WellbeingApolloRepository(pelvilinService, apolloClient, apolloCacheHelper);
    }

    /**
     * Appointments take a LifeWorksErrorMapper instead of a TransformerFactory, as
     * inAppNotificationsDataManager does.
     */
    public AppointmentsDataManager appointmentsDataManager(final AppointmentsWebSource webSource,
            final LifeWorksErrorMapper lifeWorksThrowableConverter) {
        return new AppointmentsDataManager(webSource, lifeWorksThrowableConverter);
    }

    /**
     * The appointments web source reads only the ApolloClient and has no API interface parameter.
     */
    public AppointmentsWebSource appointmentsWebSource(final ApolloClient apolloClient) {
        return new AppointmentsWebSource(apolloClient);
    }

    /**
     * This is the auth chain. authWebSource wraps AuthApi in AuthFacade, and this method adds a
     * TransformerFactory to form AuthRepository.
     */
    public AuthRepository authRepository(final AuthFacade authWebSource,
            final TransformerFactory transformerFactory) {
        return new AuthRepository(authWebSource, transformerFactory);
    }

    public AuthFacade authWebSource(final AuthApi authService) {
        return new AuthFacade(authService);
    }

    /**
     * Returns TierRewardsRepository, which wraps the TieringRepository from wellbeingWebSource
     * with a TransformerFactory.
     */
    public TierRewardsRepository wellbeingRepository(final TieringRepository webSource,
            final TransformerFactory transformerFactory) {
        return new TierRewardsRepository(webSource, transformerFactory);
    }

    /**
     * TieringRepository reads ChallengesApi and the ApolloClient, the same pair that
     * challengesWebSource receives.
     */
    public TieringRepository wellbeingWebSource(final ChallengesApi service, final ApolloClient apolloClient) {
        return new TieringRepository(service, apolloClient);
    }

    /**
     * cinemas.CinemaRepository returned here wraps app.cinemas.data.CinemaRepository, the web
     * source over CinemaApi.
     */
    public CinemaRepository cinemaRepository(final app.cinemas.data.CinemaRepository cinemasWebSource,
            final TransformerFactory transformerFactory) {
        return new CinemaRepository(cinemasWebSource, transformerFactory);
    }

    public app.cinemas.data.CinemaRepository cinemasWebSource(final CinemaApi cinemasService) {
        return new app.cinemas.data.CinemaRepository(cinemasService);
    }

    /**
     * Unlike most repositories here, this one takes the database source first, ahead of the web
     * source and the TransformerFactory.
     */
    public CompanyRepository companyRepository(final CompanyDatabaseSource companyDatabaseSource,
            final CompanyWebSource companyWebSource,
            final TransformerFactory transformerFactory) {
        return new CompanyRepository(companyDatabaseSource, companyWebSource, transformerFactory);
    }

    public EapRepository eapRepository(final app.eap.data.EapRepository eapWebSource,
            final RealmEapCategoryStore eapDatabaseSource,
            final TransformerFactory transformerFactory) {
        return new EapRepository(eapWebSource, eapDatabaseSource, transformerFactory);
    }

    @Singleton
    public RealmEapCategoryStore eapDatabaseSource(final RealmManager eapCategoriesRealmManager) {
        return new RealmEapCategoryStore(eapCategoriesRealmManager);
    }

    /**
     * Reads both EapApi and EapContentApi. feedWebSource also receives EapContentApi.
     */
    public app.eap.data.EapRepository eapWebSource(final EapApi waApiEapService, final EapContentApi wellbeingApiEapService) {
        return new app.eap.data.EapRepository(waApiEapService, wellbeingApiEapService);
    }

    public FeedRepository feedRepository(final app.feed.data.FeedRepository feedWebSource,
            final TransformerFactory transformerFactory) {
        return feedWebSource;
    }

    /**
     * This source shares EapContentApi with eapWebSource, and ChallengesApi with several other
     * sources.
     */
    public app.feed.data.FeedRepository feedWebSource(final FeedApi feedService,
            final ChallengesApi wellbeingService,
            final EapContentApi wellbeingApiEapService) {
        return new app.feed.data.FeedRepository(feedService, wellbeingService, wellbeingApiEapService);
    }
}
