/*
 * Turns a plural string resource into styled text: resolve picks the plural form by quantity,
 * formats it with value followed by what formatValues returns for placeholderValues, and hands the
 * result and styles to LocalizedSpanBuilder. The built CharSequence is kept in cachedText and
 * reused on later calls. equals, hashCode, toString and the parcel round trip cover the five
 * constructor arguments but not cachedText, so an unparceled copy builds its text again on its
 * first resolve.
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
import kotlin.jvm.internal.SpreadBuilder;

/**
 * A plural string resource formatted with a value and placeholder values, with styles applied.
 * The styled text is cached after the first resolve.
 */
public final class StyledPluralRes extends AndroidString {
    /**
     * Null until the first resolve.
     */
    private CharSequence cachedText;

    /**
     * quantity only picks the plural form, while value becomes the first format argument; both
     * lists are kept as given, not copied.
     */
    public StyledPluralRes(final int pluralRes, final int quantity, final Object value, final List<? extends Object> placeholderValues, final List<LocalizedSpannableData> styles) {
        super(null);
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(placeholderValues, "placeholderValues");
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.pluralRes = pluralRes;
        this.quantity = quantity;
        this.value = value;
        this.placeholderValues = (List<Object>) placeholderValues;
        this.styles = styles;
    }

    @Override
    public CharSequence resolve(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Only the first call formats; later calls return the stored text whatever context they
        // pass.
        if (cachedText == null) {
            // The value comes first, followed by the formatted placeholder values.
            final SpreadBuilder spreadBuilder = new SpreadBuilder(2);
            spreadBuilder.add(value);
            // addSpread appends each element of what formatValues returns, so value 3 with two
            // placeholders yields arguments {3, p1, p2}: %1$ receives value, and %2$ and %3$
            // receive the placeholders.
            spreadBuilder.addSpread(formatValues(context, placeholderValues));
            // Android chooses the plural item for quantity under the current locale, for example
            // the "one" item for quantity 1 in English, then formats it with these arguments.
            final String formatted = context.getResources().getQuantityString(
                pluralRes,
                quantity,
                spreadBuilder.toArray(new Object[spreadBuilder.size()])
            );

            // Throws if the resources returned null, rather than passing null on to the span
            // builder.
            Intrinsics.checkNotNullExpressionValue(formatted, "context.resources.getQua\u2026text, placeholderValues))");
            cachedText = LocalizedSpanBuilder.INSTANCE.buildSpannable(context, formatted, styles);
        }

        final CharSequence text = cachedText;
        // Upholds the non-null return type; cachedText was set above unless buildSpannable
        // produced null.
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
        if (!(other instanceof StyledPluralRes)) {
            return false;
        }
        final StyledPluralRes res = (StyledPluralRes) other;
        if (pluralRes != res.pluralRes) {
            return false;
        }
        if (quantity != res.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(value, res.value)) {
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
        // Mixes the same five fields that equals compares, using the factor 31, so equal instances
        // hash alike.
        return (((Integer.hashCode(pluralRes) * 31 + Integer.hashCode(quantity)) * 31 + value.hashCode()) * 31 + placeholderValues.hashCode()) * 31
                + styles.hashCode();
    }

    @Override
    public String toString() {
        return "StyledPluralRes(pluralRes=" + pluralRes + ", quantity=" + quantity + ", value=" + value + ", placeholderValues=" + placeholderValues
                + ", styles=" + styles + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // createFromParcel reads in exactly this order, and each list is preceded by its size so
        // the reader knows how many items follow.
        out.writeInt(pluralRes);
        out.writeInt(quantity);
        // writeValue tags the object with its type; a value that Parcel cannot write makes this
        // call throw.
        out.writeValue(value);
        out.writeInt(placeholderValues.size());
        for (Object placeholderValue : placeholderValues) {
            out.writeValue(placeholderValue);
        }
        out.writeInt(styles.size());
        for (LocalizedSpannableData style : styles) {
            style.writeToParcel(out, flags);
        }
    }

    /**
     * Android finds this static field by name when rebuilding instances from a parcel.
     */
    public static final Parcelable.Creator<StyledPluralRes> CREATOR;

    private static final class StyledPluralResCreator
            implements Parcelable.Creator<StyledPluralRes> {

        @Override
        public final StyledPluralRes createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            final int pluralRes = parcel.readInt();
            final int quantity = parcel.readInt();
            final Object value = parcel.readValue(StyledPluralRes.class.getClassLoader());
            final int NUM_dependencies = parcel.readInt();
            final ArrayList placeholderValues = new ArrayList(NUM_dependencies);
            for (int i = 0; i != NUM_dependencies; i++) {
                placeholderValues.add(parcel.readValue(StyledPluralRes.class.getClassLoader()));
            }
            final int NUM_style = parcel.readInt();
            final ArrayList styles = new ArrayList(NUM_style);
            for (int i = 0; i != NUM_style; i++) {
                styles.add(LocalizedSpannableData.CREATOR.createFromParcel(parcel));
            }
            // Built through the public constructor, so the copy's cache starts empty.
            return new StyledPluralRes(pluralRes, quantity, value, placeholderValues, styles);
        }

        @Override
        public final StyledPluralRes[] newArray(final int n) {
            return new StyledPluralRes[n];
        }
    }

    static {
        CREATOR = new StyledPluralResCreator();
    }

    private final int pluralRes;
    private final int quantity;
    private final Object value;
    private final List<Object> placeholderValues;
    private final List<LocalizedSpannableData> styles;
}
