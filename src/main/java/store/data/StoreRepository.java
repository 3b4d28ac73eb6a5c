/*
 * Wraps the app-level store repository so that both store queries pass through the transformer
 * from TransformerFactory before they reach callers. The query map is forwarded unchanged, and the
 * repository keeps no state beyond the two objects it was given.
 */
package store.data;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.store.responses.Store;
import com.lanmelix.android.lifeworksdata.store.responses.StoreCategory;

import app.rx.TransformerFactory;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Map;


public class StoreRepository {

    private app.store.repository.StoreRepository api;
    private TransformerFactory schedulers;

    public StoreRepository(app.store.repository.StoreRepository api, TransformerFactory schedulers) {
        this.api = api;
        this.schedulers = schedulers;
    }

    public Single<LifeWorksResponse<List<StoreCategory>>> getStoreCategories(Map<String, Object> query) {
        // The same transformer is applied to every request, so both queries are returned on the
        // threads that TransformerFactory chooses.
        return api.getStoreCategories(query)
                .compose(schedulers.createObservableTransformer());
    }

    public Single<LifeWorksResponse<List<Store>>> getStores(Map<String, Object> query) {
        // An empty list is always passed as the second argument, so callers of this method cannot
        // supply it.
        return api.getStores(query, Collections.emptyList())
                .compose(schedulers.createObservableTransformer());
    }

}
