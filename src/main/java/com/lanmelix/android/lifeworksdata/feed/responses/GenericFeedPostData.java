/*
 * Holds one feed post as read from JSON by Gson, using the @SerializedName keys, and copies it
 * between Android components through a Parcel. writeToParcel and fromParcel handle the same fields
 * in one fixed order, mostly with a presence byte before nullable values, so any field added or
 * moved must change in both at once. Getters expose the fields and fill some gaps: an empty list
 * for missing comments or rankings, REGULAR for a missing promotion type, and the last hyperlink
 * for a missing permalink. equals and hashCode work over the same fields, largely through those
 * getters, so they agree on derived values. State changes after construction come from fromParcel,
 * which can overwrite an existing instance, from addMessageComponent, incrementCommentCount and
 * markAsSeen, and from writes to the public fields or to lists a getter returned.
 */
package com.lanmelix.android.lifeworksdata.feed.responses;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedPostComment;
import com.lanmelix.android.lifeworksdata.leaderboard.responses.UserRank;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import appcore.EmptyValues;
import leaderboard2.LeaderboardUser;
import com.google.gson.annotations.SerializedName;
import logging.Logger2;

@Keep
public class GenericFeedPostData implements Parcelable, FeedResponse {

    public static final String MESSAGE_COMPONENT_LIST = "message_component_list";

    /**
     * authorImage, authorName, originator, tweetPermalink and hyperlinks are written to the Parcel
     * after the other fields, so a copy made through CREATOR keeps them.
     */
    @SerializedName("author_image") private ApiImage authorImage;
    @SerializedName("author_name") private String authorName;
    /**
     * Boxed, so it can be null after JSON parsing; isPromotedPostSeen() treats null as false, and
     * the parcel code does too, so a parceled copy never holds null here.
     */
    @SerializedName("promoted_post_seen") private Boolean isPromotedPostSeen;
    private String originator;
    @SerializedName("profile_image_url") private String tweetProfilePicureUrl;
    @SerializedName("tweet_picture") private String tweetPicture;
    @SerializedName("tweeter_handle") private String twitterHandle;
    @SerializedName("tweet_id") private String tweetId;
    @SerializedName("tweet_permalink") private String tweetPermalink;
    @SerializedName("hyperlinks") private List<String> hyperlinks;

    /**
     * The boxed counters start at EmptyValues.maxInt rather than null. They can still become null,
     * from JSON or from a parcel whose presence byte was 0, so readers must handle both.
     */
    public Integer anniversary = EmptyValues.maxInt;
    @SerializedName("comment_total") public Integer commentTotal = EmptyValues.maxInt;
    @SerializedName("activity_triggered") public Boolean isActioned = false;
    @SerializedName("activity_total") public Integer activityTotal = EmptyValues.maxInt;
    @SerializedName("activity_limited_list") public List<User> activityLimitedList;
    /**
     * Primitive, so it has no null state and is parceled as a bare int with no presence byte.
     */
    @SerializedName("activity_remaining_total") public int activityRemainingTotal;
    @SerializedName("source_user") public User sourceUser;
    /**
     * Raw API number; getPromotionType() turns it into the enum and reads null as REGULAR.
     */
    @SerializedName("promotion_type") public Integer promotionType;
    @SerializedName(MESSAGE_COMPONENT_LIST) public List<MessageComponent> messageComponentList;
    public ApiImage image;

    /**
     * The dates are boxed Longs that default to EmptyValues.maxLong; each is parceled as a
     * presence byte followed by writeLong.
     */
    @SerializedName("years_of_service") public Integer yearsOfService = EmptyValues.maxInt;
    @SerializedName("established") public Long establishedDate = EmptyValues.maxLong;
    @SerializedName("start_using_wam") public Long startedUsingWamDate = EmptyValues.maxLong;
    @SerializedName("milestone_name") public String milestoneName = EmptyValues.maxCharString;

    @SerializedName("leaderboard_list") public List<UserRank> rankedUsers;

