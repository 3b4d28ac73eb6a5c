/*
 * Gathers a new post's message, target group ids and images, with data_upload telling the server
 * whether any images are attached. The MULTIPART constants name the form part, the file name and
 * the media type used for an image upload.
 */
package com.lanmelix.android.lifeworksdata.feed.parameters;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import validation.MessageValidator;

/**
 * Represents the parameter body for creating a new feed post.
 * The attached images are transient and are not serialized.
 */
@Keep
public class NewFeedPostBody {

    public static final String MULTIPART_PARAM_NAME = "image";
    public static final String MULTIPART_FILE_NAME = "image_to_upload";
    public static final String MULTIPART_TYPE = "multipart/form-data";
    @SerializedName("data_upload")
    private boolean hasAttachedImage;
    private transient List<String> images;
    @SerializedName("message")
    private String message;
    @SerializedName("group_ids")
    private List<String> groupIds = new ArrayList<>();

    /**
     * Appends without checking for duplicates or null; group_ids starts as an empty list.
     */
    public void addGroupId(String inGroupId) {
        groupIds.add(inGroupId);
    }

    public List<String> getImages() {
        return images;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasAttachedImage() {
        return hasAttachedImage;
    }

    /**
     * Delegates the check to the given validator and passes the message as is, even when null.
     */
    public boolean hasValidMessage(MessageValidator messageValidator) {
        return messageValidator.isValid(message);
    }

    /**
     * Keeps hasAttachedImage in step with the list: null or empty gives false, while a list with
     * one image gives true.
     */
    public void setImages(List<String> inImages) {
        this.hasAttachedImage = inImages != null && inImages.size() > 0;
        this.images = inImages;
    }

    public void setMessage(String inMessage) {
        this.message = inMessage;
    }
}
