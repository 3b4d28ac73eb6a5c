/*
 * Retrofit interface with one GET call that emits the wellness categories, wrapped in
 * LifeWorksResponse, through an RxJava Single.
 */
package remoteapi;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import retrofit2.http.GET;

import io.reactivex.Single;

import java.util.List;

public interface WellnessApi {
    @GET("/wellness/categories")
    Single<LifeWorksResponse<List<PelvilinCategory>>> getCategories();
}
