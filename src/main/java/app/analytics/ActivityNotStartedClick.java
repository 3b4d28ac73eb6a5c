/*
 * Builds one analytics event for a click in the tiering hub: a select_content event tagged with a
 * fixed content type and the Clicked action, plus the caller's item id and name.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class ActivityNotStartedClick {
    /**
     * Only instance; the private constructor below stops any other from being made.
     */
    public static final ActivityNotStartedClick INSTANCE = new ActivityNotStartedClick();

    private ActivityNotStartedClick() {
    }

    public AnalyticEvent buildEvent(String itemId, String itemName) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "Tiering_Hub_ActivityNotStarted"),
                ExtrasFactory.pair("action", "Clicked"),
                ExtrasFactory.pair("item_id", itemId), ExtrasFactory.pair("item_name", itemName));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
