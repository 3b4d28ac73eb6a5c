/*
 * Resolves a plural string resource, choosing the form by quantity and filling its format
 * arguments with value followed by otherValues. The four fields are the whole state: they are
 * parcelled in a fixed order, compared field by field in equals and combined in hashCode. Nothing
 * is cached, so every resolve reads the context's resources again.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

public final class PluralString extends AndroidString {
    public static final Parcelable.Creator<PluralString> CREATOR = new Parcelable.Creator<PluralString>() {
        @Override
        public PluralString createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The order here must match writeToParcel: resource id, quantity, value, element
            // count, then each element read via readValue.
            int pluralRes = in.readInt();
            int quantity = in.readInt();
            Object value = in.readValue(PluralString.class.getClassLoader());
            int count = in.readInt();
            ArrayList arrayList = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                arrayList.add(in.readValue(PluralString.class.getClassLoader()));
            }
            return new PluralString(pluralRes, quantity, value, arrayList);
        }

        @Override
        public PluralString[] newArray(int size) {
            return new PluralString[size];
        }
    };
    private final List<Object> otherValues;
    private final int pluralRes;
    private final int quantity;
    private final Object value;

    @Override
    public CharSequence resolve(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        // The size hint of 2 only sets capacity; the final array has one slot for value plus one
        // for each entry that formatValues returns for otherValues.
        SpreadBuilder spreadBuilder = new SpreadBuilder(2);
        spreadBuilder.add(this.value);
        spreadBuilder.addSpread(formatValues(context, this.otherValues));
        // The quantity picks the plural form and the array supplies the format arguments. With
        // quantity 3, value 3 and otherValues holding "x", the arguments are 3 and the entry
        // formatValues gives for "x", so %1$d becomes 3 and %2$s takes that entry.
        String quantityString = resources.getQuantityString(this.pluralRes, this.quantity, spreadBuilder.toArray(new Object[spreadBuilder.size()]));
        Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua\u2026gs(context, otherValues))");
        return quantityString;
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
        if (!(other instanceof PluralString)) {
            return false;
        }
        PluralString pluralString = (PluralString) other;
        if (this.pluralRes != pluralString.pluralRes) {
            return false;
        }
        if (this.quantity != pluralString.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, pluralString.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherValues, pluralString.otherValues)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based chain over the same four fields that equals compares; value is
        // dereferenced here, which the constructor's non-null check allows.
        return (((((Integer.valueOf(this.pluralRes).hashCode() * 31) + Integer.valueOf(this.quantity).hashCode()) * 31) + this.value.hashCode()) * 31) + this.otherValues.hashCode();
    }

    @Override
    public String toString() {
        return "PluralString(pluralRes=" + this.pluralRes + ", quantity=" + this.quantity + ", value=" + this.value + ", otherValues=" + this.otherValues + ")";
    }

    /**
     * Default-argument constructor: bit 4 makes value the boxed quantity, and bit 8 replaces
     * otherValues with CollectionsKt.emptyList().
     */
    public PluralString(int pluralRes, int quantity, Object value, List otherValues, int mask, DefaultConstructorMarker marker) {
        this(pluralRes, quantity, (mask & 4) != 0 ? Integer.valueOf(quantity) : value, (mask & 8) != 0 ? CollectionsKt.emptyList() : otherValues);
    }

    public PluralString(int pluralRes, int quantity, Object value, List<? extends Object> otherValues) {
        super(null);
        // value and otherValues must be non-null; pluralRes and quantity are not range-checked
        // here.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(otherValues, "otherValues");
        this.pluralRes = pluralRes;
        this.quantity = quantity;
        this.value = value;
        this.otherValues = (List<Object>) otherValues;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.pluralRes);
        out.writeInt(this.quantity);
        // writeValue accepts only types that Parcel knows how to write, so value and each element
        // must be such types or writing throws.
        out.writeValue(this.value);
        List<Object> list = this.otherValues;
        out.writeInt(list.size());
        for (Object otherValue : list) {
            out.writeValue(otherValue);
        }
    }
}
