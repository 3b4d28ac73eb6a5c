/*
 * Tags content types; through ViewMarker it is also a ScreenMarker.
 */
package app.markers;

public interface ContentMarker extends ViewMarker {
}
