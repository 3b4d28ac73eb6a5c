/*
 * Supplies TenancyRemoteRepository by passing the TenancyApi from its provider to
 * AppModule.INSTANCE.tenancyService on every get().
 */
package di;

import app.tenancy.TenancyApi;
import app.tenancy.repository.TenancyRemoteRepository;
import javax.inject.Provider;

public final class TenancyServiceFactory implements dagger.internal.Factory<TenancyRemoteRepository> {
  private final Provider<TenancyApi> tenancyServiceProvider;

  public TenancyServiceFactory(Provider<TenancyApi> tenancyServiceProvider) {
    this.tenancyServiceProvider = tenancyServiceProvider;
  }

  @Override
  public TenancyRemoteRepository get() {
    return tenancyService(tenancyServiceProvider.get());
  }

  public static TenancyRemoteRepository tenancyService(TenancyApi tenancyService) {
    // The module builds a new remote source per call, and a null result throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.tenancyService(tenancyService));
  }
}
