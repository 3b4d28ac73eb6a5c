/*
 * Overwrites the User-Agent header of each request with a string built from the settings object's
 * label, then forwards the request and returns its response as is. For example, a label of 5.2.0
 * gives "SampleApp/5.2.0 (Android)".
 */
package app.http;

import app.settings.model.UserSettingsFlags;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserAgentInterceptor implements Interceptor {

    public static final class DefaultConstructorHolder {
        private DefaultConstructorHolder() {
        }

        public DefaultConstructorHolder(DefaultConstructorMarker it) {
            this();
        }
    }

    private final UserSettingsFlags installationHelper;

    @Inject
    public UserAgentInterceptor(UserSettingsFlags appInstallationHelper) {
        Intrinsics.checkNotNullParameter(appInstallationHelper, "appInstallationHelper");
        this.installationHelper = appInstallationHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request requestWithUserAgent = chain.request().newBuilder()
                .header("User-Agent", "SampleApp/" + installationHelper.getLabel() + " (Android)")
                .build();
        Response proceed = chain.proceed(requestWithUserAgent);
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(requestWithUserAgent)");
        return proceed;
    }
}
