/*
 * Watches responses for HTTP 401. The request runs first; when a 401 comes back, the response is
 * converted into an error object and the error's code, or 0 when no code can be read, is passed to
 * the lazily resolved handler. The response itself is always returned to the caller unchanged, and
 * other status codes pass through with no side effect.
 */
package app.http;

import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.core.ProgressListener;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksErrorBody;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class TokenExpiredInterceptor implements Interceptor {

    private final LifeWorksErrorMapper throwableConverter;
    /**
     * Lazy, so the handler is created only when the first 401 arrives; when this interceptor is
     * built by its factory, that instance is then reused.
     */
    private final Lazy<ProgressListener> tokenExpiredHandler;

    @Inject
    public TokenExpiredInterceptor(LifeWorksErrorMapper lifeWorksThrowableConverter, Lazy<ProgressListener> tokenExpiredHandler) {
        Intrinsics.checkNotNullParameter(lifeWorksThrowableConverter, "lifeWorksThrowableConverter");
        Intrinsics.checkNotNullParameter(tokenExpiredHandler, "tokenExpiredHandler");
        this.throwableConverter = lifeWorksThrowableConverter;
        this.tokenExpiredHandler = tokenExpiredHandler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The check runs only on the response received, and the request is not retried here.
        Response response = chain.proceed(chain.request());

        switch (response.code()) {
            case 401:
                // The converter may return null, and the error body or its code may also be
                // missing; each missing step falls back to 0. Example: a 401 whose error body
                // holds code 1001 passes 1001, and a 401 with no readable error passes 0.
                LifeWorksThrowable throwable = throwableConverter.fromOkHttpResponse(response);
                LifeWorksErrorBody lifeWorksError = throwable == null ? null : throwable.getErrorBody();
                ProgressListener progressListener = tokenExpiredHandler.get();
                progressListener.onProgress(lifeWorksError == null || lifeWorksError.getCode() == null ?
                        0 : lifeWorksError.getCode());
                break;
        }
        Intrinsics.checkNotNullExpressionValue(response, "response");
        return response;
    }
}
