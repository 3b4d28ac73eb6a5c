/*
 * Gson model of one recognition: badge, ids, image, message components and the users behind it.
 * Its getters turn the epoch-second creation time into a Date and give empty lists as defaults for
 * its two lists.
 */
package com.lanmelix.android.lifeworksdata.recognition.responses;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.settings.model.NullUtils;

import appcore.DateUtils;
import appcore.EmptyValues;

@Keep
public class Recognition {

    private Badge badge;
    @SerializedName("created_on")
    private Long createdOn;
    @SerializedName("feed_post_id")
    private String feed_post_id;
    @SerializedName("recognition_id")
    private String id;
    @SerializedName("image")
    private ApiImage image;
    @SerializedName("message_component_list")
    private List<MessageComponent> messageComponents = Collections.emptyList();
    @SerializedName("source_list")
    private List<RecognitionHit> recognitionHits;

    public Badge getBadge() {
        return badge;
    }

    /**
     * created_on holds epoch seconds, converted by DateUtils.fromEpochSeconds; a missing value
     * yields EmptyValues.MAX_DATE instead of null.
     */
    public Date getCreatedOn() {
        return NullUtils.letIfNotNull(createdOn, EmptyValues.MAX_DATE,
                DateUtils::fromEpochSeconds);
    }

    public String getFeedPostId() {
        return feed_post_id;
    }

    public String getId() {
        return id;
    }

    public ApiImage getImage() {
        return image;
    }

    public List<MessageComponent> getMessageComponents() {
        return messageComponents;
    }

    /**
     * A missing source_list gives Collections.emptyList(), which can't be modified.
     */
    public List<RecognitionHit> getRecognitionHits() {
        return NullUtils.firstNonNull(recognitionHits, Collections.emptyList());
    }
}
