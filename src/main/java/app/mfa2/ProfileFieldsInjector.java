/*
 * Static setters that write an auth repository, an auth info holder and a code input state into
 * three fields of an MfaVerificationPresenter, one field per method, with no null checks.
 */
package app.mfa2;

import app.account.AuthInfoHolder;
import app.account.MfaCodeInputState;
import auth2.AuthRepository;

public final class ProfileFieldsInjector {

  public static void setListener(MfaVerificationPresenter instance, AuthRepository field) {
    instance.authDataManager = field;
  }

  public static void setFeature(MfaVerificationPresenter instance, AuthInfoHolder field) {
    instance.mfaLoginVerificationResultHolder = field;
  }

  public static void setInteractor(MfaVerificationPresenter instance, MfaCodeInputState field) {
    instance.mfaVerificationHelper = field;
  }
}
