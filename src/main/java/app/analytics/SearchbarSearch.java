/*
 * Builds a search analytics event from the search bar, with search location EAP_Search_Searchbar
 * and the caller's search term.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class SearchbarSearch {
    public static final SearchbarSearch INSTANCE = new SearchbarSearch();

    private SearchbarSearch() {
    }

    /**
     * Same keys as FeedSearch; only the search_location value differs.
     */
    public AnalyticEvent buildEvent(String searchTerm) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("search_location", "EAP_Search_Searchbar"),
                ExtrasFactory.pair("search_term", searchTerm));
        AnalyticEvent analyticEvent = new AnalyticEvent("search", parameters);
        return analyticEvent;
    }
}
