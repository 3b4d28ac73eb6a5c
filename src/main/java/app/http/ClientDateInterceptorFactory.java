/*
 * Dagger factory for ClientDateInterceptor, which needs no dependencies; one shared factory
 * instance returns a new interceptor on each get.
 */
package app.http;

import dagger.internal.Factory;

public final class ClientDateInterceptorFactory implements Factory<ClientDateInterceptor> {

    /**
     * Lazy holder idiom: INSTANCE is created on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final ClientDateInterceptorFactory INSTANCE = new ClientDateInterceptorFactory();
    }

    public static ClientDateInterceptorFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ClientDateInterceptor newInstance() {
        return new ClientDateInterceptor();
    }

    @Override
    public ClientDateInterceptor get() {
        return newInstance();
    }
}
