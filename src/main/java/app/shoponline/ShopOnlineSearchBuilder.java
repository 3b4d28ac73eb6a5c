/*
 * Holds a search term under search_term in a query map; checkNotNullParameter rejects a null term,
 * and calling withSearchTerm again replaces the earlier term.
 */
package app.shoponline;

import java.util.HashMap;
import java.util.Map;

import querymap.QueryParams;

import kotlin.jvm.internal.Intrinsics;

public final class ShopOnlineSearchBuilder implements QueryParams {

    private final String searchTermKey = "search_term";
    private HashMap<String, Object> params = new HashMap<>();

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    public final ShopOnlineSearchBuilder withSearchTerm(String searchTerm) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        params.put(this.searchTermKey, searchTerm);
        return this;
    }
}
