/*
 * A singleton dimension that resolves to the layout flag ViewGroup.LayoutParams.WRAP_CONTENT (-2),
 * not a pixel size. Parceling writes one marker int, and unparceling returns the shared INSTANCE.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class WrapContent extends AndroidDimen {
    @Override
    public int resolve(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is unused, but a null one still throws above.
        return (ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private WrapContent() {
        super(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A marker int so the parcel carries something; its value is never checked on read.
        out.writeInt(1);
    }

    public static final WrapContent INSTANCE;
    public static final Parcelable.Creator<WrapContent> CREATOR;

    private static final class WrapContentCreator
            implements Parcelable.Creator<WrapContent> {

        @Override
        public final WrapContent createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Returning INSTANCE keeps a single object, so identity comparison still holds after a
            // parcel round trip.
            return WrapContent.INSTANCE;
        }

        @Override
        public final WrapContent[] newArray(final int n) {
            return new WrapContent[n];
        }
    }

    static {
        INSTANCE = new WrapContent();
        CREATOR = new WrapContentCreator();
    }
}
