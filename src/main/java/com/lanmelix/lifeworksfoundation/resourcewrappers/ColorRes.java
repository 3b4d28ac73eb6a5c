/*
 * Refers to a color resource id and resolves it through ContextCompat.getColor, so the result
 * comes from the Context's resources and, on platforms that support it, its theme. Only the id is
 * stored, compared, hashed and parceled, so two instances are equal exactly when their ids match.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

public final class ColorRes extends AndroidColor {
    @androidx.annotation.ColorRes private final int colorRes;

    public ColorRes(@androidx.annotation.ColorRes final int colorRes) {
        super(null);
        this.colorRes = colorRes;
    }

    @Override
    public int resolve(final Context context) {
        // Throws Resources.NotFoundException if the id is not present in the Context's resources.
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Returns the raw id rather than a resolved color.
     */
    public int getColorRes() {
        return colorRes;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorRes)) {
            return false;
        }
        final ColorRes other = (ColorRes) o;
        return colorRes == other.colorRes;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(colorRes);
    }

    @Override
    public String toString() {
        return "ColorRes(colorRes=" + colorRes + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(colorRes);
    }

    public static final Parcelable.Creator<ColorRes> CREATOR =
        new Parcelable.Creator<ColorRes>() {
            @Override
            public ColorRes createFromParcel(Parcel parcel) {
                return new ColorRes(parcel.readInt());
            }

            @Override public ColorRes[] newArray(int size) {
                return new ColorRes[size];
            }
        };
}
