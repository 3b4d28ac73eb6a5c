/*
 * Declares the sign-up navigation routes. Some open the sign-up or invitation-code activities
 * directly; others target the hub fragment through an interceptor. The interface itself is
 * dispatched for the sign-up route. A second dispatch route opens the invitation-code screen from
 * a URI, but only while logged out. DefaultImpls nulls the optional route argument of gotoSignUp
 * when a bitmask asks for it.
 */
package com.lanmelix.android.authentication.routing;

import app.navigation4.ActivityTarget;
import app.navigation4.Dispatch;
import app.navigation4.Interceptor;
import app.navigation4.LoginRequired;
import app.navigation4.LoginRequired.LoginState;
import app.navigation4.Named;
import app.navigation4.RequestCode;
import app.navigation4.Screen;
import app.routing.Route;
import app.routing2.Router;

import android.content.Context;

import com.lanmelix.android.authentication.mvp.views.InvitationCodeActivity;
import com.lanmelix.android.authentication.mvp.views.SignUpActivity;
import com.lanmelix.android.norrito.view.HubFragment;

import java.util.Map;

import interceptors.LimitedSignUpSuccessInterceptor;
import interceptors.ResendInvitationInterceptor;
import interceptors.ResendInvitationSuccessInterceptor;

@Dispatch(Route.ROUTE_SIGNUP)
public interface SignUpRouter extends Router {

  /**
   * Launched with request code 8887; the route argument may be null.
   */
  @RequestCode(8887)
  @ActivityTarget(SignUpActivity.class)
  void gotoSignUp(Context context, @Named("ROUTE_TO_GO_IF_LOGIN_PROMPTED") String routeToGoIfLoginPrompted);

  /**
   * Applies the default route of gotoSignUp when bit 2 of the mask is set.
   */
  public static final class DefaultImpls {
    /**
     * Only bit 2 of i is tested, and o must be null. With i = 2 and a route of "x", gotoSignUp
     * receives null instead of "x". With i = 0, "x" is passed through.
     */
    public static void gotoSignUp(
      SignUpRouter router,
      Context context,
      String routeToGoIfLoginPrompted,
      int i,
      Object o
    ) {
      // A non-null last argument throws before the route is touched.
      if (o != null) {
        throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, function: gotoSignUp"
        );
      } else {
        if ((i & 2) != 0) {
          routeToGoIfLoginPrompted = null;
        }

        router.gotoSignUp(
          context,
          routeToGoIfLoginPrompted
        );
      }
    }
  }

  @Interceptor(LimitedSignUpSuccessInterceptor.class)
  @Screen(HubFragment.class)
  void gotoRenveLorSignUpSuccess(
    Context context,
    @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> data
  );

  @ActivityTarget(InvitationCodeActivity.class)
  void goToInvitationCode(Context context);

  /**
   * Only reachable while logged out; the invitation code is passed under the key "code" alongside
   * the request URI.
   */
  @ActivityTarget(InvitationCodeActivity.class)
  @Dispatch(Route.ROUTE_SIGNUP_INVITATION)
  @LoginRequired(LoginState.LOGGED_OUT)
  void uriInvitationCode(
    Context context,
    @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String requestUriAsString,
    @Named("code") String code
  );

  /**
   * Takes no data, so the interceptor alone decides what the hub shows.
   */
  @Interceptor(ResendInvitationInterceptor.class)
  @Screen(HubFragment.class)
  void gotoResendInvitation(Context context);

  @Interceptor(ResendInvitationSuccessInterceptor.class)
  @Screen(HubFragment.class)
  void gotoResendInvitationSuccess(Context context);
}
