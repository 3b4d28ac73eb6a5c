/*
 * Dagger factory that produces a new UserAgentInterceptor on each get, with the settings object
 * taken from its provider at that call.
 */
package app.http;

import app.settings.model.UserSettingsFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {

    private final Provider<UserSettingsFlags> provider;

    public UserAgentInterceptorFactory(Provider<UserSettingsFlags> provider) {
        this.provider = provider;
    }

    public static UserAgentInterceptorFactory create(Provider<UserSettingsFlags> provider) {
        return new UserAgentInterceptorFactory(provider);
    }

    /**
     * Direct construction route; get resolves the provider and forwards here.
     */
    public static UserAgentInterceptor newInstance(UserSettingsFlags appInstallationHelper) {
        return new UserAgentInterceptor(appInstallationHelper);
    }

    @Override
    public UserAgentInterceptor get() {
        return newInstance(this.provider.get());
    }
}
