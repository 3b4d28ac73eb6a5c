/*
 * Retrofit declaration of the mobile authentication calls, all sent to /auth/mobile: three login
 * forms that differ in the credentials they carry, a token refresh and a logout. Logins and
 * refresh emit one wrapped AuthInfo response; logout only signals completion.
 */
package auth4;

import com.lanmelix.android.lifeworksdata.auth.parameters.LoginDetailsBody;
import com.lanmelix.android.lifeworksdata.auth.parameters.LogoutBody;
import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AuthApi {

    @POST("/auth/mobile")
    Single<LifeWorksResponse<AuthInfo>> login(@Body LoginDetailsBody loginDetailsBody);

    @POST("/auth/mobile")
    Single<LifeWorksResponse<AuthInfo>> loginWithOneTimeToken(@Header("One-Time-Token") String oneTimeToken);

    @POST("/auth/mobile")
    Single<LifeWorksResponse<AuthInfo>> loginWithWamToken(@Header("Wam-Token") String wamToken, @Body LoginDetailsBody loginDetailsBody);

    @HTTP(method = "DELETE", path = "/auth/mobile", hasBody = true)
    Completable logout(@Header("Wam-Token") String wamToken, @Body LogoutBody logoutBody);

    @POST("/auth/mobile")
    Single<LifeWorksResponse<AuthInfo>> refreshToken(@Header("Wam-Token") String wamToken);

}
