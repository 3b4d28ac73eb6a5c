/*
 * Routes to the login activity in three ways: a direct call with no data, and two calls dispatched
 * from URI routes. Each URI route has its own login-state rule.
 */
package com.lanmelix.android.authentication.routing;

import app.navigation4.ActivityTarget;
import app.navigation4.Dispatch;
import app.navigation4.LoginRequired;
import app.navigation4.LoginRequired.LoginState;
import app.navigation4.Named;
import app.routing.Route;
import app.routing2.Router;

import android.content.Context;

import com.lanmelix.android.authentication.mvp.views.LoginActivity;

@Dispatch(Route.ROUTE_LOGIN)
public interface LoginRouter extends Router {

  @ActivityTarget(LoginActivity.class)
  void gotoLogin(Context context);

  /**
   * Allowed only while logged out; the request URL is passed under the router-function key.
   */
  @ActivityTarget(LoginActivity.class)
  @Dispatch(Route.ROUTE_LOGIN)
  @LoginRequired(LoginState.LOGGED_OUT)
  void uriLogin(
    Context context,
    @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String url
  );

  /**
   * Allowed whether logged in or out, so a one-time token link works in both states. The token
   * travels under the login activity's external token key.
   */
  @ActivityTarget(LoginActivity.class)
  @Dispatch(Route.ROUTE_LOGIN_WITH_ONE_TIME_TOKEN)
  @LoginRequired(LoginState.EITHER)
  void uriLoginWithOneTimeToken(
    Context context,
    @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String requestUriAsAString,
    @Named("com.lanmelix.android.authentication.mvp.views.LoginActivity;EXTERNAL_WAM_TOKEN_EXTRA") String oneTimeToken
  );
}
