/*
 * Dagger factory that builds a SingleSignOnClient by passing an EntryPointsApi from its provider
 * to AppModule.INSTANCE.ssoWebSource, throwing if the result is null.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sso.SingleSignOnClient;
import app.api.EntryPointsApi;

public final class ProviderServiceFactory implements Factory<SingleSignOnClient> {

  private final Provider<EntryPointsApi> SingleSignOnServiceProvider;

  public ProviderServiceFactory(Provider<EntryPointsApi> SingleSignOnServiceProvider) {

    this.SingleSignOnServiceProvider = SingleSignOnServiceProvider;
  }

  public static ProviderServiceFactory create(
    Provider<EntryPointsApi> singleSignOnService) {
    return new ProviderServiceFactory(singleSignOnService);
  }

  public static SingleSignOnClient provideService(EntryPointsApi SingleSignOnService) {
    return Preconditions.checkNotNullFromProvides(
      AppModule.INSTANCE.ssoWebSource(SingleSignOnService));
  }

  @Override
  public SingleSignOnClient get() {
    // Queries the provider and calls the module on each get(); no result is stored, so every call
    // can produce a new client.
    return provideService(SingleSignOnServiceProvider.get());
  }
}
