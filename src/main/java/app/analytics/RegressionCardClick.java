/*
 * Builds a select_content analytics event for a regression card click in the tiering hub, content
 * type Tiering_Hub_RegressionCard with action Clicked.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class RegressionCardClick {
    public static final RegressionCardClick INSTANCE = new RegressionCardClick();

    private RegressionCardClick() {
    }

    /**
     * Only the two fixed parameters are sent; nothing comes from the caller.
     */
    public AnalyticEvent buildEvent() {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "Tiering_Hub_RegressionCard"),
                ExtrasFactory.pair("action", "Clicked"));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
