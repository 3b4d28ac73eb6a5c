/*
 * Builds a search analytics event from the feed search, with search location Feed_Feed_Search and
 * the caller's search term.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class FeedSearch {
    public static final FeedSearch INSTANCE = new FeedSearch();

    private FeedSearch() {
    }

    /**
     * Unlike the content events, this one has no content_type or action keys.
     */
    public AnalyticEvent buildEvent(String searchTerm) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("search_location", "Feed_Feed_Search"),
                ExtrasFactory.pair("search_term", searchTerm));
        AnalyticEvent analyticEvent = new AnalyticEvent("search", parameters);
        return analyticEvent;
    }
}
