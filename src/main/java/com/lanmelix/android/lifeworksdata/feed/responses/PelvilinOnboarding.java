/*
 * A Parcelable with no fields. writeToParcel stores a single int 1, and CREATOR reads that int
 * back, discards it and returns a fresh instance, so every restored object is equivalent.
 */
package com.lanmelix.android.lifeworksdata.feed.responses;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
@SuppressLint("ParcelCreator")
public final class PelvilinOnboarding implements PelvilinData {
    public static final Parcelable.Creator<PelvilinOnboarding> CREATOR = new Parcelable.Creator<PelvilinOnboarding>() {
        @Override
        public PelvilinOnboarding createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read only to move the parcel's read position past what writeToParcel
            // wrote, so later reads from the same parcel stay aligned.
            parcel.readInt();
            return new PelvilinOnboarding();
        }

        @Override
        public PelvilinOnboarding[] newArray(final int size) {
            return new PelvilinOnboarding[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
