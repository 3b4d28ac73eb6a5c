/*
 * Read from JSON under the user_id, created_on and source_user keys, with the id and time starting
 * at EmptyValues sentinels. getCreationDate turns the epoch seconds into a Date and gives maxDate
 * for the sentinel.
 */
package com.lanmelix.android.lifeworksdata.feed.responses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.Date;

import app.settings.model.NullUtils;
import appcore.DateUtils;
import appcore.EmptyValues;

/**
 * An action on a feed post, with the user who made it and when.
 */
@Keep
public class FeedPostAction {

    @SerializedName("user_id")
    String userId = EmptyValues.maxCharString;
    @SerializedName("created_on")
    private Long createdOn = EmptyValues.maxLong;
    @SerializedName("source_user")
    private User sourceUser;

    public Date getCreationDate() {
        if (EmptyValues.isSentinel(createdOn)) {
            return EmptyValues.maxDate;
        }
        return NullUtils.letIfNotNull(createdOn, EmptyValues.maxDate, DateUtils::fromEpochSeconds);
    }

    /**
     * Returns the same user id as getUserId.
     */
    public String getId() {
        return userId;
    }

    public User getUser() {
        return sourceUser;
    }

    public String getUserId() {
        return userId;
    }

}
