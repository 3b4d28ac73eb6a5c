/*
 * A singleton dimension that resolves to 0 pixels under any context, parceled as one marker int
 * and always unparceled to the shared INSTANCE.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ZeroPx extends AndroidDimen {
    @Override
    public int resolve(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return 0;
    }

    /**
     * Private, so INSTANCE, created in the static block, is the only instance.
     */
    private ZeroPx() {
        super(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A marker value only; createFromParcel reads it and discards it.
        out.writeInt(1);
    }

    public static final ZeroPx INSTANCE;
    public static final Parcelable.Creator<ZeroPx> CREATOR;

    private static final class ZeroPxCreator
            implements Parcelable.Creator<ZeroPx> {

        @Override
        public final ZeroPx createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Hands back the singleton, so an unparceled ZeroPx is the same object as INSTANCE and
            // identity comparison still works.
            return ZeroPx.INSTANCE;
        }

        @Override
        public final ZeroPx[] newArray(final int n) {
            return new ZeroPx[n];
        }
    }

    static {
        INSTANCE = new ZeroPx();
        CREATOR = new ZeroPxCreator();
    }
}
