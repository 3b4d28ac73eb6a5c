/*
 * Builds the three analytics events for an article, each tagged with content type EAP_Article and
 * the caller's item id and name. Served and Completed go out as select_content, while Read goes
 * out as consumed_content and also carries how much was read.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class ArticleEvents {
    public static final ArticleEvents INSTANCE = new ArticleEvents();

    private ArticleEvents() {
    }

    public AnalyticEvent servedEvent(String itemId, String itemName) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "EAP_Article"),
                ExtrasFactory.pair("action", "Served"),
                ExtrasFactory.pair("item_id", itemId), ExtrasFactory.pair("item_name", itemName));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }

    /**
     * percent is stored as the double passed, with no range check, so a caller giving 0.5 or 50
     * sends that exact value.
     */
    public AnalyticEvent readEvent(double percent, String itemId, String itemName) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "EAP_Article"),
                ExtrasFactory.pair("action", "Read"),
                ExtrasFactory.pair("percent", percent), ExtrasFactory.pair("item_id", itemId), ExtrasFactory.pair("item_name", itemName));
        AnalyticEvent analyticEvent = new AnalyticEvent("consumed_content", parameters);
        return analyticEvent;
    }

    /**
     * Same keys as servedEvent; only the action value differs, so the two are told apart by action
     * alone.
     */
    public AnalyticEvent completedEvent(String itemId, String itemName) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "EAP_Article"),
                ExtrasFactory.pair("action", "Completed"),
                ExtrasFactory.pair("item_id", itemId), ExtrasFactory.pair("item_name", itemName));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
