/*
 * Holds one feed post comment, filled by Gson from snake_case keys, that can also be written to
 * and read back from an Android Parcel. The creation time is stored as epoch seconds and turned
 * into a Date only when read, with the sentinel mapping to EmptyValues.maxDate. writeToParcel and
 * the Parcel constructor must keep the same field order and the same presence bytes for the
 * nullable list and time, or reads will misalign.
 */
package com.lanmelix.android.lifeworksdata.feed.parameters;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import app.settings.model.NullUtils;
import appcore.DateUtils;
import appcore.EmptyValues;

@Keep
public class FeedPostComment implements Parcelable {

    /**
     * Epoch seconds, initialised to the EmptyValues.maxLong sentinel, which getCreationDate maps
     * to maxDate.
     */
    @SerializedName("created_on")
    private Long creationDate = EmptyValues.maxLong;
    @SerializedName("comment_id")
    private String id;
    @SerializedName("source_user")
    private User sourceUser;
    @SerializedName("message_component_list")
    private List<MessageComponent> messageComponentList;

    public FeedPostComment(String id, User sourceUser, List<MessageComponent> mcList, Long creationDate) {
        this.id = id;
        this.sourceUser = sourceUser;
        this.messageComponentList = mcList;
        this.creationDate = creationDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedPostComment)) return false;

        FeedPostComment that = (FeedPostComment) o;

        // Compares id, source user, component list and the converted creation Date rather than the
        // raw seconds.
        if (!getId().equals(that.getId())) return false;
        if (getSourceUser() != null ? !getSourceUser().equals(that.getSourceUser()) : that.getSourceUser() != null)
            return false;
        if (getMessageComponentList() != null ? !getMessageComponentList().equals(that.getMessageComponentList()) : that.getMessageComponentList() != null)
            return false;
        return getCreationDate().equals(that.getCreationDate());

    }

    /**
     * Returns maxDate for the sentinel; otherwise converts the epoch seconds through DateUtils,
     * passing maxDate as the fallback value to letIfNotNull.
     */
    public Date getCreationDate() {
        if (EmptyValues.isSentinel(creationDate)) {
            return EmptyValues.maxDate;
        }
        return NullUtils.letIfNotNull(creationDate, EmptyValues.maxDate, DateUtils::fromEpochSeconds);
    }

    public String getId() {
        return id;
    }

    public List<MessageComponent> getMessageComponentList() {
        return messageComponentList;
    }

    public User getSourceUser() {
        return sourceUser;
    }

    @Override
    public int hashCode() {
        // Built from the same four values as equals, including the converted Date, so comments
        // that are equal also hash alike.
        int result = getId().hashCode();
        result = 31 * result + (getSourceUser() != null ? getSourceUser().hashCode() : 0);
        result = 31 * result + (getMessageComponentList() != null ? getMessageComponentList().hashCode() : 0);
        result = 31 * result + getCreationDate().hashCode();
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here must match the Parcel constructor: id, user, list flag and list, then
        // time flag and time.
        parcel.writeString(id);
        parcel.writeValue(sourceUser);
        // A 0 or 1 byte marks whether a list follows, so a null list comes back as null rather
        // than empty.
        if((messageComponentList) == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeList(messageComponentList);
        }
        // The same flag scheme for the nullable time, since writeLong cannot carry a null.
        if((creationDate) == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeLong(creationDate);
        }
    }

    public static final Parcelable.Creator<FeedPostComment> CREATOR = new Parcelable.Creator<FeedPostComment>() {
        @Override
        public FeedPostComment createFromParcel(Parcel parcel) {
            return new FeedPostComment(parcel);
        }

        @Override
        public FeedPostComment[] newArray(int size) {
            return new FeedPostComment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a flag of 1 means a list follows and is read
     * into a fresh ArrayList.
     */
    protected FeedPostComment(Parcel parcel) {
        id = parcel.readString();
        sourceUser = (User)parcel.readValue(User.class.getClassLoader());
        if(parcel.readByte() == (byte)1) {
            messageComponentList = new ArrayList<>();
            parcel.readList(messageComponentList, MessageComponent.class.getClassLoader());
        } else {
            messageComponentList = null;
        }
        // Any flag other than 0 reads a long; 0 restores a null time.
        creationDate = (parcel.readByte() == 0) ? null : parcel.readLong();
    }
}
