/*
 * Static setters that write an authentication router and a navigator into two fields of an
 * MfaLandingPresenter, one field per method.
 */
package app.mfa2;

import com.lanmelix.android.authentication.routing.AuthenticationRouter;

import app.account.NorriToNavigator;

public final class RouterFieldsInjector {

  public static void setRouter(MfaLandingPresenter instance, AuthenticationRouter field) {
    instance.authenticationRouter = field;
  }

  public static void setPresenter(MfaLandingPresenter instance, NorriToNavigator field) {
    instance.mfaSetupFlowResultHelper = field;
  }
}
