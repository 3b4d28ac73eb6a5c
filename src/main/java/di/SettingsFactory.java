/*
 * Supplies the TenancyLocalStore. It reads a RealmManager from its provider and passes it to
 * AppModule.tenancyDatabaseSource through the static provide(). RealmManager is the type that
 * NetworkModule2.provideService builds.
 */
package di;

import app.tenancy.repository.TenancyLocalStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.RealmManager;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<TenancyLocalStore> {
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

  public static TenancyLocalStore provide(RealmManager service) {
    // A null store from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.tenancyDatabaseSource(service));
  }
}
