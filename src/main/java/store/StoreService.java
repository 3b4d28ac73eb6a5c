/*
 * Declares two Retrofit GET endpoints that each return a single LifeWorksResponse, one for store
 * categories and one for stores. Both take their filters as a query map, such as the one
 * CinemaLocationsQuery.build returns. getStores also repeats an ids[] parameter once for each list
 * entry.
 */
package store;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.store.responses.Store;
import com.lanmelix.android.lifeworksdata.store.responses.StoreCategory;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Stores and store categories on the main REST API (the cinema and in-store locations).
 */
public interface StoreService {

    @GET("/stores/categories")
    Single<LifeWorksResponse<List<StoreCategory>>> getStoreCategories(@QueryMap Map<String, Object> params);

    @GET("/stores")
    Single<LifeWorksResponse<List<Store>>> getStores(@QueryMap Map<String, Object> params, @Query("ids[]") List<String> ids);
}
