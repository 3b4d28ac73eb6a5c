/*
 * Builds a select_content analytics event for a click on the tiering hub's header info icon:
 * content type Tiering_Hub_HeaderInfoIcon with action Clicked.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class HeaderInfoIconClick {
    public static final HeaderInfoIconClick INSTANCE = new HeaderInfoIconClick();

    private HeaderInfoIconClick() {
    }

    /**
     * No item details are sent, only the two fixed parameters.
     */
    public AnalyticEvent buildEvent() {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "Tiering_Hub_HeaderInfoIcon"),
                ExtrasFactory.pair("action", "Clicked"));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
