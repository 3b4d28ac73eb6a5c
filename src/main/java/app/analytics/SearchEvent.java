/*
 * Produces an AnalyticEvent named "search", carrying a fixed search_location of "Search_Search"
 * and the caller's term.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEvent {
    public static final SearchEvent INSTANCE = new SearchEvent();

    private SearchEvent() {
    }

    /**
     * The term is stored as given once the null check passes; an empty term is not rejected.
     */
    public final AnalyticEvent create(final String searchTerm) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        return new AnalyticEvent("search", MapsKt.mapOf(new Pair[]{TuplesKt.to("search_location", "Search_Search"), TuplesKt.to("search_term", searchTerm)}));
    }
}
