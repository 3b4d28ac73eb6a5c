/*
 * Dagger factory that creates a fresh AuthTokenInterceptor on each get call, resolving the token
 * store from its provider each time.
 */
package app.http;

import appcore.AuthTokenStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthTokenInterceptorFactory implements Factory<AuthTokenInterceptor> {

    /**
     * Held as a provider so the store is looked up only when an interceptor is requested.
     */
    private final Provider<AuthTokenStore> provider;

    public AuthTokenInterceptorFactory(Provider<AuthTokenStore> provider) {
        this.provider = provider;
    }

    public static AuthTokenInterceptorFactory create(Provider<AuthTokenStore> provider) {
        return new AuthTokenInterceptorFactory(provider);
    }

    /**
     * Shared construction path; get passes the provider's current instance here.
     */
    public static AuthTokenInterceptor newInstance(AuthTokenStore authTokenStore) {
        return new AuthTokenInterceptor(authTokenStore);
    }

    @Override // javax.inject.Provider
    public AuthTokenInterceptor get() {
        return newInstance(this.provider.get());
    }
}
