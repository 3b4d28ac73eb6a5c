/*
 * Declares a Retrofit service that reads and updates a user's consents over HTTP, each call
 * returning an RxJava Single that wraps a LifeWorksResponse. Every method sends the token in the
 * Wam-Token header and puts the user id into the user_id path segment; the two single-consent
 * calls also fill consent_type.
 */
package app.consent2;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;

import consentrequests.ConsentUpdateRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Single;

import java.util.List;

public interface ConsentApi {

    @GET("/users/{user_id}/consents")
    Single<LifeWorksResponse<List<Consent>>> getConsents(@Header("Wam-Token") String token,
                                                         @Path("user_id") String user_id);

    @GET("/users/{user_id}/consents/{consent_type}")
    Single<LifeWorksResponse<Consent>> getConsent(@Header("Wam-Token") String token,
                                                  @Path("user_id") String user_id,
                                                  @Path("consent_type") String consent_type);

    /**
     * Posts to the same path that getConsent reads, with the update request serialized as the body
     * by the Retrofit instance's converter.
     */
    @POST("/users/{user_id}/consents/{consent_type}")
    Single<LifeWorksResponse<Consent>> updateConsent(@Header("Wam-Token") String token,
                                                     @Path("user_id") String user_id,
                                                     @Path("consent_type") String consent_type,
                                                     @Body ConsentUpdateRequest body);

}
