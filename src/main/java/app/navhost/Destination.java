package app.navhost;

/**
 * A place the Compose navigation host can go to. Each destination class is one route
 * ("ClassName/{routeId}"); an instance carries the arguments that screen needs.
 */
public interface Destination {
}
