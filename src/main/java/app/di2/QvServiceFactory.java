/*
 * Supplies UserSettingsFlags by passing a DeviceInfoProvider to AppModule.bindSession. get()
 * fetches the DeviceInfoProvider from dependencyProvider on each call and forwards it through the
 * static provideQvService. That method throws NullPointerException if bindSession returns null.
 */
package app.di2;

import app.logout.DeviceInfoProvider;
import app.settings.model.UserSettingsFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for UserSettingsFlags from AppModule
public final class QvServiceFactory implements Factory<UserSettingsFlags> {
    private final AppModule module;
    /**
     * Yields the DeviceInfoProvider, the only input bindSession takes.
     */
    private final Provider<DeviceInfoProvider> dependencyProvider;

    public QvServiceFactory(AppModule module, Provider<DeviceInfoProvider> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static QvServiceFactory create(AppModule module, Provider<DeviceInfoProvider> dependencyProvider) {
        return new QvServiceFactory(module, dependencyProvider);
    }

    /**
     * Callable without an instance when the DeviceInfoProvider is already resolved.
     */
    public static UserSettingsFlags provideQvService(AppModule module, DeviceInfoProvider deviceInfoProvider) {
        return Preconditions.checkNotNullFromProvides(module.bindSession(deviceInfoProvider));
    }

    @Override
    public UserSettingsFlags get() {
        return provideQvService(this.module, this.dependencyProvider.get());
    }
}
