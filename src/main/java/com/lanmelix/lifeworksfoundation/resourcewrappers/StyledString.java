/*
 * Holds literal text plus a list of span styles and turns them into styled text on demand through
 * LocalizedSpanBuilder, with no resource lookup or formatting. The first resolve stores the result
 * in cachedText, and every later call returns that same object. Equality, hashing, toString and
 * parceling use only string and styles.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpanBuilder;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StyledString extends AndroidString {
    /**
     * Null until the first resolve; it is left out of equality and out of the parcel.
     */
    private CharSequence cachedText;

    public StyledString(final String string, final List<LocalizedSpannableData> styles) {
        super(null);
        Intrinsics.checkNotNullParameter(string, "string");
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.string = string;
        this.styles = styles;
    }

    @Override
    public CharSequence resolve(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context matters only on this first call; later calls ignore it.
        if (cachedText == null) cachedText = LocalizedSpanBuilder.INSTANCE.buildSpannable(context, string, styles);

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
        if (!(other instanceof StyledString)) {
            return false;
        }
        final StyledString styledString = (StyledString) other;
        if (!Intrinsics.areEqual(string, styledString.string)) {
            return false;
        }
        if (!Intrinsics.areEqual(styles, styledString.styles)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, combined with the factor 31, so equal instances hash
        // alike.
        return string.hashCode() * 31 + styles.hashCode();
    }

    @Override
    public String toString() {
        return "StyledString(string=" + string + ", styles=" + styles + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // createFromParcel reads the string, then the style count, then that many styles, so this
        // order must stay in step with it.
        out.writeString(string);
        out.writeInt(styles.size());
        for (LocalizedSpannableData style : styles) {
            style.writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator<StyledString> CREATOR;

    private static final class StyledStringCreator
            implements Parcelable.Creator<StyledString> {

        @Override
        public final StyledString createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            final String string = parcel.readString();
            final int NUM_style = parcel.readInt();
            final ArrayList destination = new ArrayList(NUM_style);
            for (int i = 0; i != NUM_style; i++) {
                destination.add(LocalizedSpannableData.CREATOR.createFromParcel(parcel));
            }
            // The rebuilt copy starts with an empty cache and builds its text on its first
            // resolve.
            return new StyledString(string, destination);
        }

        @Override
        public final StyledString[] newArray(final int n) {
            return new StyledString[n];
        }
    }

    static {
        CREATOR = new StyledStringCreator();
    }

    private final String string;
    /**
     * Stored as passed in; resolve hands this list to the span builder.
     */
    private final List<LocalizedSpannableData> styles;
}
