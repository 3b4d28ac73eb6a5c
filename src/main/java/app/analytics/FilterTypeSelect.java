/*
 * Builds a select_content analytics event for choosing a filter type in search, with content type
 * EAP_Search_FilterType and action Selected.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class FilterTypeSelect {
    public static final FilterTypeSelect INSTANCE = new FilterTypeSelect();

    private FilterTypeSelect() {
    }

    /**
     * Differs from FilterCategorySelect only in the content type value; both send just item_name.
     */
    public AnalyticEvent buildEvent(String itemName) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "EAP_Search_FilterType"),
                ExtrasFactory.pair("action", "Selected"),
                ExtrasFactory.pair("item_name", itemName));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
