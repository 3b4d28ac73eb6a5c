package com.lanmelix.android.velvatia.routing;

import app.routing.Route;

import android.content.Context;

import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.velvatia.mvp.views.VelvaTiaWebViewActivity;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import feature.FeatureFlag;

import app.navigation4.Action;
import app.navigation4.ActivityTarget;
import app.navigation4.Dispatch;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.Screen;

import app.routing2.Router;

import pensioninterceptor.VelvaTiaInterceptor;

/**
 * Every route here is gated by FeatureFlag.PENSION_AND_BENEFITS. In goToPortal, the parameter
 * named title is delivered under the URL id key that VelvaTiaWebViewActivity reads, and
 * preloadingText goes under the WebViewFragment EXTRA_TITLE key.
 */
@Dispatch(Route.ROUTE_PENSION_AND_BENEFITS)
public interface VelvaTiaRouter extends Router {
    /**
     * Give navigation route for showing portal web view
     * @param context {@link Context}
     */
    @ActivityTarget(VelvaTiaWebViewActivity.class)
    @Action(FeatureFlag.PENSION_AND_BENEFITS)
    void goToPortal(Context context,
                    @Named("com.lanmelix.android.velvatia.mvp.views.VelvaTiaWebViewActivity;EXTRA_URL_ID") String title,
                    @Named("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_TITLE") AndroidString preloadingText);
    /**
     * Give navigation route for showing pension summary fragment
     * @param context {@link Context}
     */
    @Interceptor(VelvaTiaInterceptor.class)
    @Screen(HubFragment.class)
    @Action(FeatureFlag.PENSION_AND_BENEFITS)
    void goToVelvaTiaSummary(Context context);
    /**
     * Give navigation route for showing pension summary fragment
     * @param context {@link Context}
     * @param helper indicates actions from Uri Router handler if any
     */
    @Dispatch(Route.ROUTE_PENSION_AND_BENEFITS)
    @Screen(HubFragment.class)
    @Interceptor(VelvaTiaInterceptor.class)
    @Action(FeatureFlag.PENSION_AND_BENEFITS)
    void uriSummaryFromNewsFeed(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String helper);
}
