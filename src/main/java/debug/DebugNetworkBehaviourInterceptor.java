package debug;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The debug hook for network behaviour. InterceptorModule receives its provider but never adds it
 * to the client, so requests pass through it unchanged.
 */
public final class DebugNetworkBehaviourInterceptor implements Interceptor {

    @Inject
    public DebugNetworkBehaviourInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
