/*
 * Dagger factory that builds a new AppLanguageInterceptor on each get call, taking the settings
 * dependency from its provider at that call rather than when the factory is created.
 */
package app.http;

import app.settings.model.UserSettingsFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppLanguageInterceptorFactory implements Factory<AppLanguageInterceptor> {

    private final Provider<UserSettingsFlags> provider;

    public AppLanguageInterceptorFactory(Provider<UserSettingsFlags> provider) {
        this.provider = provider;
    }

    public static AppLanguageInterceptorFactory create(Provider<UserSettingsFlags> provider) {
        return new AppLanguageInterceptorFactory(provider);
    }

    /**
     * Direct construction route for callers that already hold the dependency; get resolves the
     * provider and forwards here, so both routes build the same way.
     */
    public static AppLanguageInterceptor newInstance(UserSettingsFlags appInstallationHelper) {
        return new AppLanguageInterceptor(appInstallationHelper);
    }

    @Override // javax.inject.Provider
    public AppLanguageInterceptor get() {
        return newInstance(this.provider.get());
    }
}
