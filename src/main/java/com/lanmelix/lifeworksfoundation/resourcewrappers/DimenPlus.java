/*
 * Adds up the pixel sizes of a list of AndroidDimen values in list order. Each partial sum is
 * wrapped in a Pixel, and the next step resolves that Pixel again to get the left operand. The
 * list reference is kept rather than copied, so changes made to it afterwards affect the result,
 * equality and hash. The parcel holds the element count and then each element as a Parcelable, and
 * CREATOR reads them back into a new ArrayList.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DimenPlus extends AndroidDimen {
    @NonNull private final List<AndroidDimen> dimens;

    public DimenPlus(final @NonNull List<? extends AndroidDimen> dimens) {
        super(null);
        // Unchecked cast; the list is only iterated and never written to, so the narrower element
        // type is not broken.
        this.dimens = (List) dimens;
    }

    @Override
    public int resolve(final Context context) {
        // sums up all dimensions in order
        final Iterator<AndroidDimen> iterator = dimens.iterator();
        // Throws on an empty list; with a single element, the final resolve simply returns that
        // element's size.
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        AndroidDimen result = iterator.next();
        while (iterator.hasNext()) {
            final AndroidDimen dimen = iterator.next();
            final int from = result.resolve(context);
            final int add = dimen.resolve(context);
            // Example: sizes 10, 20 and 5 produce Pixel(30) and then Pixel(35). The int addition
            // wraps on overflow.
            result = new Pixel(from + add);
        }
        return result.resolve(context);

    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DimenPlus)) {
            return false;
        }
        final DimenPlus other = (DimenPlus) o;
        return Objects.equals(dimens, other.dimens);
    }

    @Override
    public int hashCode() {
        return dimens.hashCode();
    }

    @Override
    public String toString() {
        return "DimenPlus(dimens=" + dimens + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        final List<AndroidDimen> dimens = this.dimens;
        out.writeInt(dimens.size());

        for (final AndroidDimen dimen: dimens) {
            out.writeParcelable(dimen, flags);
        }
    }

    public static final Parcelable.Creator<DimenPlus> CREATOR =
        new Parcelable.Creator<DimenPlus>() {
            @Override
            public DimenPlus createFromParcel(Parcel in) {

                final int size = in.readInt();
                final List<AndroidDimen> dimens = new ArrayList<>(size);

                // Loops until exactly size elements are read; they are read with this class's
                // loader in the order that writeToParcel wrote them.
                for (int i = 0; i != size; ++i) {
                    dimens.add(in.readParcelable(DimenPlus.class.getClassLoader()));
                }
                return new DimenPlus(dimens);
            }

            @Override public DimenPlus[] newArray(int size) {
                return new DimenPlus[size];
            }
        };
}
