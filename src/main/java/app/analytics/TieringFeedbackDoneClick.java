/*
 * Builds a select_content analytics event for a click on the done button of tiering feedback, with
 * content type Tiering_Feedback_DoneButton, action Clicked and the caller's item id and name.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class TieringFeedbackDoneClick {
    public static final TieringFeedbackDoneClick INSTANCE = new TieringFeedbackDoneClick();

    private TieringFeedbackDoneClick() {
    }

    /**
     * Same keys as the next-activity click; only content_type differs.
     */
    public AnalyticEvent buildEvent(String itemId, String itemName) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "Tiering_Feedback_DoneButton"),
                ExtrasFactory.pair("action", "Clicked"),
                ExtrasFactory.pair("item_id", itemId), ExtrasFactory.pair("item_name", itemName));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
