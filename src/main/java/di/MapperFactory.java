/*
 * Supplies the StoreRepository. On each get() it reads a StoreService from its provider and passes
 * it to AppModule.storeWebSource through the static provide().
 */
package di;

import javax.inject.Provider;
import app.store.repository.StoreRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import store.StoreService;

public final class MapperFactory implements Factory<StoreRepository> {
    private final Provider<StoreService> storeServiceProvider;

    public MapperFactory(Provider<StoreService> storeServiceProvider) {
        this.storeServiceProvider = storeServiceProvider;
    }

    public static MapperFactory create(Provider<StoreService> storeServiceProvider) {
        return new MapperFactory(storeServiceProvider);
    }

    public static StoreRepository provide(StoreService storeService) {
        // If storeWebSource returns null, checkNotNullFromProvides throws instead of returning it.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.storeWebSource(storeService));
    }

    @Override
    public StoreRepository get() {
        return provide(storeServiceProvider.get());
    }
}