    /**
     * recognitionId, like milestoneName, defaults to EmptyValues.maxCharString and is parceled
     * with writeString, which carries null without a presence byte.
     */
    @SerializedName("recognition_id") public String recognitionId = EmptyValues.maxCharString;
    @SerializedName("badge") public Badge badge;
    /**
     * Starts as an empty list, but fromParcel sets it to null when the presence byte is 0, so
     * getTargets() can return null.
     */
    @SerializedName("limited_target_list") public List<User> limitedTargetList = new ArrayList<>();
    @SerializedName("remaining_target_total") public Integer remainingTargetTotal = EmptyValues.maxInt;
    @SerializedName("limited_comment_list") public List<FeedPostComment> limitedCommentList;
    @SerializedName("recognitions_received_total") public Integer totalRecognitions;

    @SerializedName("screen_name") public String twitterScreenName;

    public enum PromotionType {
        REGULAR(0),
        STICKY(1),
        PINNED(2);

        private final int apiValue;

        PromotionType(int apiValue) {
            this.apiValue = apiValue;
        }

        public int getApiValue() {
            return apiValue;
        }

        /**
         * Scans the constants in declaration order. For example 2 gives PINNED, while an unmatched
         * value such as 5 logs an error through Logger2 and falls back to REGULAR, so the result
         * is never null.
         */
        public static PromotionType fromApiValue(int apiValue) {
            for (PromotionType type : PromotionType.values()) {
                if (type.getApiValue() == apiValue) {
                    return type;
                }
            }
            Logger2.logError(new Throwable("Non recognizable value for promotion type"));
            return REGULAR;
        }
    }

    /**
     * Each call replaces the list with a new one holding only the given component, so after two
     * calls only the second remains and any earlier list is dropped.
     */
    public void addMessageComponent(MessageComponent messageComponent) {
        messageComponentList = new ArrayList<>();
        messageComponentList.add(messageComponent);
    }

    /**
     * Package-private no-argument constructor; the field initializers run here, so a new instance
     * starts with the EmptyValues defaults and an empty limitedTargetList.
     */
    GenericFeedPostData() {

    }

    /**
     * Used by CREATOR; all field assignment is left to fromParcel.
     */
    public GenericFeedPostData(Parcel in) {
        fromParcel(in);
    }

