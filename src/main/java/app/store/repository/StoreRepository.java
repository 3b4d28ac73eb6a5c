/*
 * Forwards store category and store lookups unchanged to StoreService, adding no transformer,
 * scheduler or caching of its own.
 */
package app.store.repository;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.store.responses.Store;
import com.lanmelix.android.lifeworksdata.store.responses.StoreCategory;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import store.StoreService;

public class StoreRepository {

    /**
     * Protected, so subclasses and classes in this package can call the service directly.
     */
    protected StoreService api;

    public StoreRepository(StoreService api) {
        this.api = api;
    }

    public Single<LifeWorksResponse<List<StoreCategory>>> getStoreCategories(Map<String,Object> parameters) {
        return api.getStoreCategories(parameters);
    }

    /**
     * Both the query map and the id list pass through untouched.
     */
    public Single<LifeWorksResponse<List<Store>>> getStores(Map<String,Object> parameters, List<String> ids) {
        return api.getStores(parameters,ids);
    }
}
