package com.lanmelix.android.more.routing;

import android.content.Context;

import app.mfa2.AppIntroScreenArgs;
import app.navigation.NavigationTab;
import app.navigation4.ActivityTarget;
import app.navigation4.Dispatch;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.Reducer;
import app.navigation4.Screen;
import app.routing.Route;
import app.routing2.Router;
import app.settings2.SettingsKey;

import com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity;
import com.lanmelix.android.more.mvp.views.MoreFragment;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.norrito.view.NorriToDetailFragment;

import faq.FaqScreenArgs;

import inappnotifications2.InAppNotificationsFragment;

import java.util.Map;

/**
 * Routes of the More tab: settings, notifications, the FAQ and the app introduction. The routers
 * of the screens reached from the More tab extend it.
 */
@Dispatch(Route.ROUTE_MORE)
public interface MoreRouter extends Router {

    /**
     * The More tab itself (wa://more, the tab's route).
     */
    @Reducer(NavigationTab.MORE)
    @FragmentLayout(fragment = MoreFragment.class, layout = 2131361902)
    @Dispatch(Route.ROUTE_MORE)
    void uriMore(Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String router);

    @FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
    @Interceptor(SettingsKey.class)
    void goToSettings(Context context);

    @FragmentLayout(fragment = InAppNotificationsFragment.class, layout = 2131361902)
    @Dispatch(value = Route.ROUTE_IN_APP_NOTIFICATION, stack = Route.ROUTE_MORE)
    void goToInAppNotification(Context context);

    @ActivityTarget(WebViewActivity.class)
    @Interceptor(FaqScreenArgs.class)
    void goToFaq(Context context);

    /**
     * data carries KEY_IS_ONBOARDING: true right after sign-in or sign-up, false from settings.
     */
    @Screen(NorriToDetailFragment.class)
    @Interceptor(AppIntroScreenArgs.class)
    void goToAppIntro(Context context,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> data);
}
