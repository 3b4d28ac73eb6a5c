/*
 * Yields the AppUpdateCoordinator by calling AppModule.provideMessaging with a Context, an
 * AppUpdateChecker and UserSettingsFlags. get() reads contextProvider, helperProvider and
 * dependencyProvider in that order, matching the module method's parameters. It forwards the
 * values through the static provideContextService. Dagger's checkNotNullFromProvides turns a null
 * return from the module into a NullPointerException.
 */
package app.di2;

import android.content.Context;

import app.update2.AppUpdateChecker;
import app.update2.AppUpdateCoordinator;
import app.settings.model.UserSettingsFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for AppUpdateCoordinator from AppModule
public final class ContextServiceFactory implements Factory<AppUpdateCoordinator> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    /**
     * Yields the AppUpdateChecker, the second argument to provideMessaging.
     */
    private final Provider<AppUpdateChecker> helperProvider;
    /**
     * Yields the UserSettingsFlags passed last to provideMessaging.
     */
    private final Provider<UserSettingsFlags> dependencyProvider;

    public ContextServiceFactory(AppModule module, Provider<Context> contextProvider, Provider<AppUpdateChecker> helperProvider, Provider<UserSettingsFlags> dependencyProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ContextServiceFactory create(AppModule module, Provider<Context> contextProvider, Provider<AppUpdateChecker> helperProvider, Provider<UserSettingsFlags> dependencyProvider) {
        return new ContextServiceFactory(module, contextProvider, helperProvider, dependencyProvider);
    }

    /**
     * Needs no instance; the three values must already be resolved.
     */
    public static AppUpdateCoordinator provideContextService(AppModule module, Context context, AppUpdateChecker updateChecker, UserSettingsFlags settingsFlags) {
        return Preconditions.checkNotNullFromProvides(module.provideMessaging(context, updateChecker, settingsFlags));
    }

    @Override
    public AppUpdateCoordinator get() {
        return provideContextService(this.module, this.contextProvider.get(), this.helperProvider.get(), this.dependencyProvider.get());
    }
}
