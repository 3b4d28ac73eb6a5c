/*
 * Adds the stored auth token to outgoing requests as the Wam-Token header. The request is sent
 * untouched when the store returns an empty token, or when the request already carries a non-empty
 * Wam-Token. The token is fetched from the store on every call, so a token stored later is picked
 * up by the next request.
 */
package app.http;

import appcore.AuthTokenStore;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.text3.StringUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenInterceptor implements Interceptor {

    private final AuthTokenStore authUtils;

    @Inject
    public AuthTokenInterceptor(AuthTokenStore authenticationUtils) {
        Intrinsics.checkNotNullParameter(authenticationUtils, "authenticationUtils");
        this.authUtils = authenticationUtils;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        String authToken = this.authUtils.getToken();
        boolean hasTokenInHeader = StringUtilsKt.isNotNullOrEmpty(chain.request().header("Wam-Token"));
        Request request = chain.request();
        // There are two pass-through cases: a zero-length token would only add a blank header, and
        // a header the caller already set wins over the stored one. For example, a stored token
        // "abc" with no header present leads to the rebuilt request below, while any non-empty
        // caller value is left as is.
        if (!(authToken.length() > 0) || hasTokenInHeader) {
            Response proceed = chain.proceed(request);
            Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(request)");
            return proceed;
        }
        Request newRequest = chain.request().newBuilder()
                .header("Wam-Token", authToken)
                .build();
        Response response = chain.proceed(newRequest);
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
