/*
 * Produces an AuthRepository by pairing an AuthFacade with a TransformerFactory. get() resolves
 * both providers in argument order and forwards them to AppModule.authRepository via
 * provideAuthRepository. Because no instance is kept here, every get() builds through the module
 * method again.
 */
package di;

import app.rx.TransformerFactory;
import auth2.AuthRepository;
import auth3.AuthFacade;
import javax.inject.Provider;

public final class AuthRepositoryFactory implements dagger.internal.Factory<AuthRepository> {
  private final Provider<AuthFacade> authFacade;

  private final Provider<TransformerFactory> transformerFactory;

  public AuthRepositoryFactory(Provider<AuthFacade> authFacade,
      Provider<TransformerFactory> transformerFactory) {
    this.authFacade = authFacade;
    this.transformerFactory = transformerFactory;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(authFacade.get(), transformerFactory.get());
  }

  public static AuthRepositoryFactory create(Provider<AuthFacade> authFacade,
      Provider<TransformerFactory> transformerFactory) {
    return new AuthRepositoryFactory(authFacade, transformerFactory);
  }

  public static AuthRepository provideAuthRepository(AuthFacade authFacade,
      TransformerFactory transformerFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, rather
    // than letting null reach a dependent.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.authRepository(authFacade, transformerFactory));
  }
}
