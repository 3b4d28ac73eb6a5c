/*
 * Holds a fixed pixel count and returns it unchanged from resolve, ignoring the context beyond a
 * null check. The single int is the whole state: it is written to and read from the parcel,
 * compared in equals and used as the hash code.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Pixel extends AndroidDimen {
    public static final Parcelable.Creator<Pixel> CREATOR = new Parcelable.Creator<Pixel>() {
        @Override
        public Pixel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new Pixel(in.readInt());
        }

        @Override
        public Pixel[] newArray(int size) {
            return new Pixel[size];
        }
    };
    private final int pixel;

    @Override
    public int resolve(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // No density conversion happens here; negative or zero values pass through as given.
        return this.pixel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pixel)) {
            return false;
        }
        if (this.pixel != ((Pixel) other).pixel) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer's hash is the int itself, so Pixel(12) hashes to 12.
        return Integer.valueOf(this.pixel).hashCode();
    }

    @Override
    public String toString() {
        return "Pixel(pixel=" + this.pixel + ")";
    }

    public Pixel(int pixel) {
        super(null);
        this.pixel = pixel;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.pixel);
    }
}
