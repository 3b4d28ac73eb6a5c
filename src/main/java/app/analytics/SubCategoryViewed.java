/*
 * Builds a select_content analytics event for viewing a subcategory, with content type
 * EAP_SubCategory, action Viewed and the caller's item id and name.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class SubCategoryViewed {
    public static final SubCategoryViewed INSTANCE = new SubCategoryViewed();

    private SubCategoryViewed() {
    }

    /**
     * Same shape as CategoryViewed.viewedEvent except for the content type value.
     */
    public AnalyticEvent buildEvent(String itemId, String itemName) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "EAP_SubCategory"),
                ExtrasFactory.pair("action", "Viewed"),
                ExtrasFactory.pair("item_id", itemId), ExtrasFactory.pair("item_name", itemName));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
