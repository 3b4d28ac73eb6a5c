/*
 * Builds a select_content analytics event for choosing a filter category in search, with content
 * type EAP_Search_FilterCategory, action Selected and the chosen name.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class FilterCategorySelect {
    public static final FilterCategorySelect INSTANCE = new FilterCategorySelect();

    private FilterCategorySelect() {
    }

    /**
     * Only a name is sent; there is no item_id key for filters.
     */
    public AnalyticEvent buildEvent(String itemName) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "EAP_Search_FilterCategory"),
                ExtrasFactory.pair("action", "Selected"),
                ExtrasFactory.pair("item_name", itemName));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
