/*
 * Builds a select_content analytics event for a quicklink click, with content type EAP_Quicklink
 * and action Clicked.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class QuicklinkClick {
    public static final QuicklinkClick INSTANCE = new QuicklinkClick();

    private QuicklinkClick() {
    }

    /**
     * Sends the same six keys as FeaturedClick and RecentlyUpdatedClick; only the content type
     * value tells them apart. The position goes in as a double, so 2 becomes 2.0.
     */
    public AnalyticEvent buildEvent(String itemId, String itemName, String itemType, double itemPosition) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "EAP_Quicklink"),
                ExtrasFactory.pair("action", "Clicked"),
                ExtrasFactory.pair("item_id", itemId), ExtrasFactory.pair("item_name", itemName),
                ExtrasFactory.pair("item_type", itemType), ExtrasFactory.pair("item_position", itemPosition));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
