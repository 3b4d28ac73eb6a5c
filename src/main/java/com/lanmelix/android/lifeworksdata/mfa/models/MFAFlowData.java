/*
 * An immutable holder for an MfaChallengeType, a user id and a token, with value equality and
 * Parcel support. The constructor rejects null for all three fields, and equals and hashCode
 * depend on that. The challenge type crosses a Parcel as its enum constant name and is rebuilt
 * with valueOf, followed by the user id and then the token.
 */
package com.lanmelix.android.lifeworksdata.mfa.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanmelix.android.lifeworksdata.mfa.responses.MfaChallengeType;

import kotlin.jvm.internal.Intrinsics;

public final class MFAFlowData implements Parcelable {
    private final MfaChallengeType challengeType;
    private final String userId;
    private final String token;

    public MFAFlowData(final MfaChallengeType mfaChallengeType, final String userId, final String token) {
        Intrinsics.checkNotNullParameter(mfaChallengeType, "mfaChallengeType");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(token, "token");
        this.challengeType = mfaChallengeType;
        this.userId = userId;
        this.token = token;
    }

    public final MfaChallengeType getChallengeType() {
        return challengeType;
    }

    public final String getToken() {
        return token;
    }

    public final String getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MFAFlowData)) {
            return false;
        }
        MFAFlowData data = (MFAFlowData) obj;
        // Enum constants are singletons, so a reference comparison is enough here. The two strings
        // are compared with equals through areEqual.
        if (this.challengeType != data.challengeType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, data.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, data.token)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with a multiplier of 31. No null checks are needed
        // because the constructor rejects nulls.
        return (this.challengeType.hashCode() * 31 + this.userId.hashCode()) * 31 + this.token.hashCode();
    }

    @Override
    public String toString() {
        return "MFAFlowData(mfaChallengeType=" + this.challengeType + ", userId=" + this.userId + ", token=" + this.token + ")";
    }

    public static final Creator<MFAFlowData> CREATOR = new Creator<MFAFlowData>() {
        @Override
        public MFAFlowData createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so reads follow the write order. A name that
            // is not a MfaChallengeType constant makes valueOf throw IllegalArgumentException, and
            // a null name throws NullPointerException.
            return new MFAFlowData(MfaChallengeType.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
        }

        @Override
        public MFAFlowData[] newArray(final int size) {
            return new MFAFlowData[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.challengeType.name());
        parcel.writeString(this.userId);
        parcel.writeString(this.token);
    }
}
