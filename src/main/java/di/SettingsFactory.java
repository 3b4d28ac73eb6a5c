package di;

import app.tenancy.repository.TenancyLocalStore;
import hw.e_2;
import hw.h_2;
import io.RealmManager;
import javax.inject.Provider;

public final class SettingsFactory implements e_2<TenancyLocalStore> {
  private final Provider<RealmManager> serviceProvider;

  public SettingsFactory(Provider<RealmManager> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TenancyLocalStore get() {
    return provide(serviceProvider.get());
  }

  public static SettingsFactory create(Provider<RealmManager> serviceProvider) {
    return new SettingsFactory(serviceProvider);
  }

  /**
   * Direct route for callers that already hold a RealmManager.
   */
  public static TenancyLocalStore provide(RealmManager service) {
    return h_2.d(AppModule.INSTANCE.provideTenancyDatabaseSource(service));
  }
}
