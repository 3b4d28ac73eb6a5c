/*
 * Dagger factory that builds a RealmEapCategoryStore by passing a RealmManager from its provider
 * to AppModule.INSTANCE.eapDatabaseSource.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.RealmManager;
import javax.inject.Provider;
import app.eap.data.RealmEapCategoryStore;

public final class AuthServiceFactory implements Factory<RealmEapCategoryStore> {

  private final Provider<RealmManager> ApiProvider;

  public AuthServiceFactory(Provider<RealmManager> apiProvider) {
    this.ApiProvider = apiProvider;
  }

  public static AuthServiceFactory create(Provider<RealmManager> api) {
    return new AuthServiceFactory(api);
  }

  /**
   * Callable without a factory instance once a RealmManager is resolved; checkNotNullFromProvides
   * throws if the module returns null.
   */
  public static RealmEapCategoryStore provideService(RealmManager api) {
    return Preconditions.checkNotNullFromProvides(
      AppModule.INSTANCE.eapDatabaseSource(api));
  }

  @Override
  public RealmEapCategoryStore get() {
    return provideService(ApiProvider.get());
  }

}
