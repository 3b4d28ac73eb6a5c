/*
 * Declares the authentication and multi-factor navigation routes as bodiless interface methods
 * whose behaviour comes only from their annotations: target screen, interceptor and request code.
 * The routes differ in how they get a request code: a fixed 8888, a caller-supplied parameter, a
 * bare annotation, or none. DefaultImpls supplies the default data for gotoAuthStateFromSignUp
 * when a bitmask asks for it.
 */
package com.lanmelix.android.authentication.routing;

import android.content.Context;

import app.mfa2.InformativeScreen;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.RequestCode;
import app.navigation4.Screen;
import app.routing2.Router;

import com.lanmelix.android.norrito.view.HubFragment;

import kotlin.Pair;

import java.util.Map;

import kotlin.collections.MapsKt;

import interceptors.AuthStateInterceptor;
import interceptors.DownloadAuthAppInterceptor;
import interceptors.FinaliseSetupInterceptor;
import interceptors.LoginVerificationInterceptor;
import interceptors.QrCodeInterceptor;
import interceptors.SetupInterceptor;
import interceptors.SuccessInterceptor;

/**
 * Each route targets HubFragment through its own interceptor and passes its map under the
 * NorriToBundleBuilder routing-data key.
 */
public interface AuthenticationRouter extends Router {

  /**
   * Has no request code, unlike gotoAuthStateFromSignUp, which shares its screen and interceptor.
   */
  @Screen(HubFragment.class)
  @Interceptor(AuthStateInterceptor.class)
  void gotoAuthState(
    Context context,
    @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> data
  );

  /**
   * Tags this navigation with the fixed request code 8888 to set it apart from plain
   * gotoAuthState.
   */
  @Screen(HubFragment.class)
  @Interceptor(AuthStateInterceptor.class)
  @RequestCode(8888)
  void gotoAuthStateFromSignUp(
    Context context,
    @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> data
  );

  /**
   * The annotation has no value here, unlike the 8888 above.
   */
  @RequestCode
  @Screen(HubFragment.class)
  @Interceptor(QrCodeInterceptor.class)
  void gotoMFAQRCode(
    Context context,
    @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> data
  );

  /**
   * The request code comes from the caller through the annotated parameter, not from a fixed
   * value.
   */
  @Screen(HubFragment.class)
  @Interceptor(SetupInterceptor.class)
  void gotoMFASetup(Context context, @RequestCode int requestCode,
    @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> data);

  /**
   * Like gotoMFASetup, the caller supplies the request code; only the interceptor differs.
   */
  @Screen(HubFragment.class)
  @Interceptor(LoginVerificationInterceptor.class)
  void gotoMFALoginVerification(Context context, @RequestCode int requestCode,
    @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> data);

  @RequestCode
  @Screen(HubFragment.class)
  @Interceptor(DownloadAuthAppInterceptor.class)
  void gotoMFADownloadAuthApp(Context context,
    @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> data);

  @RequestCode
  @Screen(HubFragment.class)
  @Interceptor(FinaliseSetupInterceptor.class)
  void gotoMFAFinaliseSetup(Context context,
    @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> data);

  /**
   * The map is named billOfMaterials but is passed under the same routing-data key as every other
   * route here.
   */
  @RequestCode
  @Screen(HubFragment.class)
  @Interceptor(SuccessInterceptor.class)
  void gotoMFASuccess(Context context,
    @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> billOfMaterials);

  /**
   * Applies the default data of gotoAuthStateFromSignUp when bit 2 of the mask is set.
   */
  public static final class DefaultImpls {

    /**
     * Only bit 2 of i is tested, and o must be null. With i = 2, data is ignored and the route
     * gets a one-entry map of KEY_INFORMATIVE_TYPE to APPROVAL_PENDING. With i = 0, the caller's
     * data is passed unchanged.
     */
    public static void gotoAuthStateFromSignUp(
      AuthenticationRouter authenticationRouter,
      Context context,
      Map<String, ? extends Object> data,
      int i,
      Object o
    ) {
      // A non-null last argument is rejected before any navigation happens.
      if (o != null) {
        throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, function: gotoAuthStateFromSignUp");
      } else {
        authenticationRouter.gotoAuthStateFromSignUp(
          context,
          (i & 2) != 0
            ? MapsKt.mapOf(new Pair<String, Object>("KEY_INFORMATIVE_TYPE", InformativeScreen.InformativeType.APPROVAL_PENDING))
            : data
        );
      }
    }
  }
}
