package app.navhost;

import iw.t_2;

import java.util.LinkedHashMap;
import java.util.Map;

import tw.l_2;

public final class DestinationRegistry {

    private final Map<Class<? extends Destination>, l_2<Destination, t_2>> handlers =
            new LinkedHashMap<>();


    /**
     * Matches on the exact runtime class. A subclass of a registered class does not match.
     */
    public final boolean containsDestination(Destination destination) {
        return this.handlers.containsKey(destination.getClass());
    }

    /**
     * Returns the live map, not a copy, so changes made to it affect containsDestination.
     */
    public final Map<Class<? extends Destination>, l_2<Destination, t_2>> getHandlers() {
        return this.handlers;
    }
}
