/*
 * Tags action types; InnerActionMarker is a separate Marker, not an ActionMarker.
 */
package app.markers;

public interface ActionMarker extends Marker {
    interface InnerActionMarker extends Marker {

    }
}
