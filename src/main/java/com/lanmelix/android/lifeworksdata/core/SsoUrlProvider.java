/*
 * Builds single-sign-on web URLs as RxJava Singles. resolveUrl parses a URL and adds a userToken
 * query parameter from AuthTokenStore when none is present. It then adds the cached company's
 * subdomain when none is present and emits the result as a string. buildZendeskUrl loads the
 * user's profile, fetches a JWT for that profile id and emits the environment's customer-service
 * URL followed by the token and the percent-encoded target. A blank auth token fails resolveUrl
 * with a LifeWorksThrowable of code -2 and triggers the lazily resolved failure handler.
 */
package com.lanmelix.android.lifeworksdata.core;

import appcore.AuthTokenStore;

import app.company.CompanyRepository;

import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.user.responses.JwtToken;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import android.net.Uri;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

import user.UserDataManager;

public final class SsoUrlProvider {
    /**
     * Separator placed between the token and the encoded return target in buildZendeskRedirect.
     */
    private static final String ZENDESK_RETURN_TO = "&return_to=";
    private final AuthTokenStore authenticationUtils;
    private final CompanyRepository companyDataManager;
    private final LifeWorksEnvironmentManager environmentManager;
    private final UserDataManager userDataManager;
    /**
     * Lazy, so the handler is obtained only when a token failure actually occurs.
     */
    private final dagger.Lazy<Callback> tokenFailureHandler;

    static {
        new Companion(null);
    }

    @Inject
    public SsoUrlProvider(AuthTokenStore authTokenStore, UserDataManager userDataManager, CompanyRepository companyRepository, LifeWorksEnvironmentManager environmentManager, dagger.Lazy<Callback> tokenFailureHandler) {
        Intrinsics.checkNotNullParameter(authTokenStore, "mAuthenticationUtils");
        Intrinsics.checkNotNullParameter(userDataManager, "mUserDataManager");
        Intrinsics.checkNotNullParameter(companyRepository, "mCompanyDataManager");
        Intrinsics.checkNotNullParameter(environmentManager, "mLifeWorksEnvironmentManager");
        Intrinsics.checkNotNullParameter(tokenFailureHandler, "tokenRetrievalFailedHandler");
        this.authenticationUtils = authTokenStore;
        this.userDataManager = userDataManager;
        this.companyDataManager = companyRepository;
        this.environmentManager = environmentManager;
        this.tokenFailureHandler = tokenFailureHandler;
    }

