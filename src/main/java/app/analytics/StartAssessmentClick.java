/*
 * Builds a select_content analytics event for a start-assessment click in the tiering hub: content
 * type Tiering_Hub_StartAssessment and action Clicked.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class StartAssessmentClick {
    public static final StartAssessmentClick INSTANCE = new StartAssessmentClick();

    private StartAssessmentClick() {
    }

    /**
     * Takes no item details; the two fixed pairs are the whole parameter map.
     */
    public AnalyticEvent buildEvent() {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "Tiering_Hub_StartAssessment"),
                ExtrasFactory.pair("action", "Clicked"));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
