package di;

import app.store.repository.StoreRepository;
import hw.e_2;
import hw.h_2;
import store.StoreService;

public final class MapperFactory implements e_2<StoreRepository> {
    /**
     * There is no Provider-based route, so callers pass the StoreService themselves.
     */
    public static StoreRepository provide(StoreService storeService) {
        return h_2.d(AppModule.INSTANCE.provideStoreRepository(storeService));
    }
}
