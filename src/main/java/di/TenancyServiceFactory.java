package di;

import app.tenancy.TenancyApi;
import app.tenancy.repository.TenancyRemoteRepository;
import javax.inject.Provider;

/**
 * Despite the name, this yields a TenancyRemoteRepository over TenancyApi, not the API itself,
 * with a new instance on each get().
 */
public final class TenancyServiceFactory implements hw.e_2<TenancyRemoteRepository> {
  private final Provider<TenancyApi> tenancyServiceProvider;

  public TenancyServiceFactory(Provider<TenancyApi> tenancyServiceProvider) {
    this.tenancyServiceProvider = tenancyServiceProvider;
  }

  @Override
  public TenancyRemoteRepository get() {
    return tenancyService(tenancyServiceProvider.get());
  }

  public static TenancyRemoteRepository tenancyService(TenancyApi tenancyService) {
    return hw.h_2.d(AppModule.INSTANCE.tenancyService(tenancyService));
  }
}
