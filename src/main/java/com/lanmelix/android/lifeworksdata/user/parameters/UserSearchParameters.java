/*
 * Query parameters for a user search, built by chaining with methods that write into the map
 * getParams exposes.
 */
package com.lanmelix.android.lifeworksdata.user.parameters;

import java.util.HashMap;
import java.util.Map;

import querymap.QueryParams;

public final class UserSearchParameters implements QueryParams {

    private final Map<String, Object> params = new HashMap<>();

    @Override
    public Map<String, Object> getParams() {
        // This is the live map, so later with calls change what earlier callers of getParams see.
        return params;
    }

    public final UserSearchParameters withMyGroupOnly(boolean myGroupOnly) {
        // Repeating a with call overwrites the earlier value under the same key.
        params.put("my_group_only", myGroupOnly);
        return this;
    }

    public final UserSearchParameters withOrder(SortOrder sortOrder) {
        params.put("order", sortOrder.getValue());

        return this;
    }

    public final UserSearchParameters withSearchTerm(String searchTerm) {
        params.put("search_term", searchTerm);

        return this;
    }

    public enum SortOrder {
        ALPHABETICAL("alphabetical");

        private final String value;

        SortOrder(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    public UserSearchParameters() {
        // Every new instance starts with excluding_me set to true; no with method changes it.
        params.put("excluding_me", true);
    }
}
