/*
 * Retrofit endpoint that POSTs the device details as the request body to /user/device; the
 * Completable reports only success or error.
 */
package app.device2;

import com.lanmelix.android.lifeworksdata.resources.parameters.DeviceDetailsBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Completable;

public interface DeviceApi {

    @POST("/user/device")
    Completable registerDevice(@Body DeviceDetailsBody deviceDetailsBody);
}
