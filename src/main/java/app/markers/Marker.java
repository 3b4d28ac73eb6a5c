package app.markers;

/**
 * Member-free root of the marker types: a class declares what it is by the markers it implements.
 */
public interface Marker {
}
