package app.di2;

import app.signup.EnterpriseSignUpPresenter;
import app.signup.IndividualSignUpPresenter;
import app.signup.LimitedSignUpPresenter;
import app.signup.SignUpBasePresenter;
import app.signup.SignUpPresenter;
import app.signup.SignUpPresenter2;
import app.userdata.UserDataManager;
import hw.e_2;
import hw.h_2;

import javax.inject.Provider;

/**
 * Static entry point for SignUpPresenterModule.provideSignUpPresenter, passing the providers on in
 * the module's order.
 */
public final class SignUpPresenterFactory implements e_2<SignUpBasePresenter> {
  /**
   * The flow is read when this runs, so the presenter type is fixed at that moment.
   */
  public static SignUpBasePresenter provideSignUpPresenter(SignUpPresenterModule instance,
      UserDataManager userDataManager,
      Provider<IndividualSignUpPresenter> individualCodeAccountSignUpPresenter,
      Provider<SignUpPresenter2> genericCodeAccountSignUpPresenter,
      Provider<EnterpriseSignUpPresenter> enterpriseSSOAccountSignUpPresenter,
      Provider<LimitedSignUpPresenter> renveLorSignUpPresenter,
      Provider<SignUpPresenter> unknownSignUpPresenter) {
    return h_2.d(instance.provideSignUpPresenter(userDataManager, individualCodeAccountSignUpPresenter, genericCodeAccountSignUpPresenter, enterpriseSSOAccountSignUpPresenter, renveLorSignUpPresenter, unknownSignUpPresenter));
  }
}