    public final Single<String> resolveUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Parsing is deferred until subscription; an unparseable URL makes HttpUrl.parse return
        // null, which Single.fromCallable turns into a NullPointerException error.
        return Single.fromCallable(() -> {
            return parseUrl(url);
        }).flatMap((HttpUrl httpUrl) -> ensureUserToken(this, httpUrl)).flatMap((HttpUrl httpUrl) -> ensureSubdomain(this, httpUrl));
    }

    private static final HttpUrl parseUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "$url");
        return HttpUrl.parse(url);
    }

    private static final SingleSource<HttpUrl> ensureUserToken(SsoUrlProvider ssoUrlProvider, HttpUrl httpUrl) {
        Intrinsics.checkNotNullParameter(ssoUrlProvider, "this$0");
        Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
        // A URL that already carries userToken is passed on untouched, so no token lookup or
        // failure handling happens.
        if (httpUrl.queryParameter("userToken") != null) {
            Single<HttpUrl> just = Single.just(httpUrl);
            Intrinsics.checkNotNullExpressionValue(just, "{\n                Single\u2026st(httpUrl)\n            }");
            return just;
        }
        return ssoUrlProvider.appendUserToken(httpUrl);
    }

    private static final SingleSource<String> ensureSubdomain(SsoUrlProvider ssoUrlProvider, HttpUrl httpUrl) {
        Intrinsics.checkNotNullParameter(ssoUrlProvider, "this$0");
        Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
        // An existing subdomain parameter skips the company lookup entirely.
        if (httpUrl.queryParameter("subdomain") != null) {
            Single<String> just = Single.just(httpUrl.toString());
            Intrinsics.checkNotNullExpressionValue(just, "{\n                Single\u2026toString())\n            }");
            return just;
        }
        return ssoUrlProvider.subdomainUrl(httpUrl);
    }

    public final Single<String> buildZendeskUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Each step runs only after the previous Single succeeds, and an error in profile or token
        // retrieval ends the chain with that error.
        Single<String> map = this.userDataManager.getProfile().flatMap(profile -> fetchJwtToken(this, profile)).map(jwtToken -> extractToken(jwtToken)).map(token -> buildZendeskRedirect(this, url, token));
        Intrinsics.checkNotNullExpressionValue(map, "mUserDataManager.profile\u2026ZENDESK_RETURN_TO + url }");
        return map;
    }

    private static final SingleSource<LifeWorksResponse<List<JwtToken>>> fetchJwtToken(SsoUrlProvider ssoUrlProvider, Profile profile) {
        Intrinsics.checkNotNullParameter(ssoUrlProvider, "this$0");
        Intrinsics.checkNotNullParameter(profile, "it");
        return ssoUrlProvider.userDataManager.getJwtToken(profile.getId());
    }

    private static final String extractToken(LifeWorksResponse lifeWorksResponse) {
        Intrinsics.checkNotNullParameter(lifeWorksResponse, "jwtToken");
        // Uses the first token in the response body; an empty list throws inside map, which the
        // Single emits as an error.
        return ((JwtToken) ((List) lifeWorksResponse.getBody()).get(0)).getToken();
    }

    private static final String buildZendeskRedirect(SsoUrlProvider ssoUrlProvider, String url, String token) {
        Intrinsics.checkNotNullParameter(ssoUrlProvider, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(token, "token");
        // The target URL is appended percent-encoded, e.g. login URL "L", token "t", url "u"
        // gives "Lt&return_to=u".
        return ssoUrlProvider.environmentManager.getCurrentEnvironment().getCustomerServiceApiUrl() + token + ZENDESK_RETURN_TO + Uri.encode(url);
    }

    private final Single<String> subdomainUrl(HttpUrl httpUrl) {
        // getCachedCompany supplies the company, and its errors propagate unchanged to
        // resolveUrl's subscriber.
        Single<String> map = this.companyDataManager.getCachedCompany().map((Company it) -> applySubdomain(this, httpUrl, it));
        Intrinsics.checkNotNullExpressionValue(map, "mCompanyDataManager\n    \u2026          }\n            }");
        return map;
    }

    private static final String applySubdomain(SsoUrlProvider ssoUrlProvider, HttpUrl httpUrl, Company company) {
        String subdomainUrl;
        Intrinsics.checkNotNullParameter(ssoUrlProvider, "this$0");
        Intrinsics.checkNotNullParameter(httpUrl, "$httpUrl");
        Intrinsics.checkNotNullParameter(company, "it");
        String subdomain = company.getSubdomain();
        if (subdomain == null) {
            subdomainUrl = null;
        } else {
            subdomainUrl = httpUrl.newBuilder().addQueryParameter("subdomain", subdomain).build().toString();
        }
        return subdomainUrl == null ? httpUrl.toString() : subdomainUrl;
    }

    private final Single<HttpUrl> appendUserToken(HttpUrl httpUrl) {
        // The token is read when this method runs, inside resolveUrl's flatMap. A blank token
        // empties the filter, and switchIfEmpty replaces that with a LifeWorksThrowable coded -2.
        // Because doOnError sits after switchIfEmpty, it notifies the failure handler before that
        // error reaches the subscriber, but it never sees errors from the final map.
        Single<HttpUrl> map = Single.just(this.authenticationUtils.getToken()).filter((String it) -> isValidToken(it)).switchIfEmpty(Single.error(new LifeWorksThrowable(-2, null, null, null, null, 0, 62, null))).doOnError((Throwable error) -> notifyTokenFailure(this, error)).map((String token) -> addUserToken(httpUrl, token));
        Intrinsics.checkNotNullExpressionValue(map, "just(mAuthenticationUtil\u2026   .build()\n            }");
        return map;
    }

    private static final boolean isValidToken(String token) {
        Intrinsics.checkNotNullParameter(token, "it");
        // Validity is whatever hasText accepts; the token is not checked further here.
        return app.text3.StringUtilsKt.hasText(token);
    }

    private static final void notifyTokenFailure(SsoUrlProvider ssoUrlProvider, Throwable error) {
        Intrinsics.checkNotNullParameter(ssoUrlProvider, "this$0");
        // The error itself is not passed on, so the handler only learns that retrieval failed.
        ssoUrlProvider.tokenFailureHandler.get().onDone();
    }

    private static final HttpUrl addUserToken(HttpUrl httpUrl, String userToken) {
        Intrinsics.checkNotNullParameter(httpUrl, "$httpUrl");
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        // addQueryParameter percent-encodes the token and appends it, keeping the existing
        // parameters.
        return httpUrl.newBuilder().addQueryParameter("userToken", userToken).build();
    }

    public final String getCookieHeader() {
        // Returns a fixed cookie string marking requests as coming from the native app; it depends
        // on no instance state.
        return "isComingFromNative=true;domain=.acme.example;path=/";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
