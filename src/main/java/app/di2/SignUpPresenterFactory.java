/*
 * Dagger factory that yields the sign-up presenter chosen by SignUpPresenterModule. get resolves
 * only the UserDataManager, then passes it with all five presenter providers, still unresolved, to
 * the static provideSignUpPresenter. That method delegates to the module and null-checks the
 * result. Keeping the presenters behind providers lets the module build just the one that matches
 * the current sign-up flow, and the others are not created for that call.
 */
package app.di2;

import app.signup.EnterpriseSignUpPresenter;
import app.signup.IndividualSignUpPresenter;
import app.signup.LimitedSignUpPresenter;
import app.signup.SignUpBasePresenter;
import app.signup.SignUpPresenter;
import app.signup.GenericCodeSignUpPresenter;
import user.UserDataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpPresenterFactory implements Factory<SignUpBasePresenter> {
  private final SignUpPresenterModule instance;

  /**
   * The one dependency resolved eagerly in get, since the module needs it to read the sign-up
   * flow.
   */
  private final Provider<UserDataManager> userDataManagerProvider;

  /**
   * This and the next four providers are handed on as Provider objects and are never resolved in
   * this class.
   */
  private final Provider<IndividualSignUpPresenter> individualCodeAccountSignUpPresenterProvider;

  private final Provider<GenericCodeSignUpPresenter> genericCodeAccountSignUpPresenterProvider;

  private final Provider<EnterpriseSignUpPresenter> enterpriseSSOAccountSignUpPresenterProvider;

  private final Provider<LimitedSignUpPresenter> renveLorSignUpPresenterProvider;

  private final Provider<SignUpPresenter> unknownSignUpPresenterProvider;

  public SignUpPresenterFactory(SignUpPresenterModule instance, Provider<UserDataManager> userDataManagerProvider, Provider<IndividualSignUpPresenter> individualCodeAccountSignUpPresenterProvider, Provider<GenericCodeSignUpPresenter> genericCodeAccountSignUpPresenterProvider, Provider<EnterpriseSignUpPresenter> enterpriseSSOAccountSignUpPresenterProvider, Provider<LimitedSignUpPresenter> renveLorSignUpPresenterProvider, Provider<SignUpPresenter> unknownSignUpPresenterProvider) {
    this.instance = instance;
    this.userDataManagerProvider = userDataManagerProvider;
    this.individualCodeAccountSignUpPresenterProvider = individualCodeAccountSignUpPresenterProvider;
    this.genericCodeAccountSignUpPresenterProvider = genericCodeAccountSignUpPresenterProvider;
    this.enterpriseSSOAccountSignUpPresenterProvider = enterpriseSSOAccountSignUpPresenterProvider;
    this.renveLorSignUpPresenterProvider = renveLorSignUpPresenterProvider;
    this.unknownSignUpPresenterProvider = unknownSignUpPresenterProvider;
  }

  /**
   * Static creation path with the same parameters as the constructor, in the same order.
   */
  public static SignUpPresenterFactory create(SignUpPresenterModule instance, Provider<UserDataManager> userDataManagerProvider, Provider<IndividualSignUpPresenter> individualCodeAccountSignUpPresenterProvider, Provider<GenericCodeSignUpPresenter> genericCodeAccountSignUpPresenterProvider, Provider<EnterpriseSignUpPresenter> enterpriseSSOAccountSignUpPresenterProvider, Provider<LimitedSignUpPresenter> renveLorSignUpPresenterProvider, Provider<SignUpPresenter> unknownSignUpPresenterProvider) {
    return new SignUpPresenterFactory(instance, userDataManagerProvider, individualCodeAccountSignUpPresenterProvider, genericCodeAccountSignUpPresenterProvider, enterpriseSSOAccountSignUpPresenterProvider, renveLorSignUpPresenterProvider, unknownSignUpPresenterProvider);
  }

  /**
   * Unlike get, this takes the UserDataManager already resolved but the presenters as providers. A
   * caller outside the factory can therefore supply the user data while presenter creation stays
   * deferred.
   */
  public static SignUpBasePresenter provideSignUpPresenter(SignUpPresenterModule instance,
      UserDataManager userDataManager,
      Provider<IndividualSignUpPresenter> individualCodeAccountSignUpPresenter,
      Provider<GenericCodeSignUpPresenter> genericCodeAccountSignUpPresenter,
      Provider<EnterpriseSignUpPresenter> enterpriseSSOAccountSignUpPresenter,
      Provider<LimitedSignUpPresenter> renveLorSignUpPresenter,
      Provider<SignUpPresenter> unknownSignUpPresenter) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpPresenter(userDataManager, individualCodeAccountSignUpPresenter, genericCodeAccountSignUpPresenter, enterpriseSSOAccountSignUpPresenter, renveLorSignUpPresenter, unknownSignUpPresenter));
  }

  @Override
  public SignUpBasePresenter get() {
    // Each call reads the sign-up flow again through the module, so two calls can return different
    // presenter types if getSignUpFlow yields a different flow in between.
    return provideSignUpPresenter(instance, userDataManagerProvider.get(), individualCodeAccountSignUpPresenterProvider, genericCodeAccountSignUpPresenterProvider, enterpriseSSOAccountSignUpPresenterProvider, renveLorSignUpPresenterProvider, unknownSignUpPresenterProvider);
  }
}
