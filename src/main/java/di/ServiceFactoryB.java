package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import storedata.StoreRepositoryImpl;
import app.rx.TransformerFactory;
import store.StoreRepository;

/**
 * Only provideService is used; the instance path has no providers to draw from.
 */
public final class ServiceFactoryB implements Factory<StoreRepository> {

  public static StoreRepository provideService(
    StoreRepositoryImpl storeRepository, TransformerFactory throwableMapper) {
    return Preconditions.checkNotNullFromProvides(
      AppModule.INSTANCE.provideStoreWebSource(storeRepository, throwableMapper));
  }

  @Override
  public StoreRepository get() {
    throw new AssertionError(ServiceFactoryB.class.getSimpleName());
  }
}
