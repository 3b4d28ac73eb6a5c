/*
 * Declares the wallet navigation entry points as annotated interface methods without bodies. Each
 * method's annotations name the wallet feature flag it belongs to, the screen or fragment and
 * container it targets, and an interceptor route class. The notification entry points come in
 * pairs for each of the wallet, withdraws and transaction routes. One of each pair is keyed by a
 * stack of the more route, and the other by the in-app notification originator. Two further entry
 * points open the help screen and a hub screen with a routing map and custom transitions.
 */
package com.lanmelix.android.wallet.routing;

import app.routing.Route;

import android.content.Context;

import app.navigation.NavigationTab;

import app.navigation4.Action;
import app.navigation4.ActivityTransition;
import app.navigation4.Dispatch;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.Reducer;
import app.navigation4.Screen;
import app.navigation4.Tracked;

import com.lanmelix.android.R;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.norrito.view.NorriToDetailFragment;
import com.lanmelix.android.more.routing.MoreRouter;
import com.lanmelix.android.wallet.mvp.views.WalletFragment;

import feature.FeatureFlag;

import java.util.Map;

import wallet.routes.WalletHelpRoute;
import wallet.routes.WalletStickyFooterRoute;
import wallet.routes.WalletTransactionsRoute;
import wallet.routes.WalletWithdrawRoute;


@Dispatch(Route.ROUTE_WALLET)
public interface WalletRouter extends MoreRouter {

    String KEY_WALLET_INITIAL_FRAGMENT = "com.lanmelix.android.routing.WalletRouteIntentParams;KEY_WALLET_INITIAL_FRAGMENT";

    /**
     * Interface fields are implicitly static and final, so Companion always refers to the single
     * holder instance.
     */
    WalletRouterHolder Companion = WalletRouterHolder.INSTANCE;

    /**
     * The screen here is app.wallet.WalletFragment, which is a different class from the
     * com.lanmelix WalletFragment used by the fragment-layout entry points below.
     */
    @Action(FeatureFlag.WALLET)
    @Screen(app.wallet.WalletFragment.class)
    void goToWallet(Context context);

    @Tracked
    @Action(FeatureFlag.WALLET)
    @FragmentLayout(fragment = WalletFragment.class,layout = R.id.fragment_frame_container)
    @Reducer(NavigationTab.WALLET)
    @Interceptor(WalletWithdrawRoute.class)
    void gotoWalletLandFragment(Context context);

    /**
     * The stack and value pair separates this entry point from the in-app variant below, which
     * uses originator instead. The routerHelper string is bound under the RouterFunctionHandler
     * key.
     */
    @Dispatch(
            stack = Route.ROUTE_MORE,
            value = Route.ROUTE_WALLET
    )
    @Tracked
    @Action(FeatureFlag.WALLET)
    @Interceptor(WalletWithdrawRoute.class)
    @Reducer(NavigationTab.WALLET)
    @FragmentLayout(fragment = WalletFragment.class,layout = R.id.fragment_frame_container)
    void uriWalletFromNotification(Context context,@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerHelper);

    @Dispatch(
            originator = NavigationTab.IN_APP_NOTIFICATION,
            value = Route.ROUTE_WALLET
    )
    @Tracked
    @Action(FeatureFlag.WALLET)
    @Interceptor(WalletWithdrawRoute.class)
    @Reducer(NavigationTab.WALLET)
    @FragmentLayout(fragment = WalletFragment.class,layout = R.id.fragment_frame_container)
    void uriWalletFromInAppNotification(Context context,@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerHelper);

    /**
     * The withdraws routes reuse the fragment, container and withdraw interceptor of the plain
     * wallet routes; only the dispatched route value differs.
     */
    @Dispatch(
            stack = Route.ROUTE_MORE,
            value = Route.ROUTE_WALLET_WITHDRAWS
    )
    @Tracked
    @Action(FeatureFlag.WALLET)
    @Interceptor(WalletWithdrawRoute.class)
    @Reducer(NavigationTab.WALLET)
    @FragmentLayout(fragment = WalletFragment.class,layout = R.id.fragment_frame_container)
    void uriWalletWithdrawFromNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerHelper);

    @Dispatch(
            originator = NavigationTab.IN_APP_NOTIFICATION,
            value = Route.ROUTE_WALLET_WITHDRAWS
    )
    @Tracked
    @Action(FeatureFlag.WALLET)
    @Interceptor(WalletWithdrawRoute.class)
    @Reducer(NavigationTab.WALLET)
    @FragmentLayout(fragment = WalletFragment.class,layout = R.id.fragment_frame_container)
    void uriWalletWithdrawFromInAppNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerHelper);

    /**
     * The transaction routes switch the interceptor to WalletTransactionsRoute and keep the same
     * fragment and container.
     */
    @Dispatch(
            stack = Route.ROUTE_MORE,
            value = Route.ROUTE_WALLET_TRANSACTION
    )
    @Tracked
    @Action(FeatureFlag.WALLET)
    @Interceptor(WalletTransactionsRoute.class)
    @Reducer(NavigationTab.WALLET)
    @FragmentLayout(fragment = WalletFragment.class,layout = R.id.fragment_frame_container)
    void uriWalletTransactionFromNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerHelper);

    @Dispatch(
            originator = NavigationTab.IN_APP_NOTIFICATION,
            value = Route.ROUTE_WALLET_TRANSACTION
    )
    @Tracked
    @Action(FeatureFlag.WALLET)
    @Interceptor(WalletTransactionsRoute.class)
    @Reducer(NavigationTab.WALLET)
    @FragmentLayout(fragment = WalletFragment.class,layout = R.id.fragment_frame_container)
    void uriWalletTransactionFromInAppNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerHelper);

    @Action(FeatureFlag.WALLET)
    @Interceptor(WalletHelpRoute.class)
    @Screen(NorriToDetailFragment.class)
    void goToWalletHelp(Context context);

    /**
     * The routing map is passed under the NorriToBundleBuilder key. The new screen slides in from
     * the right and both exits use drop_out.
     */
    @Action(FeatureFlag.WALLET)
    @Interceptor(WalletStickyFooterRoute.class)
    @Screen(HubFragment.class)
    @ActivityTransition(
            newActivityEntranceAnimation = R.anim.slide_in_right,
            newActivityExitAnimation = R.anim.drop_out,
            previousActivityExitAnimation = R.anim.drop_out
    )
    void gotoWalletWithdrawSuccess(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> norritoRoutingParameters);

    /**
     * The private constructor makes INSTANCE the only instance, and the class declares no state or
     * methods.
     */
    final class WalletRouterHolder {

        static final WalletRouterHolder INSTANCE = new WalletRouterHolder();

        private WalletRouterHolder() { }
    }
}
