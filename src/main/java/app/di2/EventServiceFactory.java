package app.di2;

import app.events.EventService;
import app.ui2.LinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Factory for EventService from AppModule
public final class EventServiceFactory implements Factory<EventService> {
    /**
     * Static only. Callers supply the LinkNavigator, and the module's bindPreferences returns the
     * EventService.
     */
    public static EventService provideEventService(AppModule module, LinkNavigator dependency) {
        return Preconditions.d(module.bindPreferences(dependency));
    }
}
