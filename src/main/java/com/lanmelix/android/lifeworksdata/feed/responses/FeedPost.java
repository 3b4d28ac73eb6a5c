/*
 * Holds a feed post's id, raw type string, creation time in epoch seconds, polymorphic data
 * payload and groups. The type string is mapped to PostType through a static table, and the static
 * helpers then classify those PostTypes. As a Parcelable it writes a one-byte tag for the payload
 * class, and writeToParcel and the Parcel constructor must agree on field order, null flags and
 * tag values.
 */
package com.lanmelix.android.lifeworksdata.feed.responses;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.user.responses.Group;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appcore.DateUtils;
import appcore.EmptyValues;

/**
 * Represents the response data for any single feed post.
 */
@Keep
public class FeedPost implements Parcelable {

    // Constants & Support Mappings

    private static final Map<String, PostType> typeMap = new HashMap<>();

    /**
     * JSON keys that FeedPostDeserializer uses to pull the fields out of a post object.
     */
    public static final String POST_ID = "post_id";
    public static final String GROUPS = "groups";
    public static final String TYPE = "type";
    public static final String CREATED_ON = "created_on";
    public static final String FEED_POST_DATA = "data";

    static {
        // Keys are exact, case-sensitive server type names; getPostType does not normalise case,
        // unlike the equalsIgnoreCase checks in FeedPostDeserializer.
        typeMap.put("NewRecognition", PostType.NEW_RECOGNITION);
        typeMap.put("MostRecognized", PostType.MOST_RECOGNIZED);
        typeMap.put("UserAdHoc", PostType.USER_AD_HOC);
        typeMap.put("AdminAdHoc", PostType.ADMIN_AD_HOC);
        typeMap.put("Anniversary", PostType.ANNIVERSARY);
        typeMap.put("MilestoneUser", PostType.MILESTONE_USER);
        typeMap.put("NewUser", PostType.NEW_USER);
        typeMap.put("BirthdayCompany", PostType.BIRTHDAY_COMPANY);
        typeMap.put("BirthdayUser", PostType.BIRTHDAY_USER);
        typeMap.put("Twitter", PostType.TWITTER);
        typeMap.put("Originator", PostType.ORIGINATOR);
        typeMap.put("Wellness", PostType.WELLNESS);
        typeMap.put("PromotedWellbeing", PostType.PROMOTEDWELLBEING);
        typeMap.put("Perk", PostType.PERK);
        typeMap.put("Eap", PostType.EAP);
    }

    /**
     * Only NEW_RECOGNITION counts as having targets; null gives false.
     */
    public static boolean hasTargets(PostType type) {
        return PostType.NEW_RECOGNITION.equals(type);
    }

    /**
     * True only for the five user-sourced types listed; null gives false.
     */
    public static boolean hasUserSource(PostType type) {
        return PostType.USER_AD_HOC.equals(type) || PostType.ANNIVERSARY.equals(type) || PostType.MILESTONE_USER.equals(type)
                || PostType.NEW_USER.equals(type) || PostType.BIRTHDAY_USER.equals(type);
    }

    // Members

    private String id = EmptyValues.maxCharString;
    private String type;
    /**
     * Epoch seconds; null and the maxLong sentinel both read as maxDate.
     */
    private Long creationDate = EmptyValues.maxLong;
    private FeedResponse data;
    /**
     * Starts empty, but the full constructor may replace it with null, which writeToParcel marks
     * with a 0 byte.
     */
    private List<Group> groups = new ArrayList<>();

    public FeedPost() {
    }

    /**
     * Leaves id and creation time at their sentinels and groups empty.
     */
    public FeedPost(String inType, FeedResponse inDataSet) {
        type = inType;
        data = inDataSet;
    }

    public FeedPost(String inId, String inType, Long inCreationDate, FeedResponse inData, List<Group> inGroups) {
        id = inId;
        type = inType;
        creationDate = inCreationDate;
        data = inData;
        groups = inGroups;
    }

    /**
     * Maps null or the sentinel to maxDate and otherwise converts the seconds, so callers never
     * get a null Date.
     */
    public Date getCreationDate() {
        return EmptyValues.isNullOrSentinel(creationDate) ? EmptyValues.maxDate : DateUtils.fromEpochSeconds(creationDate);
    }

    public FeedResponse getData() {
        return data;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public String getId() {
        return id;
    }

    /**
     * Looks up the raw type string; a null or unmapped string, e.g. "Comment", gives UNKNOWN.
     */
    public PostType getPostType() {
        return typeMap.containsKey(type) ? typeMap.get(type) : PostType.UNKNOWN;
    }

    // Parcelable

    protected FeedPost(Parcel in) {
        id = in.readString();
        type = in.readString();
        // Mirrors the presence byte from writeToParcel; 0 restores a null time.
        creationDate = in.readByte() == 0 ? null : in.readLong();

        // A simple byte mapping, confirming which of three data types of interest to populate.
        byte feedPostDataType = in.readByte();
        // Tag 0 and any unrecognised tag fall back to PelvilinFeedPostData.
        Class<? extends FeedResponse> feedPostClazz = PelvilinFeedPostData.class;

        // Tag 1 means generic data and tag 2 means EAP data, matching the tags written in
        // writeToParcel.
        if (feedPostDataType == 1) feedPostClazz = GenericFeedPostData.class;
        else if (feedPostDataType == 2) feedPostClazz = EapFeedPostData.class;

        // The chosen class only supplies the class loader; the concrete type is restored from the
        // class name stored in the parcel.
        data = (FeedResponse) in.readParcelable(feedPostClazz.getClassLoader());

        // Groups start empty, so a list written as null comes back empty, not null.
        groups = new ArrayList<>();
        if (in.readByte() == 1) {
            in.readList(groups, Group.class.getClassLoader());
        }
    }

    public static final Creator<FeedPost> CREATOR = new Creator<FeedPost>() {
        @Override
        public FeedPost createFromParcel(Parcel in) {
            return new FeedPost(in);
        }

        @Override
        public FeedPost[] newArray(int size) {
            return new FeedPost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);

        if (creationDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(creationDate);
        }

        // Tag 0 covers every payload that is neither generic nor EAP, null included, and that
        // payload is written as PelvilinFeedPostData.
        byte feedPostDataType = 0; // written as pelvilin data

        if (data instanceof GenericFeedPostData) feedPostDataType = 1;
        else if (data instanceof EapFeedPostData) feedPostDataType = 2;

        dest.writeByte(feedPostDataType);
        // The casts only select the static type; writeParcelable records the runtime class so the
        // reader can rebuild it.
        dest.writeParcelable(feedPostDataType == 1 ? (GenericFeedPostData) data : (feedPostDataType == 2 ? (EapFeedPostData) data : (PelvilinFeedPostData) data), flags);

        // A 0 or 1 presence byte tells the reader whether a list follows.
        if (groups == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(groups);
        }
    }

    /**
     * COMMENT and GROUP_SUBSCRIBE_BUTTON have no typeMap entry, so getPostType never returns them.
     */
    public enum PostType {
        UNKNOWN,
        NEW_RECOGNITION,
        MOST_RECOGNIZED,
        USER_AD_HOC,
        ADMIN_AD_HOC,
        ANNIVERSARY,
        MILESTONE_USER,
        NEW_USER,
        BIRTHDAY_COMPANY,
        BIRTHDAY_USER,
        TWITTER,
        COMMENT,
        GROUP_SUBSCRIBE_BUTTON,
        ORIGINATOR,
        WELLNESS,
        PROMOTEDWELLBEING,
        PERK,
        EAP
    }
}
