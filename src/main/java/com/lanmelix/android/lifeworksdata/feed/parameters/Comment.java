package com.lanmelix.android.lifeworksdata.feed.parameters;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parameter class for commenting on a feed post.
 */
@Keep
public class Comment {

    @Expose
    @SerializedName("message")
    private final String message;

    /**
     * Only message is serialized, under the key "message".
     */
    public Comment(String inMessage) {
        message = inMessage;
    }
}
