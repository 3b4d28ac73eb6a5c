/*
 * Singleton dimension that resolves to 0 for any context and parcels as a single placeholder int.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NoValue extends AndroidDimen {
    public static final NoValue INSTANCE = new NoValue();
    public static final Parcelable.Creator<NoValue> CREATOR = new Parcelable.Creator<NoValue>() {
        @Override
        public NoValue createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The placeholder is read only to keep the parcel position in step; the creator
            // returns INSTANCE, so identity survives a round trip.
            in.readInt();
            return NoValue.INSTANCE;
        }

        @Override
        public NoValue[] newArray(int size) {
            return new NoValue[size];
        }
    };

    @Override
    public int resolve(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Zero regardless of context; the context is only null-checked.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    private NoValue() {
        super(null);
    }
}
