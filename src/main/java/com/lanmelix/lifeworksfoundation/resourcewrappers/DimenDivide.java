/*
 * Divides another AndroidDimen's resolved pixel size by a fixed integer, so a size can be derived
 * from an existing one, for example half of a resource value. The inner dimension is parceled as a
 * Parcelable, with its class recorded, and the divisor follows it.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class DimenDivide extends AndroidDimen {
    @NonNull private final AndroidDimen dimen;
    private final int divideBy;

    public DimenDivide(final @NonNull AndroidDimen dimen, final int divideBy) {
        super(null);
        this.dimen = dimen;
        this.divideBy = divideBy;
    }

    @Override
    public int resolve(final Context context) {
        // Integer division truncates toward zero: 25 px divided by 2 gives 12. A divideBy of 0
        // throws ArithmeticException.
        return dimen.resolve(context) / divideBy;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DimenDivide)) {
            return false;
        }
        final DimenDivide other = (DimenDivide) o;
        if (!Objects.equals(dimen, other.dimen)) {
            return false;
        }
        return divideBy == other.divideBy;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares.
        return dimen.hashCode() * 31 + Integer.hashCode(divideBy);
    }

    @Override
    public String toString() {
        return "DimenDivide(dimen=" + dimen + ", divideBy=" + divideBy + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeParcelable(dimen, flags);
        out.writeInt(divideBy);
    }

    public static final Creator<DimenDivide> CREATOR =
        new Creator<DimenDivide>() {
            @Override
            public DimenDivide createFromParcel(Parcel parcel) {
                // Uses this class's loader to find the inner dimension's class, and reads in the
                // same order that writeToParcel writes.
                return new DimenDivide(parcel.readParcelable(DimenDivide.class.getClassLoader()), parcel.readInt());
            }

            @Override public DimenDivide[] newArray(int size) {
                return new DimenDivide[size];
            }
        };
}