    /**
     * The write order here is the read order in fromParcel, field by field. Inserting, removing or
     * reordering a field on one side only shifts every later read. Most nullable values get a
     * presence byte: 0 for null, or 1 followed by the value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (anniversary == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(anniversary);
        }

        if (commentTotal == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(commentTotal);
        }

        if (activityLimitedList == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(activityLimitedList);
        }

        // No presence byte: the primitive is always written.
        parcel.writeInt(activityRemainingTotal);

        // 2 marks a null value
        if (isActioned == null) {
            parcel.writeByte((byte) 2);
        } else {
            // true becomes 1 and false becomes 0, so all three states survive the round trip.
            parcel.writeByte((byte) (isActioned ? 1 : 0));
        }

        if (activityTotal == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(activityTotal);
        }

        if (sourceUser == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeParcelable(sourceUser, flags);
        }

        if (promotionType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(promotionType);
        }

        if (messageComponentList == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(messageComponentList);
        }

        // writeValue records the value's type along with it and handles null itself, so image gets
        // no presence byte; fromParcel reads it back with readValue and a cast.
        parcel.writeValue(image);

        if (yearsOfService == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(yearsOfService);
        }

        if (establishedDate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(establishedDate);
        }

        if (startedUsingWamDate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(startedUsingWamDate);
        }

        // writeString accepts null, so strings need no presence byte.
        parcel.writeString(milestoneName);

        if (rankedUsers == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(rankedUsers);
        }

        parcel.writeString(recognitionId);

        if (badge == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeParcelable(badge, flags);
        }

        if (limitedTargetList == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(limitedTargetList);
        }

        if (remainingTargetTotal == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(remainingTargetTotal);
        }

        if (limitedCommentList == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(limitedCommentList);
        }

        if (totalRecognitions == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(totalRecognitions);
        }

        parcel.writeString(twitterScreenName);

        parcel.writeString(tweetId);
        parcel.writeString(twitterHandle);
        parcel.writeString(tweetPicture);
        parcel.writeString(tweetProfilePicureUrl);

        // One byte with no null marker: null and false both become 0, so a null flag reads back as
        // false.
        parcel.writeByte((byte) ((isPromotedPostSeen == null || !isPromotedPostSeen) ? 0 : 1));

        parcel.writeValue(authorImage);
        parcel.writeString(authorName);
        parcel.writeString(originator);
        parcel.writeString(tweetPermalink);
        // writeStringList handles a null list itself, and createStringArrayList in fromParcel
        // gives null back for it.
        parcel.writeStringList(hyperlinks);
    }

    /**
     * Public and returns this. Every parceled field is reassigned, also when this is called on an
     * existing instance.
     */
    public GenericFeedPostData fromParcel(Parcel in) {
        // Each read must match the type and position written in writeToParcel; a byte of 0 means
        // the value that would follow was not written.
        anniversary = in.readByte() == 0 ? null : in.readInt();
        commentTotal = in.readByte() == 0 ? null : in.readInt();

        // Unlike the other lists, this field is always a fresh list, so a null list written out
        // comes back empty rather than null.
        activityLimitedList = new ArrayList<>();
        // The other reads test for 0 while the list reads test for 1; writeToParcel writes only 0
        // or 1 here, so both tests agree.
        if (in.readByte() == 1) {
            in.readList(activityLimitedList, User.class.getClassLoader());
        }

        activityRemainingTotal = in.readInt();

        // Reads the three-state byte: 2 gives null, 0 gives false, and 1 gives true.
        int isActionedByte = in.readByte();
        isActioned = isActionedByte == 2 ? null : isActionedByte != 0;

        activityTotal = in.readByte() == 0 ? null : in.readInt();
        sourceUser = in.readByte() == 0 ? null : in.readParcelable(User.class.getClassLoader());
        promotionType = in.readByte() == 0 ? null : in.readInt();

        if (in.readByte() == 1) {
            messageComponentList = new ArrayList<>();
            in.readList(messageComponentList, MessageComponent.class.getClassLoader());
        } else {
            messageComponentList = null;
        }

        // Matches writeValue; the cast expects an ApiImage or null to have been written.
        image = (ApiImage) in.readValue(ApiImage.class.getClassLoader());

        yearsOfService = in.readByte() == 0 ? null : in.readInt();
        establishedDate = in.readByte() == 0 ? null : in.readLong();
        startedUsingWamDate = in.readByte() == 0 ? null : in.readLong();
        milestoneName = in.readString();

        if (in.readByte() == 1) {
            rankedUsers = new ArrayList<>();
            in.readList(rankedUsers, UserRank.class.getClassLoader());
        } else {
            rankedUsers = null;
        }

        recognitionId = in.readString();
        badge = in.readByte() == 0 ? null : in.readParcelable(Badge.class.getClassLoader());

        if (in.readByte() == 1) {
            limitedTargetList = new ArrayList<>();
            in.readList(limitedTargetList, User.class.getClassLoader());
        } else {
            limitedTargetList = null;
        }

        remainingTargetTotal = in.readByte() == 0 ? null : in.readInt();

        if (in.readByte() == 1) {
            limitedCommentList = new ArrayList<>();
            in.readList(limitedCommentList, FeedPostComment.class.getClassLoader());
        } else {
            limitedCommentList = null;
        }

        totalRecognitions = in.readByte() == 0 ? null : in.readInt();

        twitterScreenName = in.readString();

        tweetId = in.readString();
        twitterHandle = in.readString();
        tweetPicture = in.readString();
        tweetProfilePicureUrl = in.readString();

        // Any nonzero byte gives true, and the field is never null after this.
        isPromotedPostSeen = in.readByte() != 0;

        authorImage = (ApiImage) in.readValue(ApiImage.class.getClassLoader());
        authorName = in.readString();
        originator = in.readString();
        tweetPermalink = in.readString();
        // Gives null when a null list was written, otherwise a new list of the strings.
        hyperlinks = in.createStringArrayList();
        return this;
    }

    /**
     * Returns 0, declaring that the parceled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; createFromParcel goes
     * through the Parcel constructor and so through fromParcel.
     */
    public static final Creator<GenericFeedPostData> CREATOR = new Creator<GenericFeedPostData>() {
        @Override
        public GenericFeedPostData createFromParcel(Parcel in) {
            return new GenericFeedPostData(in);
        }

        @Override
        public GenericFeedPostData[] newArray(int size) {
            return new GenericFeedPostData[size];
        }
    };

    public int getActivityRemainingTotal() {
        return activityRemainingTotal;
    }

    public Integer getActivityTotal() {
        return activityTotal;
    }

    public Integer getAnniversary() {
        return anniversary;
    }

