/*
 * Sets the Accept-Language header on each outgoing OkHttp request to the value read from the
 * injected settings object, replacing any value the request already had for that header, then
 * forwards the rebuilt request and returns the response unchanged. The value is read again on
 * every call, so whatever the settings object reports at that moment is what gets sent.
 */
package app.http;

import app.settings.model.UserSettingsFlags;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class AppLanguageInterceptor implements Interceptor {

    private final UserSettingsFlags installationHelper;

    @Inject
    public AppLanguageInterceptor(UserSettingsFlags appInstallationHelper) {
        Intrinsics.checkNotNullParameter(appInstallationHelper, "appInstallationHelper");
        this.installationHelper = appInstallationHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request requestWithUserAgent = chain.request().newBuilder()
                .header("Accept-Language", installationHelper.getValue())
                .build();
        Response proceed = chain.proceed(requestWithUserAgent);
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(\n         \u2026       .build()\n        )");
        return proceed;
    }
}
