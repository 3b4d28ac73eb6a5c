/*
 * Refers to a dimension resource id and resolves it through Resources.getDimensionPixelSize, which
 * converts the value to whole pixels for the Context's display. Only the id is compared, hashed
 * and parceled, so equal ids mean equal instances even if the resources behind them differ.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;

public final class DimenRes extends AndroidDimen {
    @androidx.annotation.DimenRes private final int dimenRes;

    public DimenRes(@androidx.annotation.DimenRes final int dimenRes) {
        super(null);
        this.dimenRes = dimenRes;
    }

    @Override
    public int resolve(final Context context) {
        // getDimensionPixelSize rounds to an int and turns any nonzero size into at least one
        // pixel, so 0.4px becomes 1. An unknown id throws Resources.NotFoundException.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DimenRes)) {
            return false;
        }
        final DimenRes other = (DimenRes) o;
        return dimenRes == other.dimenRes;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(dimenRes);
    }

    @Override
    public String toString() {
        return "DimenRes(dimenRes=" + dimenRes + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(dimenRes);
    }

    public static final Creator<DimenRes> CREATOR = new Creator<DimenRes>() {
        @Override public DimenRes createFromParcel(Parcel in) {
            return new DimenRes(in.readInt());
        }

        @Override public DimenRes[] newArray(int size) {
            return new DimenRes[size];
        }
    };
}