    public ApiImage getAuthorImage() {
        return authorImage;
    }

    public String getAuthorName() {
        return authorName;
    }

    public Badge getBadge() {
        return badge;
    }

    public Integer getCommentsTotal() {
        return commentTotal;
    }

    public Long getEstablished() {
        return establishedDate;
    }

    public ApiImage getImage() {
        return image;
    }

    /**
     * Returns the stored list itself when present, so callers' changes reach this post. A null
     * field yields the immutable Collections.emptyList(), on which add throws.
     */
    public List<FeedPostComment> getLimitedCommentList() {
        if (limitedCommentList == null) {
            return Collections.emptyList();
        }

        return limitedCommentList;
    }

    public List<MessageComponent> getMessageComponentList() {
        return messageComponentList;
    }

    public String getMilestoneName() {
        return milestoneName;
    }

    public String getOriginator() {
        return originator;
    }

    /**
     * Returns activityLimitedList as stored. After fromParcel it is never null, but on an object
     * built any other way it may be.
     */
    public List<User> getPartialMentions() {
        return activityLimitedList;
    }


    /**
     * null gives REGULAR without logging. A non-null value goes through fromApiValue, which logs
     * and returns REGULAR for unknown numbers, and equals and hashCode call this method, so they
     * can log too.
     */
    public PromotionType getPromotionType() {
        return promotionType != null ? PromotionType.fromApiValue(promotionType) : PromotionType.REGULAR;
    }

    /**
     * Builds a new list on every call, wrapping each UserRank and its short user in a new
     * LeaderboardUser, so each call returns different instances and costs time in proportion to
     * the list size. A null field yields an immutable empty list.
     */
    public List<LeaderboardUser> getRankedUsers() {
        if (rankedUsers == null) {
            return Collections.emptyList();
        }
        List<LeaderboardUser> leaderboardUsers = new ArrayList<>(rankedUsers.size());
        for (UserRank userRank : rankedUsers) {
            leaderboardUsers.add(new LeaderboardUser(userRank.getShortUser(), userRank));
        }
        return leaderboardUsers;
    }

    public String getRecognitionId() {
        return recognitionId;
    }

    public Integer getRemainingTargetCount() {
        return remainingTargetTotal;
    }

    public User getSourceUser() {
        return sourceUser;
    }

    public Long getStartedUsingWam() {
        return startedUsingWamDate;
    }

    /**
     * May return null: limitedTargetList starts empty, but fromParcel or JSON can set it to null.
     */
    public List<User> getTargets() {
        return limitedTargetList;
    }

    public Integer getTotalRecognitions() {
        return totalRecognitions;
    }

    public String getTweetId() {
        return tweetId;
    }

    /**
     * A non-null tweetPermalink always wins. Otherwise the last hyperlink is used: with hyperlinks
     * [a, b] it returns b, and with hyperlinks null or empty it returns null.
     */
    public String getTweetPermalink() {
        if (tweetPermalink == null
                && hyperlinks != null
                && hyperlinks.size() != 0) {
            return hyperlinks.get(hyperlinks.size() - 1);
        }
        return tweetPermalink;
    }

    public String getTweetPicture() {
        return tweetPicture;
    }

    public String getTweetProfilePicureUrl() {
        return tweetProfilePicureUrl;
    }

    public String getTwitterHandle() {
        return twitterHandle;
    }

    public String getTwitterScreenName() {
        return twitterScreenName;
    }

    public Integer getYearsOfService() {
        return yearsOfService;
    }

    /**
     * Precondition: commentTotal is not null, because ++ unboxes it and a null value throws
     * NullPointerException. It can be null after JSON parsing or after a parcel read with presence
     * byte 0.
     */
    public void incrementCommentCount() {
        commentTotal++;
    }

    public Boolean isActioned() {
        return isActioned;
    }

    /**
     * null counts as not seen.
     */
    public boolean isPromotedPostSeen() {
        return isPromotedPostSeen != null ? isPromotedPostSeen : false;
    }

    /**
     * Sets the flag on this object only; parcel copies made afterwards carry it as 1.
     */
    public void markAsSeen() {
        isPromotedPostSeen = true;
    }

