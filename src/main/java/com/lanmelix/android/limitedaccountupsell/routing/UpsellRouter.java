/*
 * Declares the upsell route as a router interface: gotoUpsell takes a context and a data map, and
 * its annotations tie it to the limited-account route, request code 9999, the
 * CreateAccountUpsellArgs interceptor and NorriToDetailFragment as the screen.
 */
package com.lanmelix.android.limitedaccountupsell.routing;

import app.routing.Route;

import android.content.Context;

import java.util.Map;

import app.navigation4.Dispatch;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.RequestCode;
import app.navigation4.Screen;

import app.routing2.Router;

import app.upsell.args.CreateAccountUpsellArgs;

import com.lanmelix.android.norrito.view.NorriToDetailFragment;

@Dispatch(Route.ROUTE_LIMITED_ACCOUNT)
public interface  UpsellRouter extends Router {

    @RequestCode(9999)
    @Interceptor(CreateAccountUpsellArgs.class)
    @Screen(NorriToDetailFragment.class)
    void gotoUpsell(
            Context context,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> data
    );

}
