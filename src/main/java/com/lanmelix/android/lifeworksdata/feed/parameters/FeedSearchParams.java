/*
 * Builds the query map for a feed search.
 */
package com.lanmelix.android.lifeworksdata.feed.parameters;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import querymap.QueryParams;

public class FeedSearchParams implements QueryParams {

    private Map<String, Object> params = new HashMap<>();

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Stores the term even when null or empty; only a non-empty term also adds first_letter, e.g.
     * "anna" adds "a".
     */
    public FeedSearchParams withSearchTerm(String inSearchTerm) {
        params.put("search_term", inSearchTerm);
        if (!TextUtils.isEmpty(inSearchTerm)) {
            params.put("first_letter", inSearchTerm.substring(0, 1));
        }
        return this;
    }
}
