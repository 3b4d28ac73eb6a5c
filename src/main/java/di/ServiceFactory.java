/*
 * Dagger factory producing eap.EapRepository: get() resolves an app.eap.data.EapRepository, a
 * RealmEapCategoryStore and a TransformerFactory, passes them in that order to
 * AppModule.INSTANCE.eapRepository and throws if the module returns null.
 */
package di;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import eap.EapRepository;
import app.eap.data.RealmEapCategoryStore;
import app.rx.TransformerFactory;

public final class ServiceFactory implements Factory<EapRepository> {
  /**
   * Fully qualified because the imported eap.EapRepository, the type this factory returns, shares
   * the simple name; this one is an input.
   */
  private final Provider<app.eap.data.EapRepository> eapRepositoryProvider;

  private final Provider<RealmEapCategoryStore> realmGcmRegistrationStoreProvider;

  private final Provider<TransformerFactory> throwableMapperProvider;

  public ServiceFactory(Provider<app.eap.data.EapRepository> eapRepositoryProvider, Provider<RealmEapCategoryStore> realmGcmRegistrationStoreProvider, Provider<TransformerFactory> throwableMapperProvider) {
    this.eapRepositoryProvider = eapRepositoryProvider;
    this.realmGcmRegistrationStoreProvider = realmGcmRegistrationStoreProvider;
    this.throwableMapperProvider = throwableMapperProvider;
  }

  public static ServiceFactory create(Provider<app.eap.data.EapRepository> eapRepositoryProvider, Provider<RealmEapCategoryStore> realmGcmRegistrationStoreProvider, Provider<TransformerFactory> throwableMapperProvider) {
    return new ServiceFactory(eapRepositoryProvider, realmGcmRegistrationStoreProvider, throwableMapperProvider);
  }


  /**
   * Argument order must match AppModule.eapRepository: data-layer repository, category store, then
   * transformer factory.
   */
  public static EapRepository provideService(app.eap.data.EapRepository eapRepository,
    RealmEapCategoryStore realmGcmRegistrationStore, TransformerFactory throwableMapper) {
    return Preconditions.checkNotNullFromProvides(
      AppModule.INSTANCE.eapRepository(eapRepository, realmGcmRegistrationStore,
        throwableMapper));
  }

  @Override
  public EapRepository get() {
    // All three providers are queried on every call and nothing is cached, so each get() calls the
    // module again.
    return provideService(eapRepositoryProvider.get(), realmGcmRegistrationStoreProvider.get(), throwableMapperProvider.get());
  }
}
