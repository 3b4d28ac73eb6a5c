/*
 * Builds a select_content analytics event for viewing a category, with content type EAP_Category,
 * action Viewed and the caller's item id and name.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class CategoryViewed {
    /**
     * Shared single instance; the private constructor blocks others.
     */
    public static final CategoryViewed INSTANCE = new CategoryViewed();

    private CategoryViewed() {
    }

    public AnalyticEvent viewedEvent(String itemId, String itemName) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "EAP_Category"),
                ExtrasFactory.pair("action", "Viewed"),
                ExtrasFactory.pair("item_id", itemId), ExtrasFactory.pair("item_name", itemName));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
