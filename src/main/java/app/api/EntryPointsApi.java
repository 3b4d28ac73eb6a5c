/*
 * Retrofit call that sends a GET to /entry_points with each map entry as a query parameter,
 * emitting SingleSignOnInitialInfo through an RxJava Observable.
 */
package app.api;

import com.lanmelix.android.lifeworksdata.sso.responses.SingleSignOnInitialInfo;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

public interface EntryPointsApi {

    @GET("/entry_points")
    Observable<SingleSignOnInitialInfo> getEntryPoints(@QueryMap Map<String, Object> urlParam);
}
