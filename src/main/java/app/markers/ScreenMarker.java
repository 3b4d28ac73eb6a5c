/*
 * Tags screen types; ViewMarker and, through it, ContentMarker extend it.
 */
package app.markers;

public interface ScreenMarker extends Marker {
}
