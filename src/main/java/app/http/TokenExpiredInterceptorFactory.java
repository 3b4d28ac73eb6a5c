/*
 * Dagger factory for TokenExpiredInterceptor. Each get resolves the error mapper immediately but
 * wraps the handler provider in DoubleCheck.lazy. As a result, building an interceptor does not
 * build the handler; the handler is requested only when the interceptor first asks for it, and is
 * then cached for that interceptor.
 */
package app.http;

import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;
import com.lanmelix.android.lifeworksdata.core.ProgressListener;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenExpiredInterceptorFactory implements Factory<TokenExpiredInterceptor> {

    private final Provider<LifeWorksErrorMapper> throwableConverterProvider;
    /**
     * Kept as a plain provider; get turns it into a Lazy, so each new interceptor gets its own
     * memoizing wrapper.
     */
    private final Provider<ProgressListener> tokenExpiredHandlerProvider;

    public TokenExpiredInterceptorFactory(Provider<LifeWorksErrorMapper> throwableConverterProvider,
                                          Provider<ProgressListener> tokenExpiredHandlerProvider) {
        this.throwableConverterProvider = throwableConverterProvider;
        this.tokenExpiredHandlerProvider = tokenExpiredHandlerProvider;
    }

    public static TokenExpiredInterceptorFactory create(Provider<LifeWorksErrorMapper> throwableConverterProvider,
                                                        Provider<ProgressListener> tokenExpiredHandlerProvider) {
        return new TokenExpiredInterceptorFactory(throwableConverterProvider, tokenExpiredHandlerProvider);
    }

    /**
     * Takes a Lazy directly, for callers that already hold one.
     */
    public static TokenExpiredInterceptor newInstance(LifeWorksErrorMapper throwableConverter,
                                                      Lazy<ProgressListener> tokenExpiredHandler) {
        return new TokenExpiredInterceptor(throwableConverter, tokenExpiredHandler);
    }

    @Override
    public TokenExpiredInterceptor get() {
        // DoubleCheck.lazy caches the first value it obtains under a lock, so repeated 401s on the
        // same interceptor reuse one handler instead of asking the provider again.
        return newInstance(throwableConverterProvider.get(),
                DoubleCheck.lazy(tokenExpiredHandlerProvider));
    }
}
