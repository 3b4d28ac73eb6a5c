/*
 * Builds a select_content analytics event for a click on a featured item, with content type
 * EAP_Featured and action Clicked.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class FeaturedClick {
    public static final FeaturedClick INSTANCE = new FeaturedClick();

    private FeaturedClick() {
    }

    /**
     * The four arguments become item_id, item_name, item_type and item_position; the position is a
     * double, so a slot given as 3 goes in as 3.0.
     */
    public AnalyticEvent buildEvent(String itemId, String itemName, String itemType, double itemPosition) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "EAP_Featured"),
                ExtrasFactory.pair("action", "Clicked"),
                ExtrasFactory.pair("item_id", itemId), ExtrasFactory.pair("item_name", itemName),
                ExtrasFactory.pair("item_type", itemType), ExtrasFactory.pair("item_position", itemPosition));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
