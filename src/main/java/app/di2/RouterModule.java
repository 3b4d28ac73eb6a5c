/*
 * Tells Dagger how to build the app's navigation objects, each as a singleton within the component
 * that installs this module. Construction runs as a chain: MenuController and NavigationStack feed
 * NavigationSectionListener, which joins the visit counter, resolver, consent repository and
 * feature fence to form the DefaultGotoAdapter. That adapter goes both to RouteLauncher and into
 * the single ApiClient as its invoker, and every feature router here comes from handing its
 * interface class to that ApiClient's create. UriRouter then combines a Route-to-Router map, the
 * token store, the deep-link preserver, the resolver and the upsell router. Dagger matches
 * providers by return type, so method names such as provideDispatcher or provideEnvironment carry
 * no meaning to the graph.
 */
package app.di2;

import com.lanmelix.android.assessments.routing.AssessmentRouter;
import com.lanmelix.android.authentication.routing.AuthenticationRouter;
import com.lanmelix.android.authentication.routing.LoginRouter;
import com.lanmelix.android.authentication.routing.SignUpRouter;
import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import com.lanmelix.android.challenges.routing.ChallengeRouter;
import com.lanmelix.android.cinemas.routing.CinemaRouter;
import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter;
import com.lanmelix.android.dining.routing.RestaurantsGiftCardsRouter;
import com.lanmelix.android.directory.routing.ObdeRelRouter;
import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.giftcards.routing.GiftCardsRouter;
import com.lanmelix.android.inappnotifications.routing.InAppNotificationsRouter;
import com.lanmelix.android.invitefamily.routing.FamilyRouter;
import com.lanmelix.android.leaderboard.routing.LeaderboardRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.limitedaccountupsell.routing.UpsellRouter;
import com.lanmelix.android.mediaplayer.routing.AudioPlayerRouter;
import com.lanmelix.android.mediaplayer.routing.VideoPlayerRouter;
import com.lanmelix.android.more.routing.MoreRouter;
import com.lanmelix.android.velvatia.routing.VelvaTiaRouter;
import com.lanmelix.android.brabevo.routing.OfferRouter;
import com.lanmelix.android.brabevo.routing.PerksRouter;
import com.lanmelix.android.shoponline.routing.ShopOnlineRouter;
import com.lanmelix.android.socialhome.routing.SocialRouter;
import com.lanmelix.android.alranix.routing.RewardsRouter;
import com.lanmelix.android.termsofuse.routing.TermsRouter;
import com.lanmelix.android.tiering.routing.TieringRouter;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.android.usersettings.routing.SettingsRouter;
import com.lanmelix.android.wallet.routing.WalletRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;

import app.navigation3.NavigationSectionListener;
import app.navigation3.NavigationStack;
import app.navigation3.NavigationVisitCounter;
import app.proxy.ApiClient;
import app.routing.Route;
import app.routing.UriRouter;
import app.routing.resolve.RoutingResolver;
import app.routing2.RouteLauncher;
import app.routing2.Router;
import app.routing3.DefaultGotoAdapter;
import app.deeplink.DeepLinkPreserver;
import appcore.AuthTokenStore;
import menu.MenuController;
import termsofuse.data.ConsentRepository;

import dagger.Module;
import dagger.Provides;

import java.util.Map;

import javax.inject.Singleton;

@Module
public class RouterModule {

    @Provides
    @Singleton
    MoreRouter provideMoreRouter(ApiClient client) {
        return client.create(MoreRouter.class);
    }

    @Provides
    @Singleton
    public NavigationStack provideDispatcher() {
        return new NavigationStack();
    }

    @Provides
    @Singleton
    OfferRouter provideOfferRouter(ApiClient client) {
        return client.create(OfferRouter.class);
    }

    /**
     * RouteLauncher and ApiClient both receive the single DefaultGotoAdapter, so the launcher and
     * every router made by the client hold one shared adapter instance.
     */
    @Provides
    @Singleton
    RouteLauncher provideNavigator(DefaultGotoAdapter dependencies) {
        return new RouteLauncher(dependencies);
    }

    @Provides
    @Singleton
    VelvaTiaRouter provideVelvaTiaRouter(ApiClient client) {
        return client.create(VelvaTiaRouter.class);
    }

    @Provides
    @Singleton
    PerksRouter providePerksRouter(ApiClient client) {
        return client.create(PerksRouter.class);
    }

    @Provides
    @Singleton
    ProfileRouter provideProfileRouter(ApiClient client) {
        return client.create(ProfileRouter.class);
    }

    @Provides
    @Singleton
    ObtezaProgramRouter provideObtezaProgramRouter(ApiClient client) {
        return client.create(ObtezaProgramRouter.class);
    }

