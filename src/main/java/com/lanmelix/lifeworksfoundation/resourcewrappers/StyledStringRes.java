/*
 * Resolves a string resource id into styled text: resolve formats the resource with what
 * formatValues returns for placeholderValues, then applies styles through LocalizedSpanBuilder and
 * caches the result. The five-argument constructor fills in empty lists for omitted arguments and
 * delegates to the main one. equals, hashCode, toString and the parcel format cover stringRes and
 * the two lists, never the cache.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpanBuilder;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A string resource formatted with placeholder values, with styles applied.
 * The styled text is cached after the first resolve.
 */
public final class StyledStringRes extends AndroidString {

    /**
     * Null until the first resolve; a parceled copy starts without it.
     */
    private CharSequence cachedText;

    // Default-argument constructor: bits 2 and 4 of mask replace the lists with empty ones.
    public StyledStringRes(int stringRes, final List placeholderValues, final List styles, final int mask, final DefaultConstructorMarker marker) {
        // Example: mask 6 sets both bits, so the object gets the resource id with two empty lists
        // and ignores the lists passed in; mask 0 keeps both lists.
        this(stringRes, (mask & 2) != 0 ? CollectionsKt.emptyList() : placeholderValues, (mask & 4) != 0 ? CollectionsKt.emptyList() : styles);
    }

    /**
     * stringRes is a string resource id, not text. The lists are stored as given, not copied.
     */
    public StyledStringRes(final int stringRes, final List<? extends Object> placeholderValues, final List<LocalizedSpannableData> styles) {
        super(null);
        Intrinsics.checkNotNullParameter(placeholderValues, "placeholderValues");
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.stringRes = stringRes;
        this.placeholderValues = (List<Object>) placeholderValues;
        this.styles = styles;
    }

    @Override
    public CharSequence resolve(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Formatting happens once per instance; later calls return the stored text whatever
        // context is passed.
        if (cachedText == null) {
            // getString looks up the resource text for the context's configuration and formats it
            // with the values from formatValues as format arguments.
            final String formatted = context.getString(this.stringRes, formatValues(context, placeholderValues));
            // Throws if getString returned null, rather than letting null reach the span builder.
            Intrinsics.checkNotNullExpressionValue(formatted, "context.getString(string\u2026text, placeholderValues))");
            cachedText = LocalizedSpanBuilder.INSTANCE.buildSpannable(context, formatted, styles);
        }

        final CharSequence text = cachedText;
        Intrinsics.checkNotNull(text);
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyledStringRes)) {
            return false;
        }
        final StyledStringRes res = (StyledStringRes) other;
        if (stringRes != res.stringRes) {
            return false;
        }
        if (!Intrinsics.areEqual(placeholderValues, res.placeholderValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(styles, res.styles)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, combined with the factor 31, so equal instances
        // get equal hashes.
        return (Integer.hashCode(stringRes) * 31 + placeholderValues.hashCode()) * 31 + styles.hashCode();
    }

    @Override
    public String toString() {
        return "StyledStringRes(stringRes=" + stringRes + ", placeholderValues=" + placeholderValues + ", styles=" + styles + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The layout is resource id, placeholder count, each placeholder via writeValue, style
        // count, then each style; createFromParcel reads in this exact order.
        out.writeInt(stringRes);
        out.writeInt(placeholderValues.size());
        for (Object placeholderValue : placeholderValues) {
            out.writeValue(placeholderValue);
        }
        out.writeInt(styles.size());
        for (LocalizedSpannableData style : styles) {
            style.writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator<StyledStringRes> CREATOR;

    private static final class StyledStringResCreator
            implements Parcelable.Creator<StyledStringRes> {

        @Override
        public final StyledStringRes createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            final int stringRes = parcel.readInt();
            final int NUM_placeholder_values = parcel.readInt();
            final ArrayList placeholderValues = new ArrayList(NUM_placeholder_values);

            for (int i = 0; i != NUM_placeholder_values; i++) {
                // Passing the class's own loader lets readValue rebuild parcelable values whose
                // classes belong to the app.
                placeholderValues.add(parcel.readValue(StyledStringRes.class.getClassLoader()));
            }
            final int NUM_style = parcel.readInt();
            final ArrayList styles = new ArrayList(NUM_style);

            for (int i = 0; i != NUM_style; i++) {
                styles.add(LocalizedSpannableData.CREATOR.createFromParcel(parcel));
            }
            // Constructed through the main constructor, so the copy has an empty cache.
            return new StyledStringRes(stringRes, placeholderValues, styles);
        }

        @Override
        public final StyledStringRes[] newArray(final int n) {
            return new StyledStringRes[n];
        }
    }

    static {
        CREATOR = new StyledStringResCreator();
    }

    private final int stringRes;
    private final List<Object> placeholderValues;
    private final List<LocalizedSpannableData> styles;
}
