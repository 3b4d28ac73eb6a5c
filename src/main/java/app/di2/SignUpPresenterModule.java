/*
 * Chooses the sign-up presenter for the user's current sign-up flow. It reads the flow from
 * UserDataManager and tests it against the known SignUpFlow subtypes. It then builds only the
 * matching presenter through its provider and hands most of them the flow they present.
 */
package app.di2;

import app.signup.EnterpriseSignUpPresenter;
import app.signup.IndividualSignUpPresenter;
import app.signup.LimitedSignUpPresenter;
import app.signup.SignUpBasePresenter;
import app.signup.SignUpPresenter;
import app.signup.GenericCodeSignUpPresenter;
import user.UserDataManager;
import com.lanmelix.android.lifeworksdata.user.models.SignUpFlow;

import javax.inject.Provider;

public final class SignUpPresenterModule {
  public final SignUpBasePresenter provideSignUpPresenter(UserDataManager userDataManager,
      Provider<IndividualSignUpPresenter> individualCodeAccountSignUpPresenter,
      Provider<GenericCodeSignUpPresenter> genericCodeAccountSignUpPresenter,
      Provider<EnterpriseSignUpPresenter> enterpriseSSOAccountSignUpPresenter,
      Provider<LimitedSignUpPresenter> renveLorSignUpPresenter,
      Provider<SignUpPresenter> unknownSignUpPresenter) {
    // blockingGet holds the calling thread until the flow is available, and the result is cast to
    // SignUpFlow.
    SignUpFlow signUpFlow = (SignUpFlow)userDataManager.getSignUpFlow().blockingGet();
    // Example: an EnterpriseSSOAccount flow builds only the enterprise presenter and gives it the
    // flow cast to that subtype. No other presenter provider is called.
    if (signUpFlow instanceof SignUpFlow.EnterpriseSSOAccount) {
      EnterpriseSignUpPresenter enterpriseSignUpPresenter = enterpriseSSOAccountSignUpPresenter.get();
      enterpriseSignUpPresenter.setEnterpriseSsoAccount((SignUpFlow.EnterpriseSSOAccount)signUpFlow);
      return enterpriseSignUpPresenter;
    } else if (signUpFlow instanceof SignUpFlow.GenericCodeAccount) {
      GenericCodeSignUpPresenter genericCodeSignUpPresenter = genericCodeAccountSignUpPresenter.get();
      genericCodeSignUpPresenter.setSignUpFlow((SignUpFlow.GenericCodeAccount)signUpFlow);
      return genericCodeSignUpPresenter;
    } else if (signUpFlow instanceof SignUpFlow.IndividualCodeAccount) {
      IndividualSignUpPresenter individualSignUpPresenter = individualCodeAccountSignUpPresenter.get();
      individualSignUpPresenter.setIndividualCodeAccount((SignUpFlow.IndividualCodeAccount)signUpFlow);
      return individualSignUpPresenter;
    } else if (signUpFlow instanceof SignUpFlow.RenveLor) {
      // This branch returns the presenter without passing it the flow.
      return renveLorSignUpPresenter.get();
    } else {
      // Fallback for any other flow, including null. A null flow fails every instanceof test and
      // is passed to setSignUpFlow as it is.
      SignUpPresenter unknownSignUpPresenterInstance = unknownSignUpPresenter.get();
      unknownSignUpPresenterInstance.setSignUpFlow(signUpFlow);
      return unknownSignUpPresenterInstance;
    }
  }
}
