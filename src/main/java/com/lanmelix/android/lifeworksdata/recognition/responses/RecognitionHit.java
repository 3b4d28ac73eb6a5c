/*
 * Parcelable, Gson-mapped record of one user's part in a recognition: a user id, an epoch-second
 * time and the user. It can be built from JSON, from the public constructor or from a Parcel.
 * getTime turns the stored seconds into the Date that BY_DATE_ASC, equals and hashCode all
 * compare. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.lanmelix.android.lifeworksdata.recognition.responses;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.leaderboard.responses.UserRank;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.Comparator;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

import app.settings.model.NullUtils;

import appcore.DateUtils;
import appcore.EmptyValues;

@Keep
public class RecognitionHit implements Parcelable {

    /**
     * Returns 0 when either item or either time is null, so such pairs count as equal; otherwise
     * earlier dates sort first.
     */
    public static Comparator<RecognitionHit> BY_DATE_ASC = (item1, item2) -> {
        if (item1 != null && item2 != null && item1.getTime() != null && item2.getTime() != null) {
            return item1.getTime().compareTo(item2.getTime());
        } else {
            return 0;
        }
    };

    public static final Creator CREATOR = new Creator() {
        @Override
        public RecognitionHit createFromParcel(Parcel in) {
            return new RecognitionHit(in);
        }

        @Override
        public RecognitionHit[] newArray(int size) {
            return new RecognitionHit[size];
        }
    };

    /**
     * These initial values are replaced whenever either constructor runs, since both assign every
     * field.
     */
    @SerializedName("user_id")
    private String userId = EmptyValues.MAX_CHAR_STRING;

    @SerializedName("created_on")
    private Long time = EmptyValues.MAX_LONG;

    @SerializedName("user")
    private User user;

    public RecognitionHit(String userId, Long time, User user) {
        this.userId = userId;
        this.time = time;
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, userId then time then user, must match the reads in
        // RecognitionHit(Parcel); writeSerializable lets a null Long pass through.
        dest.writeString(userId);
        dest.writeSerializable(time);
        dest.writeParcelable(user, flags);
    }

    RecognitionHit(Parcel in) {
        userId = in.readString();
        // readSerializable returns what writeToParcel wrote in this position, a Long or null, so
        // the cast holds.
        time = (Long) in.readSerializable();
        user = in.readParcelable(UserRank.class.getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RecognitionHit)) return false;

        RecognitionHit recognitionHit = (RecognitionHit) obj;

        // equals and hashCode both go through getTime, so two hits whose stored times differ but
        // both map to EmptyValues.MAX_DATE are equal and share a hash.
        if (getUserId() != null ? !getUserId().equals(recognitionHit.getUserId())
                : recognitionHit.getUserId() != null) {
            return false;
        }

        if (getTime() != null ? !getTime().equals(recognitionHit.getTime())
                : recognitionHit.getTime() != null) {
            return false;
        }
        return getUser() != null ? getUser().equals(recognitionHit.getUser())
                : recognitionHit.getUser() == null;
    }

    /**
     * The stored Long goes through DateUtils::fromEpochSeconds, with EmptyValues.MAX_DATE for null
     * and for the unset sentinel.
     */
    public Date getTime() {
        if (EmptyValues.isSentinel(time)) {
            return EmptyValues.MAX_DATE;
        }
        return NullUtils.letIfNotNull(time, EmptyValues.MAX_DATE,
                DateUtils::fromEpochSeconds);
    }

    public User getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        int result = getUserId() != null ? getUserId().hashCode() : 0;
        result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
        result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
        return result;
    }
}
