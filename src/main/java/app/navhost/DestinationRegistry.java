/*
 * Keeps handlers keyed by Destination subclass, in insertion order, and checks whether a
 * destination's runtime class has one registered.
 */
package app.navhost;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DestinationRegistry {

    private final Map<Class<? extends Destination>, Function1<Destination, Unit>> handlers =
            new LinkedHashMap<>();


    public final boolean containsDestination(Destination destination) {
        // Matches the exact class only, so an instance of a subclass of a registered class is not
        // found.
        return this.handlers.containsKey(destination.getClass());
    }

    public final Map<Class<? extends Destination>, Function1<Destination, Unit>> getHandlers() {
        return this.handlers;
    }
}