    @Provides
    @Singleton
    RestaurantsGiftCardsRouter provideRestaurantsGiftCardsRouter(ApiClient client) {
        return client.create(RestaurantsGiftCardsRouter.class);
    }

    @Provides
    @Singleton
    RewardsRouter provideRewardsRouter(ApiClient client) {
        return client.create(RewardsRouter.class);
    }

    /**
     * Builds the ApiClient with the DefaultGotoAdapter set as its invoker; every create provider
     * in this module depends on this method, so a change to the invoker reaches all of those
     * routers. If DefaultGotoAdapter ever needed one of these routers or the ApiClient, the graph
     * would become a cycle and Dagger would reject it when compiling.
     */
    @Provides
    @Singleton
    ApiClient provideRouterRegistry(DefaultGotoAdapter deps) {
        return new ApiClient.ApiClientBuilder().setInvoker(deps).build();
    }

    @Provides
    @Singleton
    AssessmentRouter provideAssessmentRouter(ApiClient client) {
        return client.create(AssessmentRouter.class);
    }

    @Provides
    @Singleton
    SettingsRouter provideSettingsRouter(ApiClient client) {
        return client.create(SettingsRouter.class);
    }

    @Provides
    @Singleton
    AudioPlayerRouter provideAudioPlayerRouter(ApiClient client) {
        return client.create(AudioPlayerRouter.class);
    }

    @Provides
    @Singleton
    ShopOnlineRouter provideShopOnlineRouter(ApiClient client) {
        return client.create(ShopOnlineRouter.class);
    }

    /**
     * Authentication, sign-up and login routers are three separate singletons, each made by its
     * own create call on the shared ApiClient.
     */
    @Provides
    @Singleton
    AuthenticationRouter provideAuthenticationRouter(ApiClient client) {
        return client.create(AuthenticationRouter.class);
    }

    @Provides
    @Singleton
    SignUpRouter provideSignUpRouter(ApiClient client) {
        return client.create(SignUpRouter.class);
    }

    @Provides
    @Singleton
    ChallengeRouter provideChallengeRouter(ApiClient client) {
        return client.create(ChallengeRouter.class);
    }

    /**
     * Both arguments come from this module's own singletons, provideEnvironment and
     * provideDispatcher, so the listener shares its MenuController and NavigationStack with every
     * other class that injects those types.
     */
    @Provides
    @Singleton
    public NavigationSectionListener provideStateStore(
            MenuController menuController, NavigationStack dispatcher
    ) {
        return new NavigationSectionListener(menuController, dispatcher);
    }

    @Provides
    @Singleton
    CinemaRouter provideCinemaRouter(ApiClient client) {
        return client.create(CinemaRouter.class);
    }

    /**
     * A no-argument singleton; this is the MenuController that NavigationSectionListener receives.
     */
    @Provides @Singleton public MenuController provideEnvironment() { return new MenuController(); }

    @Provides
    @Singleton
    ObdeRelRouter provideObdeRelRouter(ApiClient client) {
        return client.create(ObdeRelRouter.class);
    }

    @Provides
    @Singleton
    TermsAndConditionsRouter provideTermsAndConditionsRouter(ApiClient client) {
        return client.create(TermsAndConditionsRouter.class);
    }

    @Provides
    @Singleton
    SocialRouter provideSocialRouter(ApiClient client) {
        return client.create(SocialRouter.class);
    }

    @Provides
    @Singleton
    TermsRouter provideTermsRouter(ApiClient client) {
        return client.create(TermsRouter.class);
    }

    /**
     * The centre of the graph: it needs NavigationSectionListener from this module plus
     * NavigationVisitCounter, RoutingResolver, ConsentRepository and FeatureFence bound elsewhere
     * in the graph, and is then consumed by both provideRouterRegistry and provideNavigator. The
     * arguments are passed in the order the DefaultGotoAdapter constructor declares them.
     */
    @Provides
    @Singleton
    DefaultGotoAdapter provideRouterDependencies(NavigationVisitCounter visitCounter,
                                                 NavigationSectionListener stateStore,
                                                 RoutingResolver resolver,
                                                 ConsentRepository consentRepository,
                                                 FeatureFence featureFence) {
        return new DefaultGotoAdapter(visitCounter, stateStore, resolver, consentRepository,
                featureFence);
    }

    @Provides
    @Singleton
    TieringRouter provideTieringRouter(ApiClient client) {
        return client.create(TieringRouter.class);
    }

    @Provides
    @Singleton
    EapRouter provideEapRouter(ApiClient client) {
        return client.create(EapRouter.class);
    }

