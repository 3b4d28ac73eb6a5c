/*
 * Singleton color that resolves to the platform transparent color resource. Parceling writes a
 * placeholder int, and CREATOR reads and discards it and returns TRANSPARENT, so the singleton
 * remains the only instance after a round trip.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

public final class ColorTransparent extends AndroidColor {

    public static final ColorTransparent TRANSPARENT = new ColorTransparent();

    private ColorTransparent() {
        super(null);
    }

    @Override
    public int resolve(final Context context) {
        return ContextCompat.getColor(context, android.R.color.transparent);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(1); // anything will do for singleton object
    }

    public static final Parcelable.Creator<ColorTransparent> CREATOR =
        new Parcelable.Creator<ColorTransparent>() {
            @Override
            public ColorTransparent createFromParcel(Parcel parcel) {
                // Consumes the single int written by writeToParcel; skipping it would shift every
                // later read from the same parcel.
                parcel.readInt();

                return TRANSPARENT;
            }

            @Override public ColorTransparent[] newArray(int size) {
                return new ColorTransparent[size];
            }
        };

}
