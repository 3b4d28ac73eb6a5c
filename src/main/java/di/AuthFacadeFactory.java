/*
 * Dagger factory that turns an AuthApi into an AuthFacade through
 * AppModule.INSTANCE.authWebSource. get() resolves the AuthApi provider on each call and delegates
 * to the static method, which rejects a null result with NullPointerException.
 */
package di;

import auth3.AuthFacade;
import auth4.AuthApi;

import javax.inject.Provider;

public final class AuthFacadeFactory implements dagger.internal.Factory<AuthFacade> {
  private final Provider<AuthApi> sourceProvider;

  public AuthFacadeFactory(Provider<AuthApi> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static AuthFacadeFactory create(Provider<AuthApi> sourceProvider) {
    return new AuthFacadeFactory(sourceProvider);
  }

  public static AuthFacade provideRepository(AuthApi authService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.authWebSource(authService));
  }

  @Override
  public AuthFacade get() {
    return provideRepository(sourceProvider.get());
  }
}
