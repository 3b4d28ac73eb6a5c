/*
 * Retrofit interface declaring two GET endpoints for perks. Each endpoint returns an RxJava Single
 * that emits a wrapped response holding a list, either of categories or of summary segments.
 */
package perks;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.brabevo.responses.CategoriesItem;
import com.lanmelix.android.lifeworksdata.brabevo.responses.PerksSegment;

import retrofit2.http.GET;

import io.reactivex.Single;

import java.util.List;

public interface PerksApi {
    @GET("/perks-api/perks/categories")
    Single<LifeWorksResponse<List<CategoriesItem>>> getCategories();

    @GET("/perks-api/perks/summary")
    Single<LifeWorksResponse<List<PerksSegment>>> getPerksSummary();
}
