/*
 * Declares a Retrofit service for multi-factor authentication. Each call posts a JSON body with
 * the session token in the Wam-Token header and returns one RxJava response: an empty payload for
 * device verification, and a root-wrapped payload for initialisation.
 */
package mfa.api;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.mfa.responses.MFAResponseWithRoot;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Single;

import mfa2.MfaInitData;
import mfa2.MfaVerifyDevice;

import mfaresult.Empty;

public interface MfaApi {

    @POST("/mfa/verify_device")
    Single<LifeWorksResponse<Empty>> verifyDevice(@Header("Wam-Token") String token, @Body MfaVerifyDevice mfaVerifyDevice);

    @POST("/mfa/mfa_init")
    Single<LifeWorksResponse<MFAResponseWithRoot>> initMfa(@Header("Wam-Token") String token, @Body MfaInitData mfaInitData);

}
