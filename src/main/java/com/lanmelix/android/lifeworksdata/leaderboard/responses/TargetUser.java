/*
 * Identifies a user by an id, read from the JSON key user_id, with an optional full User, and
 * carries both through a Parcel. The id is written first, then a presence int. A 0 means nothing
 * follows and the user is null; a 1 is followed by the User's own parcel data.
 */
package com.lanmelix.android.lifeworksdata.leaderboard.responses;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.lanmelix.android.lifeworksdata.user.responses.User;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TargetUser implements Parcelable {
    public static final Creator<TargetUser> CREATOR = new Creator<TargetUser>() {
        @Override
        public TargetUser createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The id string is read before the flag, matching the write order. A flag of 0 yields
            // a null user without reading any further.
            return new TargetUser(parcel.readString(), parcel.readInt() == 0 ? null : User.CREATOR.createFromParcel(parcel));
        }

        @Override
        public TargetUser[] newArray(int size) {
            return new TargetUser[size];
        }
    };

    private final User user;

    @SerializedName("user_id")
    private final String userId;

    public TargetUser(String userId, User user) {
        this.userId = userId;
        this.user = user;
    }

    public final User getUser() {
        return this.user;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.userId);
        User user = this.user;
        if (user == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        user.writeToParcel(parcel, flags);
    }
}
