package com.lanmelix.android.lifeworksdata.feed.parameters;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parameter body holding the ids of feed posts.
 */
@Keep
public class FeedPostIds {

    @Expose
    @SerializedName("post_ids")
    private String[] post_ids;

    /**
     * Serialized as "post_ids"; the array is stored as given, not copied.
     */
    public FeedPostIds(String[] inPostIds) {
        post_ids = inPostIds;
    }

}