    /**
     * This singleton is also injected into provideRouteResolver, so UriRouter holds the same
     * UpsellRouter that any other consumer of the type receives.
     */
    @Provides
    @Singleton
    UpsellRouter provideUpsellRouter(ApiClient apiClient) {
        return apiClient.create(UpsellRouter.class);
    }

    @Provides
    @Singleton
    FamilyRouter provideFamilyRouter(ApiClient client) {
        return client.create(FamilyRouter.class);
    }

    /**
     * The only provider here that takes a feature router directly; Map<Route, Router>,
     * AuthTokenStore, DeepLinkPreserver and RoutingResolver must all be bound in the graph, or
     * Dagger fails the build.
     */
    @Provides
    @Singleton
    UriRouter provideRouteResolver(
            Map<Route, Router> routes,
            AuthTokenStore tokenStore,
            DeepLinkPreserver deepLinkPreserver,
            RoutingResolver routingResolver,
            UpsellRouter upsellRouter) {
        return new UriRouter(routes, tokenStore, deepLinkPreserver, routingResolver, upsellRouter);
    }

    @Provides
    @Singleton
    FeedRouter provideFeedRouter(ApiClient client) {
        return client.create(FeedRouter.class);
    }

    @Provides
    @Singleton
    VideoPlayerRouter provideVideoPlayerRouter(ApiClient client) {
        return client.create(VideoPlayerRouter.class);
    }

    @Provides
    @Singleton
    GiftCardsRouter provideGiftCardsRouter(ApiClient client) {
        return client.create(GiftCardsRouter.class);
    }

    @Provides
    @Singleton
    WalletRouter provideWalletRouter(ApiClient client) {
        return client.create(WalletRouter.class);
    }

    @Provides
    @Singleton
    InAppNotificationsRouter provideInAppNotificationsRouter(ApiClient client) {
        return client.create(InAppNotificationsRouter.class);
    }

    @Provides
    @Singleton
    WellbeingRouter provideWellbeingRouter(ApiClient client) {
        return client.create(WellbeingRouter.class);
    }

    @Provides
    @Singleton
    LeaderboardRouter provideLeaderboardRouter(ApiClient client) {
        return client.create(LeaderboardRouter.class);
    }

    @Provides
    @Singleton
    LoginRouter provideLoginRouter(ApiClient client) {
        return client.create(LoginRouter.class);
    }

    /**
     * Each bind method returns its argument unchanged, typed as Router; it compiles only because
     * the feature router type is a Router subtype, so a router interface that stopped extending
     * Router would break here.
     */
    Router bindMoreHandler(MoreRouter router) {
        return router;
    }

    Router bindOfferHandler(OfferRouter router) {
        return router;
    }

    Router bindVelvaTiaHandler(VelvaTiaRouter router) {
        return router;
    }

    Router bindPerksHandler(PerksRouter router) {
        return router;
    }

    Router bindProfileHandler(ProfileRouter router) {
        return router;
    }

    Router bindObtezaProgramHandler(ObtezaProgramRouter router) {
        return router;
    }

    Router bindRestaurantsGiftCardsHandler(RestaurantsGiftCardsRouter router) {
        return router;
    }

    Router bindRewardsHandler(RewardsRouter router) {
        return router;
    }

    Router bindShopOnlineHandler(ShopOnlineRouter router) {
        return router;
    }

    Router bindSignUpHandler(SignUpRouter router) {
        return router;
    }

    Router bindTieringHandler(TieringRouter router) {
        return router;
    }

    Router bindWalletHandler(WalletRouter router) {
        return router;
    }

    Router bindWellbeingHandler(WellbeingRouter router) {
        return router;
    }

    Router bindAssessmentHandler(AssessmentRouter router) {
        return router;
    }

    Router bindChallengeHandler(ChallengeRouter router) {
        return router;
    }

    Router bindCinemaHandler(CinemaRouter router) {
        return router;
    }

    Router bindObdeRelHandler(ObdeRelRouter router) {
        return router;
    }

    Router bindSocialHandler(SocialRouter router) {
        return router;
    }

    Router bindEapHandler(EapRouter router) {
        return router;
    }

    Router bindFamilyHandler(FamilyRouter router) {
        return router;
    }

    Router bindFeedHandler(FeedRouter router) {
        return router;
    }

    Router bindGiftCardsHandler(GiftCardsRouter router) {
        return router;
    }

    Router bindInAppNotificationsHandler(InAppNotificationsRouter router) {
        return router;
    }

    Router bindLeaderboardHandler(LeaderboardRouter router) {
        return router;
    }

    Router bindLoginHandler(LoginRouter router) {
        return router;
    }
}
