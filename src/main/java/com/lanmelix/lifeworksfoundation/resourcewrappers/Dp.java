/*
 * Stores a size in density-independent pixels and converts it to pixels using the Context's
 * display metrics on each resolve, so the same instance can give different results on different
 * displays. Only the dp value is compared, hashed and parceled.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;

public final class Dp extends AndroidDimen {
    private final int dpValue;

    public Dp(final int dpValue) {
        super(null);
        this.dpValue = dpValue;
    }

    @Override
    public int resolve(final Context context) {
        // applyDimension multiplies by the display density, and the cast then truncates toward
        // zero: 5 dp at density 1.5 is 7.5 and resolves to 7. Unlike getDimensionPixelSize, this
        // does not round and does not enforce a minimum of 1.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                context.getResources().getDisplayMetrics()
        );
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dp)) {
            return false;
        }
        final Dp other = (Dp) o;
        return dpValue == other.dpValue;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(dpValue);
    }

    @Override
    public String toString() {
        return "Dp(dpValue=" + dpValue + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(dpValue);
    }

    public static final Parcelable.Creator<Dp> CREATOR =
        new Parcelable.Creator<Dp>() {
            @Override
            public Dp createFromParcel(Parcel parcel) {
                return new Dp(parcel.readInt());
            }

            @Override public Dp[] newArray(int size) {
                return new Dp[size];
            }
        };
}
