/*
 * Feed post body extended with a badge id and a target list, serialized as badge_id and
 * target_list. Both are set through setters and stay null until set, and Gson by default omits
 * null fields.
 */
package com.lanmelix.android.lifeworksdata.recognition.parameters;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.feed.parameters.NewFeedPostBody;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class RecognitionPostBody extends NewFeedPostBody {

    @SerializedName("badge_id")
    private String badgeId;

    @SerializedName("target_list")
    private List<String> targetList;

    public void setBadgeId(String badgeId) {
        this.badgeId = badgeId;
    }

    public void setTargetList(List<String> targetList) {
        this.targetList = targetList;
    }
}
