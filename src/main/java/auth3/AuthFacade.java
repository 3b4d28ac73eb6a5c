/*
 * Wraps the auth API behind one entry point, null-checking most arguments and building login
 * request bodies before handing them on. Each method returns the API's Single or Completable as
 * is. The only state kept is the API reference.
 */
package auth3;

import com.lanmelix.android.lifeworksdata.auth.parameters.LoginDetailsBody;
import com.lanmelix.android.lifeworksdata.auth.parameters.LogoutBody;
import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import auth4.AuthApi;

import app.text3.StringUtilsKt;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class AuthFacade {
    private final AuthApi authService;

    public AuthFacade(AuthApi authService) {
        Intrinsics.checkNotNullParameter(authService, "authService");
        this.authService = authService;
    }

    /**
     * Both the user token and the body are checked for null before the API call is made.
     */
    public final Completable logout(String lwUserToken, LogoutBody logoutBody) {
        Intrinsics.checkNotNullParameter(lwUserToken, "lwUserToken");
        Intrinsics.checkNotNullParameter(logoutBody, "logoutBody");
        return this.authService.logout(lwUserToken, logoutBody);
    }

    /**
     * Unlike the other methods, these arguments are forwarded without the Intrinsics.checkNotNullParameter calls, so nulls go
     * straight into LoginDetailsBody.
     */
    public final Single<LifeWorksResponse<AuthInfo>> login(String email, String password, String loginDetail) {
        // Only email, password and loginDetail are filled in; the third body field is always null
        // here.
        return this.authService.login(new LoginDetailsBody(email, password, null, loginDetail));
    }

    public final Single<LifeWorksResponse<AuthInfo>> loginWithOneTimeToken(String oneTimeToken) {
        Intrinsics.checkNotNullParameter(oneTimeToken, "oneTimeToken");
        return this.authService.loginWithOneTimeToken(oneTimeToken);
    }

    /**
     * When isNotNullOrEmpty reports loginDetail as set, the WAM token is sent as a login whose
     * body carries only that detail. Otherwise the call becomes a plain refreshToken with the
     * token alone.
     */
    public final Single<LifeWorksResponse<AuthInfo>> loginWithWamToken(String wamToken, String loginDetail) {
        Intrinsics.checkNotNullParameter(wamToken, "wamToken");
        if (StringUtilsKt.isNotNullOrEmpty(loginDetail)) {
            return this.authService.loginWithWamToken(wamToken, new LoginDetailsBody(null, null, null, loginDetail));
        }
        return this.authService.refreshToken(wamToken);
    }
}
