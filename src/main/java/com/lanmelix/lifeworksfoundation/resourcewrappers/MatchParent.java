/*
 * Singleton dimension that resolves to -1, the value Android layout params use for match_parent,
 * whatever context is passed.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MatchParent extends AndroidDimen {
    public static final MatchParent INSTANCE = new MatchParent();
    public static final Parcelable.Creator<MatchParent> CREATOR = new Parcelable.Creator<MatchParent>() {
        @Override
        public MatchParent createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The int written by writeToParcel is read only to advance the parcel; the creator
            // returns INSTANCE, so a round trip keeps a single object.
            in.readInt();
            return MatchParent.INSTANCE;
        }

        @Override
        public MatchParent[] newArray(int size) {
            return new MatchParent[size];
        }
    };

    @Override
    public int resolve(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Placeholder int, read and discarded by the creator.
        out.writeInt(1);
    }

    private MatchParent() {
        super(null);
    }
}
