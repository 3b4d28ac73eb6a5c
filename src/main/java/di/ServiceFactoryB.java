/*
 * Dagger factory that combines an app.store.repository.StoreRepository and a TransformerFactory
 * into the imported store.data.StoreRepository through AppModule.INSTANCE.storeRepository,
 * throwing if that returns null.
 */
package di;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.rx.TransformerFactory;
import store.data.StoreRepository;

public final class ServiceFactoryB implements Factory<StoreRepository> {
  /**
   * Written fully qualified because the type this factory produces, imported from store.data,
   * shares the simple name.
   */
  private final Provider<app.store.repository.StoreRepository> storeRepositoryProvider;

  private final Provider<TransformerFactory> throwableMapperProvider;

  public ServiceFactoryB(Provider<app.store.repository.StoreRepository> storeRepositoryProvider, Provider<TransformerFactory> throwableMapperProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.throwableMapperProvider = throwableMapperProvider;
  }

  public static ServiceFactoryB create(Provider<app.store.repository.StoreRepository> storeRepositoryProvider, Provider<TransformerFactory> throwableMapperProvider) {
    return new ServiceFactoryB(storeRepositoryProvider, throwableMapperProvider);
  }


  public static StoreRepository provideService(
    app.store.repository.StoreRepository storeRepository, TransformerFactory throwableMapper) {
    return Preconditions.checkNotNullFromProvides(
      AppModule.INSTANCE.storeRepository(storeRepository, throwableMapper));
  }

  @Override
  public StoreRepository get() {
    // Both providers are queried on every call, repository first, and the module is called again
    // each time; nothing is cached.
    return provideService(storeRepositoryProvider.get(), throwableMapperProvider.get());
  }
}
