/*
 * Combines a list of AndroidDimen values by subtracting the pixel size of each later element from
 * the first one. Resolving walks the list once and wraps each running result in a Pixel, whose
 * resolve supplies the left operand for the next step. The list is stored as given, not copied, so
 * later changes to it change the result, the equality and the hash. Parceling writes the count and
 * then each element, and CREATOR rebuilds an ArrayList in the same order.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DimenMinus extends AndroidDimen {

    @NonNull private final List<AndroidDimen> dimens;

    public DimenMinus(final @NonNull List<? extends AndroidDimen> dimens) {
        super(null);
        // The unchecked cast keeps the caller's own list; elements are only read from it, never
        // added.
        this.dimens = (List) dimens;
    }

    @Override
    public int resolve(final Context context) {
        // subtracts every following dimension from the first one
        final Iterator<AndroidDimen> iterator = dimens.iterator();
        // An empty list cannot be reduced and throws; a single element resolves to that element's
        // own size.
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        AndroidDimen result = iterator.next();
        while (iterator.hasNext()) {
            final AndroidDimen dimen = iterator.next();
            final int from = result.resolve(context);
            final int subtract = dimen.resolve(context);
            // Example: sizes 100, 30 and 20 produce Pixel(70) and then Pixel(50). Int subtraction
            // wraps silently on overflow.
            result = new Pixel(from - subtract);
        }
        // Resolves the original element when the list had one entry, and otherwise the last Pixel
        // built.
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
        if (!(o instanceof DimenMinus)) {
            return false;
        }
        final DimenMinus other = (DimenMinus) o;
        return Objects.equals(dimens, other.dimens);
    }

    @Override
    public int hashCode() {
        return dimens.hashCode();
    }

    @Override
    public String toString() {
        return "DimenMinus(dimens=" + dimens + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        final List<AndroidDimen> dimens = this.dimens;
        out.writeInt(dimens.size());

        for (final AndroidDimen dimen: dimens) {
            out.writeParcelable(dimen, flags);
        }
    }

    public static final Creator<DimenMinus> CREATOR =
        new Creator<DimenMinus>() {
            @Override
            public DimenMinus createFromParcel(Parcel in) {

                final int size = in.readInt();
                final List<AndroidDimen> dimens = new ArrayList<>(size);

                // Reads exactly size elements. A negative size makes the ArrayList constructor
                // throw before the loop runs.
                for (int i = 0; i != size; ++i) {
                    dimens.add(in.readParcelable(DimenMinus.class.getClassLoader()));
                }

                return new DimenMinus(dimens);
            }

            @Override public DimenMinus[] newArray(int size) {
                return new DimenMinus[size];
            }
        };
}
