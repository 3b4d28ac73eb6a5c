package app.navhost;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Subclasses have to go through the public constructor, because the no-argument one is private.
 */
public abstract class NavigationCommand {
    private NavigationCommand() {
    }

    // Used by subclasses; the marker argument is ignored.
    public NavigationCommand(DefaultConstructorMarker marker) {
        this();
    }
}
