/*
 * Builds a select_content analytics event for a next-activity click in tiering feedback, with
 * content type Tiering_Feedback_NextActivity, action Clicked and the caller's item id and name.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class TieringFeedbackNextActivityClick {
    /**
     * Single shared instance; the private constructor stops others being created.
     */
    public static final TieringFeedbackNextActivityClick INSTANCE = new TieringFeedbackNextActivityClick();

    private TieringFeedbackNextActivityClick() {
    }

    public AnalyticEvent buildEvent(String itemId, String itemName) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "Tiering_Feedback_NextActivity"),
                ExtrasFactory.pair("action", "Clicked"),
                ExtrasFactory.pair("item_id", itemId), ExtrasFactory.pair("item_name", itemName));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