    /**
     * Several fields are compared through their getters, so derived values are compared rather
     * than raw ones. A null limitedCommentList equals an empty one, and a null promotionType
     * equals 0. The author, originator, permalink and hyperlink fields are included and are
     * parceled like the others.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericFeedPostData)) {
            return false;
        }

        GenericFeedPostData post = (GenericFeedPostData) other;

        // Every check follows the same null-safe pattern: both null match, one null fails, and
        // otherwise equals decides. The first mismatch returns false.
        if (getAnniversary() != null ? !getAnniversary().equals(post.getAnniversary()) : post.getAnniversary() != null) {
            return false;
        }
        if (commentTotal != null ? !commentTotal.equals(post.commentTotal) : post.commentTotal != null) {
            return false;
        }

        if (activityLimitedList != null ? !activityLimitedList.equals(post.activityLimitedList) : post.activityLimitedList != null) {
            return false;
        }
        if (getActivityRemainingTotal() != post.getActivityRemainingTotal()) {
            return false;
        }
        if (isActioned != null ? !isActioned.equals(post.isActioned) : post.isActioned != null) {
            return false;
        }
        if (getActivityTotal() != null ? !getActivityTotal().equals(post.getActivityTotal()) : post.getActivityTotal() != null) {
            return false;
        }
        if (getSourceUser() != null ? !getSourceUser().equals(post.getSourceUser()) : post.getSourceUser() != null) {
            return false;
        }

        // Compares enum values, so any two promotion numbers that map to REGULAR, such as 0 and an
        // unknown 7, are equal here.
        if (getPromotionType() != null ? !getPromotionType().equals(post.getPromotionType()) : post.getPromotionType() != null) {
            return false;
        }

        if (getMessageComponentList() != null ? !getMessageComponentList().equals(post.getMessageComponentList()) : post.getMessageComponentList() != null) {
            return false;
        }

        if (getImage() != null ? !getImage().equals(post.getImage()) : post.getImage() != null) {
            return false;
        }

        if (getYearsOfService() != null ? !getYearsOfService().equals(post.getYearsOfService()) : post.getYearsOfService() != null) {
            return false;
        }
        if (establishedDate != null ? !establishedDate.equals(post.establishedDate) : post.establishedDate != null) {
            return false;
        }

        if (startedUsingWamDate != null ? !startedUsingWamDate.equals(post.startedUsingWamDate) : post.startedUsingWamDate != null) {
            return false;
        }
        if (getMilestoneName() != null ? !getMilestoneName().equals(post.getMilestoneName()) : post.getMilestoneName() != null) {
            return false;
        }
        // Compares freshly built LeaderboardUser lists, so the result depends on
        // LeaderboardUser.equals rather than UserRank.equals.
        if (getRankedUsers() != null ? !getRankedUsers().equals(post.getRankedUsers()) : post.getRankedUsers() != null) {
            return false;
        }
        if (getRecognitionId() != null ? !getRecognitionId().equals(post.getRecognitionId()) : post.getRecognitionId() != null) {
            return false;
        }
        if (getBadge() != null ? !getBadge().equals(post.getBadge()) : post.getBadge() != null) {
            return false;
        }
        if (limitedTargetList != null ? !limitedTargetList.equals(post.limitedTargetList) : post.limitedTargetList != null) {
            return false;
        }
        if (remainingTargetTotal != null ? !remainingTargetTotal.equals(post.remainingTargetTotal) : post.remainingTargetTotal != null) {
            return false;
        }
        if (getLimitedCommentList() != null ? !getLimitedCommentList().equals(post.getLimitedCommentList()) : post.getLimitedCommentList() != null) {
            return false;
        }
        if (getTotalRecognitions() != null ? !getTotalRecognitions().equals(post.getTotalRecognitions()) : post.getTotalRecognitions() != null) {
            return false;
        }
        if (getTwitterScreenName() != null ? !getTwitterScreenName().equals(post.getTwitterScreenName()) : post.getTwitterScreenName() != null) {
            return false;
        }
        if (getTweetId() != null ? !getTweetId().equals(post.getTweetId()) : post.getTweetId() != null) {
            return false;
        }
        if (getTwitterHandle() != null ? !getTwitterHandle().equals(post.getTwitterHandle()) : post.getTwitterHandle() != null) {
            return false;
        }
        if (getTweetPicture() != null ? !getTweetPicture().equals(post.getTweetPicture()) : post.getTweetPicture() != null) {
            return false;
        }
        if (getTweetProfilePicureUrl() != null ? !getTweetProfilePicureUrl().equals(post.getTweetProfilePicureUrl()) : post.getTweetProfilePicureUrl() != null) {
            return false;
        }
        // Compares the permalink getter. A post with permalink b therefore passes against one with
        // no permalink whose last hyperlink is b, but the raw hyperlinks are compared next as
        // well.
        if (getTweetPermalink() != null ? !getTweetPermalink().equals(post.getTweetPermalink()) : post.getTweetPermalink() != null) {
            return false;
        }
        if (hyperlinks != null ? !hyperlinks.equals(post.hyperlinks) : post.hyperlinks != null) {
            return false;
        }
        if (getAuthorName() != null ? !getAuthorName().equals(post.getAuthorName()) : post.getAuthorName() != null) {
            return false;
        }
        if (getAuthorImage() != null ? !getAuthorImage().equals(post.getAuthorImage()) : post.getAuthorImage() != null) {
            return false;
        }
        return getOriginator() != null ? getOriginator().equals(post.getOriginator()) : post.getOriginator() == null;
    }

    /**
     * Folds the same fields in the order equals checks them, through the same getters, multiplying
     * by 31 at each step. For example, anniversary 3 and commentTotal 5 give 31 * 3 + 5 = 98
     * before the next field. Equal posts get equal hashes, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = getAnniversary() != null ? getAnniversary().hashCode() : 0;
        result = 31 * result + (commentTotal != null ? commentTotal.hashCode() : 0);
        result = 31 * result + (activityLimitedList != null ? activityLimitedList.hashCode() : 0);
        result = 31 * result + getActivityRemainingTotal();
        result = 31 * result + (isActioned != null ? isActioned.hashCode() : 0);
        result = 31 * result + (getActivityTotal() != null ? getActivityTotal().hashCode() : 0);
        result = 31 * result + (getSourceUser() != null ? getSourceUser().hashCode() : 0);
        result = 31 * result + (getPromotionType() != null ? getPromotionType().hashCode() : 0);
        result = 31 * result + (getMessageComponentList() != null ? getMessageComponentList().hashCode() : 0);
        result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
        result = 31 * result + (getYearsOfService() != null ? getYearsOfService().hashCode() : 0);
        result = 31 * result + (establishedDate != null ? establishedDate.hashCode() : 0);
        result = 31 * result + (startedUsingWamDate != null ? startedUsingWamDate.hashCode() : 0);
        result = 31 * result + (getMilestoneName() != null ? getMilestoneName().hashCode() : 0);
        result = 31 * result + (getRankedUsers() != null ? getRankedUsers().hashCode() : 0);
        result = 31 * result + (getRecognitionId() != null ? getRecognitionId().hashCode() : 0);
        result = 31 * result + (getBadge() != null ? getBadge().hashCode() : 0);
        result = 31 * result + (limitedTargetList != null ? limitedTargetList.hashCode() : 0);
        result = 31 * result + (remainingTargetTotal != null ? remainingTargetTotal.hashCode() : 0);
        result = 31 * result + (getLimitedCommentList() != null ? getLimitedCommentList().hashCode() : 0);
        result = 31 * result + (getTotalRecognitions() != null ? getTotalRecognitions().hashCode() : 0);
        result = 31 * result + (getTwitterScreenName() != null ? getTwitterScreenName().hashCode() : 0);
        result = 31 * result + (getTweetId() != null ? getTweetId().hashCode() : 0);
        result = 31 * result + (getTwitterHandle() != null ? getTwitterHandle().hashCode() : 0);
        result = 31 * result + (getTweetPicture() != null ? getTweetPicture().hashCode() : 0);
        result = 31 * result + (getTweetProfilePicureUrl() != null ? getTweetProfilePicureUrl().hashCode() : 0);
        result = 31 * result + (getTweetPermalink() != null ? getTweetPermalink().hashCode() : 0);
        result = 31 * result + (hyperlinks != null ? hyperlinks.hashCode() : 0);
        result = 31 * result + (getAuthorName() != null ? getAuthorName().hashCode() : 0);
        result = 31 * result + (getAuthorImage() != null ? getAuthorImage().hashCode() : 0);
        result = 31 * result + (getOriginator() != null ? getOriginator().hashCode() : 0);
        return result;
    }
}
