/*
 * Holds a single sort key; calling withSort again replaces the previous value.
 */
package com.lanmelix.android.lifeworksdata.feed.parameters;

import java.util.HashMap;
import java.util.Map;

import querymap.QueryParams;

/**
 * Represents the sorting input for use in feed queries.
 */
public class FeedSortParams implements QueryParams {

    /**
     * Each constant carries the field.direction string sent as the sort value, e.g. CREATED_DESC
     * sends "created_on.desc".
     */
    public enum SortType {
        CREATED_ASC("created_on.asc"),
        CREATED_DESC("created_on.desc"),
        CLAIMED_ON_DESC("claimed_on.desc");

        private String sortType;

        SortType(String inSortType) {
            sortType = inSortType;
        }

        public final String getSortType() {
            return sortType;
        }
    }

    private final HashMap<String, Object> params = new HashMap<>();

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Returns this for chaining; a null argument throws before anything is stored.
     */
    public final FeedSortParams withSort(SortType inSortType) {
        params.put("sort", inSortType.getSortType());
        return this;
    }

}
