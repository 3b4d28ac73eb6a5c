/*
 * Formats a string resource with a list of values. When any value is a StyledText or Span, it
 * swaps styled text in at tag positions and produces a SpannableStringBuilder instead of a plain
 * String. The result is stored in a transient field on the first resolve and returned unchanged
 * afterwards, even for a different context. Only stringRes and values are parcelled, compared and
 * hashed.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;

import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.text3.SpannableKt;

import kotlin.jvm.internal.Intrinsics;

import app.text.styled.StyledText;

public final class SmartStringRes extends AndroidString {
    public static final Parcelable.Creator<SmartStringRes> CREATOR = new Parcelable.Creator<SmartStringRes>() {
        @Override
        public SmartStringRes createFromParcel(Parcel in) {
            // Reads the resource id, the element count and then each element with readValue,
            // mirroring the order of writeToParcel.
            Intrinsics.checkNotNullParameter(in, "parcel");
            int stringRes = in.readInt();
            int count = in.readInt();
            ArrayList arrayList = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                arrayList.add(in.readValue(SmartStringRes.class.getClassLoader()));
            }
            return new SmartStringRes(stringRes, arrayList);
        }

        @Override
        public SmartStringRes[] newArray(int size) {
            return new SmartStringRes[size];
        }
    };
    /**
     * Null until the first resolve; it is not parcelled, so a recreated instance formats again.
     */
    private transient CharSequence resolvedText;
    private final int stringRes;
    private final List<Object> values;

    @Override
    public CharSequence resolve(Context context) {
        Object next;
        Intrinsics.checkNotNullParameter(context, "context");
        CharSequence charSequence = this.resolvedText;
        if (charSequence != null) {
            Intrinsics.checkNotNull(charSequence);
            return charSequence;
        }
        // Look for a value that needs span styling
        Iterator<Object> it = this.values.iterator();
        // Stops at the first StyledText or Span; next stays null when there is none, which selects
        // the plain formatting branch. A null element is skipped, since instanceof is false for
        // null.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if ((next instanceof StyledText) || (next instanceof Span)) {
                break;
            }
        }
        if (next != null) {
            Object[] formattedValues = formatValues(context, this.values);
            // All values are formatted into the resource first; the span pass below then works on
            // that formatted text inside this builder.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(context.getString(this.stringRes, Arrays.copyOf(formattedValues, formattedValues.length)));
            // i tracks each value's position in values, so the tag passed for a value is spanTag
            // of its index: for values [3, styled], only index 1 goes through replaceWithSpans.
            // throwIndexOverflow fires only if the counter wraps past Integer.MAX_VALUE.
            int i = 0;
            for (Object value : this.values) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                if (value instanceof StyledText) {
                    // A StyledText contributes its own text, resolved with this context, and spans
                    // built by LwSpanStyle from its styles.
                    SpannableKt.replaceWithSpans(spannableStringBuilder, spanTag(i), ((StyledText) value).getText().resolve(context), LwSpanStyle.Companion.createSpans(context, ((StyledText) value).getStyles()));
                }
                if (value instanceof Span) {
                    // A Span supplies its built text; the $default call passes mask 4, so the
                    // omitted spans argument takes its default.
                    SpannableKt.replaceWithSpansDefault$default(spannableStringBuilder, spanTag(i), ((Span) value).buildText(context), null, 4, null);
                }
                i = i2;
            }
            this.resolvedText = spannableStringBuilder;
        } else {
            Object[] formattedValues = formatValues(context, this.values);
            // Without styled values, the cached result is the plain String from getString.
            this.resolvedText = context.getString(this.stringRes, Arrays.copyOf(formattedValues, formattedValues.length));
        }
        CharSequence charSequence2 = this.resolvedText;
        Intrinsics.checkNotNull(charSequence2);
        return charSequence2;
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
        if (!(other instanceof SmartStringRes)) {
            return false;
        }
        SmartStringRes smartStringRes = (SmartStringRes) other;
        if (this.stringRes != smartStringRes.stringRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.values, smartStringRes.values)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (Integer.valueOf(this.stringRes).hashCode() * 31) + this.values.hashCode();
    }

    @Override
    public String toString() {
        return "SmartStringRes(stringRes=" + this.stringRes + ", values=" + this.values + ")";
    }

    public SmartStringRes(int stringRes, List<? extends Object> values) {
        super(null);
        Intrinsics.checkNotNullParameter(values, "values");
        this.stringRes = stringRes;
        this.values = (List<Object>) values;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.stringRes);
        List<Object> list = this.values;
        out.writeInt(list.size());
        for (Object next : list) {
            out.writeValue(next);
        }
    }
}
