/*
 * Joins a list of AndroidString values with a separator into one piece of text, resolving each
 * element against the caller's context through ContextualStringMapper. The joined result is built
 * into a StringBuilder on the first resolve that yields any characters, and that text is reused
 * afterwards. Separator and values are parcelled, compared and hashed; the builder is not.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MultipleAndroidString extends AndroidString {
    public static final Parcelable.Creator<MultipleAndroidString> CREATOR = new Parcelable.Creator<MultipleAndroidString>() {
        @Override
        public MultipleAndroidString createFromParcel(Parcel in) {
            // Reads the separator, then a count, then that many parcelled elements, in the order
            // writeToParcel writes them.
            Intrinsics.checkNotNullParameter(in, "parcel");
            String separator = in.readString();
            int count = in.readInt();
            ArrayList arrayList = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                arrayList.add(in.readParcelable(MultipleAndroidString.class.getClassLoader()));
            }
            return new MultipleAndroidString(separator, arrayList);
        }

        @Override
        public MultipleAndroidString[] newArray(int size) {
            return new MultipleAndroidString[size];
        }
    };
    private final String separator;
    private final List<AndroidString> values;
    /**
     * Doubles as the cache: a length of zero means nothing has been joined yet.
     */
    private final StringBuilder stringBuilder;

    // The joined text is built once into stringBuilder and reused afterwards
    private final CharSequence joinValues(Context context, List<? extends AndroidString> list) {
        if (this.stringBuilder.length() == 0) {
            // joinTo appends into stringBuilder with an empty prefix and postfix and a limit of
            // -1, meaning no limit, so the "..." truncation marker is never used; it returns the
            // builder itself. For separator ", " and values resolving to "a" and "b", the builder
            // then holds "a, b". If the join yields no characters, as for an empty list, the
            // builder stays empty and the next call joins again.
            return (CharSequence) CollectionsKt.joinTo(list, this.stringBuilder, this.separator, "", "", -1, "...", new ContextualStringMapper(context));
        }
        // Later calls return a String copy of the builder and ignore the context they receive.
        String joined = this.stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(joined, "{\n            stringBuilder.toString()\n        }");
        return joined;
    }

    @Override
    public CharSequence resolve(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return joinValues(context, this.values);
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
        if (!(other instanceof MultipleAndroidString)) {
            return false;
        }
        MultipleAndroidString multipleAndroidString = (MultipleAndroidString) other;
        if (!Intrinsics.areEqual(this.separator, multipleAndroidString.separator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.values, multipleAndroidString.values)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.separator.hashCode() * 31) + this.values.hashCode();
    }

    @Override
    public String toString() {
        return "MultipleAndroidString(separator=" + this.separator + ", values=" + this.values + ")";
    }

    /**
     * Default-argument constructor: mask bit 1 sets the separator to a single space, and bit 2
     * replaces values with CollectionsKt.emptyList().
     */
    public MultipleAndroidString(String separator, List values, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? " " : separator, (mask & 2) != 0 ? CollectionsKt.emptyList() : values);
    }

    /**
     * Passes mask 3, so the separator becomes a single space and values an empty list.
     */
    public MultipleAndroidString() {
        this(null, null, 3, null);
    }

    public MultipleAndroidString(String separator, List<? extends AndroidString> values) {
        super(null);
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(values, "values");
        this.separator = separator;
        this.values = (List<AndroidString>) values;
        this.stringBuilder = new StringBuilder();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.separator);
        List<AndroidString> list = this.values;
        // Writes the size before the elements so the creator knows how many to read.
        out.writeInt(list.size());
        for (AndroidString value : list) {
            out.writeParcelable(value, flags);
        }
    }
}
