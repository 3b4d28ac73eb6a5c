/*
 * Tags view types; any ViewMarker also counts as a ScreenMarker.
 */
package app.markers;

public interface ViewMarker extends ScreenMarker {
}
