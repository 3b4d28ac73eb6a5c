/*
 * Stamps each request with a Client-Date header holding the current device time in the default
 * time zone, formatted as date, a literal T, the time and then the zone's UTC offset. The rebuilt
 * request is forwarded and its response returned unchanged.
 */
package app.http;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClientDateInterceptor implements Interceptor {

    public static final class DefaultConstructorHolder {
        private DefaultConstructorHolder() {
        }

        public DefaultConstructorHolder(DefaultConstructorMarker it) {
            this();
        }
    }

    @Inject
    public ClientDateInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe, and
        // interceptors can run on several threads at once. Locale.US keeps the digits and fields
        // the same whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
        // Sets the zone explicitly, so the offset at the end of the text reflects the device's
        // current default zone when the request is sent.
        sdf.setTimeZone(TimeZone.getDefault());
        String dateAsString = sdf.format(new Date());
        Request requestWithUserAgent = request.newBuilder()
                .header("Client-Date", dateAsString)
                .build();
        Response proceed = chain.proceed(requestWithUserAgent);
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(request)");
        return proceed;
    }
}
