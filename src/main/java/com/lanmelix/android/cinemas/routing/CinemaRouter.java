/*
 * Declares cinema navigation entry points as bodiless interface methods whose annotations carry
 * all the routing data. Every method is gated on FeatureFlag.CINEMAS and names a NavigationTab
 * reducer, plus either an activity target or a fragment class with its container id. Arguments
 * travel as @Named parameters whose strings pair a class name with a key constant. The goto
 * methods take only a Context and their payload, while each uri method also takes a router helper
 * string and adds its own @Dispatch route. Several uri methods share one target and differ only in
 * originator or stack.
 */
package com.lanmelix.android.cinemas.routing;

import args.CinemasLandScreenArgs;
import app.navigation.args.CinemasScreenArgs;
import app.navigation.args.SurfaceScreenArgs;

import app.belsatec.CinemaCodesPresenter;
import app.belsatec.CinemaHomeFragment;

import app.navigation4.ActivityTarget;
import app.navigation4.Dispatch;
import app.navigation4.Dispatched;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.Reducer;
import app.navigation4.Action;
import app.navigation4.Tracked;
import app.navigation4.FragmentAnimation;

import app.routing.Route;

import app.navigation.NavigationTab;

import android.content.Context;

import com.lanmelix.android.R;
import com.lanmelix.android.checkout.models.CheckoutConfirmationInfo;
import com.lanmelix.android.checkout.models.CheckoutInfo;
import com.lanmelix.android.cinemas.CinemaMainActivity;
import com.lanmelix.android.cinemas.mvp.views.CinemaCheckoutFragment;
import com.lanmelix.android.cinemas.mvp.views.CinemaConfirmationFragment;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.brabevo.routing.PerksRouter;

import feature.FeatureFlag;

import java.util.Map;

@Dispatch(Route.ROUTE_CINEMAS)
public interface CinemaRouter extends PerksRouter {

  @Action(FeatureFlag.CINEMAS)
  @Reducer(NavigationTab.CINEMAS)
  @ActivityTarget(CinemaMainActivity.class)
  void gotoCinemaDetailActivity(Context context, @Named("com.lanmelix.android.cinemas.CinemaMainActivity;KEY_MERCHANT_ID") String merchantId);

  /**
   * Hosts a hub screen in the generic container. The method data map is passed under the NorriTo
   * bundle key, and screen args come from StickyFooterScreenArgs.
   */
  @Action(FeatureFlag.CINEMAS)
  @Reducer(NavigationTab.CINEMAS)
  @Interceptor(app.navigation.args.StickyFooterScreenArgs.class)
  @FragmentLayout(fragment = HubFragment.class, layout = R.id.activity_generic_fragment_container)
  void gotoCinemaDetailFragment(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ?> methodData);

  @Tracked
  @Action(FeatureFlag.CINEMAS)
  @Reducer(NavigationTab.CINEMA_CODES)
  @Interceptor(CinemasScreenArgs.class)
  @FragmentLayout(fragment = HubFragment.class, layout = R.id.fragment_cinemas_container)
  void gotoCinemaCodesFragment(Context context);

  /**
   * Checkout and confirmation share slide-in-from-bottom enter and pop-enter animations with
   * do_nothing exits and the generic container; checkout info and user email reuse
   * GenericCheckoutFragment argument keys.
   */
  @Action(FeatureFlag.CINEMAS)
  @FragmentAnimation(enter = R.anim.slide_in_from_bottom, exit = R.anim.do_nothing, popEnter = R.anim.slide_in_from_bottom, popExit = R.anim.do_nothing)
  @Reducer(NavigationTab.CINEMAS)
  @FragmentLayout(fragment = CinemaCheckoutFragment.class, layout = R.id.activity_generic_fragment_container)
  void gotoCinemaCheckOutFragment(Context context, @Named("com.lanmelix.android.checkout.mvp.views.GenericCheckoutFragment;ARG_CHECKOUT_INFO") CheckoutInfo checkoutInfo, @Named("com.lanmelix.android.checkout.mvp.views.GenericCheckoutFragment;ARG_USER_EMAIL") String userEmail);

  /**
   * Takes a CheckoutConfirmationInfo under a GenericConfirmationFragment key, with the same
   * animation and container as checkout.
   */
  @Action(FeatureFlag.CINEMAS)
  @FragmentAnimation(enter = R.anim.slide_in_from_bottom, exit = R.anim.do_nothing, popEnter = R.anim.slide_in_from_bottom, popExit = R.anim.do_nothing)
  @Reducer(NavigationTab.CINEMAS)
  @FragmentLayout(fragment = CinemaConfirmationFragment.class, layout = R.id.activity_generic_fragment_container)
  void gotoCinemaConfirmationFragment(Context context, @Named("com.lanmelix.android.cinemas.GenericConfirmationFragment;ARG_CONFIRMATION_INFO") CheckoutConfirmationInfo confirmationInfo);

