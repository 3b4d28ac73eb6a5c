/*
 * Describes a color by a hex string plus a fallback color int, and resolves it by passing both,
 * with the Context, to ColorParser.parse. Equality and hash compare both fields. The parcel holds
 * the string followed by the int, and CREATOR reads them back in that order.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

import app.text3.ColorParser;

import java.util.Objects;

public final class ColorHex extends AndroidColor {
    private final String colorHex;
    @ColorInt private final int defaultColor;

    public ColorHex(final String colorHex, @ColorInt final int defaultColor) {
        super(null);
        this.colorHex = colorHex;
        this.defaultColor = defaultColor;
    }

    @Override
    public int resolve(Context context) {
        // Parsing runs on each resolve; no result is cached.
        return ColorParser.parse(context, colorHex, defaultColor);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorHex)) {
            return false;
        }
        final ColorHex other = (ColorHex) o;
        if (!Objects.equals(colorHex, other.colorHex)) {
            return false;
        }
        return defaultColor == other.defaultColor;
    }

    @Override
    public int hashCode() {
        // Needs a non-null colorHex, whereas equals tolerates null through Objects.equals and
        // readString may return null.
        return colorHex.hashCode() * 31 + Integer.hashCode(defaultColor);
    }

    @Override
    public String toString() {
        return "ColorHex(colorHex=" + colorHex + ", defaultColor=" + defaultColor + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Write order must match createFromParcel, which reads the string first and then the int.
        out.writeString(colorHex);
        out.writeInt(defaultColor);
    }

    public static final Parcelable.Creator<ColorHex> CREATOR =
        new Parcelable.Creator<ColorHex>() {
            @Override
            public ColorHex createFromParcel(Parcel parcel) {
                return new ColorHex(parcel.readString(), parcel.readInt());
            }

            @Override public ColorHex[] newArray(int size) {
                return new ColorHex[size];
            }
        };
}
