/*
 * Provides the LinkHandler by passing a LinkNavigator to AppModule.bindPreferences. get() fetches
 * the LinkNavigator from dependencyProvider on each call and forwards it through the static
 * provideEventService. Nothing is cached, so every call reaches the module again.
 */
package app.di2;

import javax.inject.Provider;
import app.links.LinkHandler;
import app.ui2.LinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Factory for LinkHandler from AppModule
public final class EventServiceFactory implements Factory<LinkHandler> {
    private final AppModule module;

    /**
     * Source of the LinkNavigator, read fresh by each get() call.
     */
    private final Provider<LinkNavigator> dependencyProvider;

    public EventServiceFactory(AppModule module, Provider<LinkNavigator> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static EventServiceFactory create(AppModule module, Provider<LinkNavigator> dependencyProvider) {
        return new EventServiceFactory(module, dependencyProvider);
    }

    /**
     * Static only. Callers supply the LinkNavigator, and the module's bindPreferences returns the
     * LinkHandler.
     */
    public static LinkHandler provideEventService(AppModule module, LinkNavigator dependency) {
        // checkNotNullFromProvides throws NullPointerException when bindPreferences returns null.
        return Preconditions.checkNotNullFromProvides(module.bindPreferences(dependency));
    }

    @Override
    public LinkHandler get() {
        return provideEventService(module, dependencyProvider.get());
    }
}
