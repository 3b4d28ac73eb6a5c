package di;

import auth3.AuthFacade;
import auth4.AuthApi;

import javax.inject.Provider;

/**
 * Supplies the AuthFacade by passing the resolved AuthApi to AppModule.provideAuthService; no
 * instance is kept between get() calls.
 */
public final class RepositoryFactory2 implements dagger.internal.Factory<AuthFacade> {
  private final Provider<AuthApi> sourceProvider;

  public RepositoryFactory2(Provider<AuthApi> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static RepositoryFactory2 create(Provider<AuthApi> sourceProvider) {
    return new RepositoryFactory2(sourceProvider);
  }

  public static AuthFacade provideRepository(AuthApi authService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.authWebSource(authService));
  }

  @Override
  public AuthFacade get() {
    return provideRepository(sourceProvider.get());
  }
}
