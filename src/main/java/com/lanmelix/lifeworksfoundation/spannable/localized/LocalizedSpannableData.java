/*
 * Parcelable holder for the list of LwSpanStyle values that LocalizedSpanBuilder applies to one
 * tagged run. writeToParcel stores the list size followed by each style, and CREATOR reads the
 * count and then that many styles back in the same order, so the two must change together.
 * Equality and hashing depend only on the styles list.
 */
package com.lanmelix.lifeworksfoundation.spannable.localized;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizedSpannableData implements Parcelable {
    private final List<LwSpanStyle> styles;

    public final List<LwSpanStyle> getStyles() {
        return styles;
    }

    public LocalizedSpannableData(List<? extends LwSpanStyle> styles) {
        Intrinsics.checkNotNullParameter(styles, "styles");
        // The caller's list is kept as given, not copied, so later changes to it show through
        // getStyles.
        this.styles = (List<LwSpanStyle>) styles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalizedSpannableData)) return false;
        LocalizedSpannableData that = (LocalizedSpannableData) o;
        if (!Intrinsics.areEqual(styles, that.styles)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return styles.hashCode();
    }

    @Override
    public String toString() {
        return "LocalizedSpannableData(styles=" + styles + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<LwSpanStyle> styles = this.styles;
        out.writeInt(styles.size());
        // Each style is written as a Parcelable with its class recorded, which is what lets
        // readParcelable rebuild the right type.
        for (Parcelable value : styles) {
            out.writeParcelable(value, flags);
        }
    }

    public static final Parcelable.Creator<LocalizedSpannableData> CREATOR =
            new Parcelable.Creator<LocalizedSpannableData>() {
                @Override
                public final LocalizedSpannableData createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    int count = parcel.readInt();
                    ArrayList arrayList = new ArrayList(count);
                    int i = 0;
                    while (i != count) {
                        // The class's own loader is used to resolve the style classes named in the
                        // parcel.
                        arrayList.add(parcel.readParcelable(LocalizedSpannableData.class.getClassLoader()));
                        i++;
                    }
                    return new LocalizedSpannableData(arrayList);
                }

                @Override
                public final LocalizedSpannableData[] newArray(int size) {
                    return new LocalizedSpannableData[size];
                }
            };
}
