/*
 * Describes a dimension as a fraction of the device's screen width in pixels, computed on each
 * resolve call rather than stored. Numerator and denominator are the only state: they drive
 * equality and hashing, and the parcel form writes and reads them in the same order.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FractionOfScreenWidth extends AndroidDimen {
    /**
     * The creator reads numerator first, then denominator, matching writeToParcel; changing either
     * order swaps the two values.
     */
    public static final Parcelable.Creator<FractionOfScreenWidth> CREATOR = new Parcelable.Creator<FractionOfScreenWidth>() {
        @Override
        public FractionOfScreenWidth createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new FractionOfScreenWidth(in.readInt(), in.readInt());
        }

        @Override
        public FractionOfScreenWidth[] newArray(int size) {
            return new FractionOfScreenWidth[size];
        }
    };
    private final int denominator;
    private final int numerator;

    @Override
    public int resolve(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Width comes from the system Resources, not the given context, and is divided before it
        // is multiplied, so integer truncation happens first: width 1080, numerator 2, denominator
        // 3 gives 360 * 2 = 720, while width 1000 gives 333 * 2 = 666. A zero denominator throws
        // ArithmeticException.
        return (Resources.getSystem().getDisplayMetrics().widthPixels / this.denominator) * this.numerator;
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
        if (!(other instanceof FractionOfScreenWidth)) {
            return false;
        }
        FractionOfScreenWidth fractionOfScreenWidth = (FractionOfScreenWidth) other;
        if (this.numerator != fractionOfScreenWidth.numerator || this.denominator != fractionOfScreenWidth.denominator) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (Integer.valueOf(this.numerator).hashCode() * 31) + Integer.valueOf(this.denominator).hashCode();
    }

    @Override
    public String toString() {
        return "FractionOfScreenWidth(numerator=" + this.numerator + ", denominator=" + this.denominator + ")";
    }

    public FractionOfScreenWidth(int numerator, int denominator) {
        super(null);
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.numerator);
        out.writeInt(this.denominator);
    }
}
