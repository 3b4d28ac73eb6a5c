package app.routing;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import app.deeplink.DeepLinkPreserver;
import app.prefs.SharedPreferencesProvider;
import app.routing.resolve.RoutingResolver;
import app.routing2.Router;
import appcore.AuthTokenStore;
import com.lanmelix.android.authentication.routing.LoginRouter;
import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.limitedaccountupsell.routing.UpsellRouter;
import di.NetworkModule2;
import feature.FeatureFlag;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** How a wa:// link is matched to a router method: path arguments, the back stack, login state, unknown paths. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UriRouterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferencesProvider prefs = NetworkModule2.instance.provideCache(context);
    private final AuthTokenStore tokens = new AuthTokenStore(prefs);
    private final DeepLinkPreserver links = new DeepLinkPreserver(prefs);
    /** Each router call: the method name and its arguments after the context. */
    private final List<String> calls = new ArrayList<>();
    private final UriRouter router;

    public UriRouterTest() {
        Map<Route, Router> routers = new LinkedHashMap<>();
        routers.put(Route.ROUTE_FEED, recording(FeedRouter.class));
        routers.put(Route.ROUTE_LOGIN, recording(LoginRouter.class));
        routers.put(Route.ROUTE_EAP, recording(EapRouter.class));
        router = new UriRouter(routers, tokens, links, new RoutingResolver(), (UpsellRouter) recording(UpsellRouter.class));
        FeatureFlag.FEED.setup(true, false, null);
        FeatureFlag.EMPLOYEE_ASSISTANCE.setup(true, false, null);
    }

    @After
    public void tearDown() {
        FeatureFlag.FEED.setup(null, false, null);
        FeatureFlag.EMPLOYEE_ASSISTANCE.setup(null, false, null);
    }

    private Router recording(Class<? extends Router> type) {
        return (Router) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + Arrays.asList(args).subList(1, args.length));
            return null;
        });
    }

    /** A "*" segment is the post id; the feed below it in the back stack opens first, the post when the feed hands back the key. */
    @Test
    public void postLinkOpensTheFeedFirstThenThePostWithItsId() {
        tokens.saveToken("t1");
        assertEquals("[uriFeedFragmentFromNotification, uriFeedPostFromNotification, p1]", routeThroughStack("wa://feed/p1"));
    }

    /** A "**" route takes every remaining segment, under its main path and its alternative path alike. */
    @Test
    public void articleLinkPassesEveryRemainingSegmentAsTheArticleId() {
        tokens.saveToken("t1");
        assertEquals("[uriLifeLanding, uriEapArticle, money/saving]", routeThroughStack("wa://employee-assistance/articles/money/saving"));
        assertEquals("[uriLifeLanding, uriEapArticle, money/saving]", routeThroughStack("wa://life/employee-assistance/articles/money/saving"));
    }

    /** Routes the link, runs the queued back stack, and gives the methods called and the last one's arguments after the key. */
    private String routeThroughStack(String link) {
        calls.clear();
        assertTrue(link, router.route(context, Uri.parse(link)));
        String key = calls.get(0).replaceAll(".*\\[(.*)]", "$1");
        Bundle args = new Bundle();
        args.putString("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER", key);
        RouterFunctionHandler.getInstance().handleArguments(context, args);
        List<String> seen = new ArrayList<>();
        for (String call : calls) seen.add(call.substring(0, call.indexOf('[')));
        String last = calls.get(calls.size() - 1);
        seen.add(last.substring(last.indexOf('[') + 1 + key.length() + 2, last.length() - 1));
        return seen.toString();
    }

    /** A feature that asks a limited account for a personal account opens the upsell instead, keeping the link to go on to. */
    @Test
    public void limitedAccountGetsTheUpsellWithTheLinkToGoOnTo() {
        tokens.saveToken("t1");
        FeatureFlag.FEED.setup(true, false, FeatureFlag.REQUIRES_UPSELL_ACTION);
        assertFalse(router.route(context, Uri.parse("wa://feed/p1")));
        assertEquals(1, calls.size());
        assertTrue(calls.get(0), calls.get(0).startsWith("gotoUpsell[") && calls.get(0).contains("FEATURE_BLOCKED_BY_UPSELL_ARG=FEED")
                && calls.get(0).contains("ROUTE_TO_GO_AFTER_LOGIN_ARG=wa://feed/p1"));
    }

    @Test
    public void loggedOutLinkIsKeptForAfterSignInUnlessItsRouteAllowsLoggedOut() {
        assertFalse(router.route(context, Uri.parse("wa://feed/p1")));
        assertTrue(calls.isEmpty());
        assertEquals("wa://feed/p1", links.getStoredDeepLink());

        assertTrue(router.route(context, Uri.parse("wa://auth/magic-u1")));
        assertTrue(calls.get(0), calls.get(0).matches("uriLoginWithOneTimeToken\\[.+, magic-u1]"));
    }

    @Test
    public void unmatchedLinksOpenNothing() {
        tokens.saveToken("t1");
        assertFalse(router.route(context, Uri.parse("wa://nowhere")));
        assertFalse(router.route(context, Uri.parse("wa://feed/p1/likes/all")));
        assertFalse(router.route(context, Uri.parse("wa://auth")));
        assertTrue(calls.isEmpty());
        assertNull(links.getStoredDeepLink());
    }
}
