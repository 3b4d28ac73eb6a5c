package com.lanmelix.android.lifeworksdata.feed.parameters;

import java.util.HashMap;
import java.util.Map;

import querymap.QueryParams;

public class FeedFilterParams implements QueryParams {

    /**
     * Keys are query parameter names; a second call for the same key replaces the earlier value.
     */
    private Map<String, Object> params = new HashMap<>();

    // Null values are stored as empty strings.
    private void putParam(String key, Object value) {
        params.put(key, value == null ? "" : value);
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Sets the number of comments to show with each feed post.
     */
    public FeedFilterParams withShowLimitedComments(int limitedComments) {
        // Stored directly, since an int can never be null.
        params.put("show_limited_comments", limitedComments);
        return this;
    }

    /**
     * Toggles if the current logged in user should be included in the list.
     */
    public FeedFilterParams withIncludeMe(boolean bool) {
        putParam("include_me", bool);
        return this;
    }

    /**
     * Filters by the given user type name.
     */
    public FeedFilterParams withTypeUser(String programIdCodeName) {
        putParam("type_user", programIdCodeName);
        return this;
    }

    /**
     * Limits the source group for returned posts to a single group by id.
     */
    public FeedFilterParams withGroupId(String inGroupId) {
        // Only one group id is kept under "group_ids[]"; a second call overwrites the first.
        putParam("group_ids[]", inGroupId);
        return this;
    }

    /**
     * Shorthand for showing one comment per post.
     */
    public FeedFilterParams withSingleLimitedComment() {
        withShowLimitedComments(1);
        return this;
    }

    /**
     * Limits results to the specified number of maximum target users per post.
     *
     * @param inMaxValue a limiting integer to count the associated target users allowed.
     * @return this query set with an adjusted integer for max target users.
     */
    public FeedFilterParams withMaxTargetUser(int inMaxValue) {
        putParam("max_target_user", inMaxValue);
        return this;
    }

    public FeedFilterParams withSearchTerm(String inSearchTerm) {
        putParam("search_term", inSearchTerm);
        return this;
    }

}
