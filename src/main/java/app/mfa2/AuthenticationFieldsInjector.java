/*
 * Static setters that fill four collaborator fields of an MfaVerificationScreen instance directly,
 * one field per method, with the target field chosen by the parameter type rather than by the
 * method name. No argument is checked, so passing null simply leaves that field null.
 */
package app.mfa2;

import com.lanmelix.android.authentication.routing.AuthenticationRouter;

import app.account.NorriToNavigator;
import app.account.MfaCodeInputState;
import mfa.MfaFlowRepository;

public final class AuthenticationFieldsInjector {

  public static void setRouter(MfaVerificationScreen instance, AuthenticationRouter field) {
    instance.authenticationRouter = field;
  }

  public static void setNavigation(MfaVerificationScreen instance, MfaFlowRepository field) {
    instance.mfaDataManager = field;
  }

  public static void setPresenter(MfaVerificationScreen instance, NorriToNavigator field) {
    instance.mfaSetupFlowResultHelper = field;
  }

  public static void setInteractor(MfaVerificationScreen instance, MfaCodeInputState field) {
    instance.mfaVerificationHelper = field;
  }
}