  /**
   * The three detail uri methods share target, tab and parameters; this one dispatches
   * ROUTE_CINEMA_DETAIL on the ROUTE_CINEMAS stack with no originator, while the next two name an
   * originator and no stack.
   */
  @Action(FeatureFlag.CINEMAS)
  @Reducer(NavigationTab.CINEMAS)
  @Dispatch(stack = Route.ROUTE_CINEMAS, value = Route.ROUTE_CINEMA_DETAIL)
  @ActivityTarget(CinemaMainActivity.class)
  void uriBelsaTecActivity(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String helper, @Named("com.lanmelix.android.cinemas.CinemaMainActivity;KEY_MERCHANT_ID") String merchantId);

  /**
   * Same as uriBelsaTecActivity except that IN_APP_NOTIFICATION is named as originator in place of
   * a stack.
   */
  @Action(FeatureFlag.CINEMAS)
  @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, value = Route.ROUTE_CINEMA_DETAIL)
  @Reducer(NavigationTab.CINEMAS)
  @ActivityTarget(CinemaMainActivity.class)
  void uriBelsaTecActivityFromInAppNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String helper, @Named("com.lanmelix.android.cinemas.CinemaMainActivity;KEY_MERCHANT_ID") String merchantId);

  /**
   * Detail route reached with PERKS_HOME as originator.
   */
  @Action(FeatureFlag.CINEMAS)
  @Dispatch(originator = NavigationTab.PERKS_HOME, value = Route.ROUTE_CINEMA_DETAIL)
  @Reducer(NavigationTab.CINEMAS)
  @ActivityTarget(CinemaMainActivity.class)
  void uriBelsaTecFromBrabeVo(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String helper, @Named("com.lanmelix.android.cinemas.CinemaMainActivity;KEY_MERCHANT_ID") String merchantId);

  @Tracked
  @Action(FeatureFlag.CINEMAS)
  @Dispatch(stack = Route.ROUTE_PERKS, value = Route.ROUTE_CINEMAS)
  @Reducer(NavigationTab.CINEMAS)
  @Interceptor(CinemasLandScreenArgs.class)
  @FragmentLayout(fragment = HubFragment.class, layout = R.id.fragment_cinemas_container)
  @Dispatched(CinemaHomeFragment.class)
  void uriCinemaLandFragment(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String helper);

  /**
   * Adds IN_APP_NOTIFICATION as originator while keeping the ROUTE_PERKS stack.
   */
  @Tracked
  @Action(FeatureFlag.CINEMAS)
  @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, stack = Route.ROUTE_PERKS, value = Route.ROUTE_CINEMAS)
  @Reducer(NavigationTab.CINEMAS)
  @Interceptor(CinemasLandScreenArgs.class)
  @FragmentLayout(fragment = HubFragment.class, layout = R.id.fragment_cinemas_container)
  @Dispatched(CinemaHomeFragment.class)
  void uriCinemaLandFragmentFromInAppNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String helper);

  /**
   * Takes two originators, PERKS_HOME and PERKS_CATEGORIES, and sets no stack.
   */
  @Tracked
  @Action(FeatureFlag.CINEMAS)
  @Dispatch(originator = {NavigationTab.PERKS_HOME, NavigationTab.PERKS_CATEGORIES}, value = Route.ROUTE_CINEMAS)
  @Reducer(NavigationTab.CINEMAS)
  @Interceptor(CinemasLandScreenArgs.class)
  @FragmentLayout(fragment = HubFragment.class, layout = R.id.fragment_cinemas_container)
  @Dispatched(CinemaHomeFragment.class)
  void uriCinemasFromBrabeVo(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String helper);

  @Tracked
  @Action(FeatureFlag.CINEMAS)
  @Interceptor(CinemasScreenArgs.class)
  @Reducer(NavigationTab.CINEMA_CODES)
  @Dispatch(stack = Route.ROUTE_CINEMAS, value = Route.ROUTE_CINEMA_CODES)
  @FragmentLayout(fragment = HubFragment.class, layout = R.id.fragment_cinemas_container)
  @Dispatched(CinemaCodesPresenter.class)
  void uriCinemaCodesFragment(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String helper);

  /**
   * Same codes route with IN_APP_NOTIFICATION as originator; the stack stays ROUTE_CINEMAS.
   */
  @Tracked
  @Action(FeatureFlag.CINEMAS)
  @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, stack = Route.ROUTE_CINEMAS, value = Route.ROUTE_CINEMA_CODES)
  @Interceptor(CinemasScreenArgs.class)
  @Reducer(NavigationTab.CINEMA_CODES)
  @FragmentLayout(fragment = HubFragment.class, layout = R.id.fragment_cinemas_container)
  @Dispatched(CinemaCodesPresenter.class)
  void uriCinemaCodesFragmentFromInAppNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String helper);

}
