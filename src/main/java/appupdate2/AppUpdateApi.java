/*
 * Retrofit endpoint that loads an AppUpdate as a single RxJava value from a URL given per call,
 * sent with a time_stamp query parameter.
 */
package appupdate2;

import com.lanmelix.android.lifeworksdata.appupdate.responses.AppUpdate;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AppUpdateApi {

    @GET
    Single<AppUpdate> fetchAppUpdate(@Url String baseUrl, @Query("time_stamp") long timeStamp);

}
