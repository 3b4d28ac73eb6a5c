/*
 * Retrofit declarations for EAP calls. Each returns an RxJava Single of a LifeWorksResponse, so no
 * request is made until it is subscribed.
 */
package app.eap.api;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.eap.parameters.VelveZoBody;
import com.lanmelix.android.lifeworksdata.eap.responses.MyFinances;
import com.lanmelix.android.lifeworksdata.eapmodalities.responses.EapPhoneNumber;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Single;

import java.util.List;

/**
 * Interface for EAP Api
 */
public interface EapApi {

    /**
     * A POST with no request body and no parameters.
     */
    @POST("/token/fwb")
    Single<LifeWorksResponse<MyFinances>> getFwbToken();


    /**
     * companyId is placed into the path, URL-encoded by Retrofit by default.
     */
    @GET("/company/{companyId}/eap/phone_numbers")
    Single<LifeWorksResponse<List<EapPhoneNumber>>> getPhoneNumbers(
            @Path("companyId") String companyId
    );


    /**
     * The whole form is passed as a single VelveZoBody argument.
     */
    @POST("/contact-forms/confidential-request")
    Single<LifeWorksResponse<List<EapPhoneNumber>>> submitConfidentialRequest(
            @Body VelveZoBody velveZoBody
    );
}
