/*
 * Builds a select_content analytics event for the ReadPelvilin click in the tiering hub, with
 * content type Tiering_Hub_ReadPelvilin and action Clicked.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class ReadPelvilinClick {
    public static final ReadPelvilinClick INSTANCE = new ReadPelvilinClick();

    private ReadPelvilinClick() {
    }

    /**
     * No arguments; the event carries only its two fixed parameters.
     */
    public AnalyticEvent buildEvent() {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "Tiering_Hub_ReadPelvilin"),
                ExtrasFactory.pair("action", "Clicked"));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
