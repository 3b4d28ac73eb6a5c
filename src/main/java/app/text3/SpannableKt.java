package app.text3;

import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;

import cx.StringsKt;

import uw.Intrinsics;

public final class SpannableKt {
    public static final void appendSpans(SpannableStringBuilder builder, CharSequence text, CharacterStyle[] spans) {
        Intrinsics.f(builder, "<this>");
        Intrinsics.f(text, "text");
        Intrinsics.f(spans, "spans");
        builder.append(text);
        // The spans cover only the appended text. For example, "ab" plus "cde" gives the range 2
        // to 5.
        setSpans(builder, builder.length() - text.length(), builder.length(), spans);
    }

    public static final void replaceWithSpans(SpannableStringBuilder builder, CharSequence targetToReplace, CharSequence text, CharacterStyle[] spans) {
        Intrinsics.f(builder, "<this>");
        Intrinsics.f(targetToReplace, "targetToReplace");
        Intrinsics.f(text, "text");
        // Empty replacement text leaves the builder unchanged, even when the target is present.
        if (text.length() > 0) {
            String string = builder.toString();
            Intrinsics.e(string, "toString()");
            int i = StringsKt.O(string, targetToReplace.toString(), 0, false, 6, null);
            // When the target is not found, nothing changes. Otherwise only the first occurrence
            // is replaced.
            if (i != -1) {
                builder.replace(i, targetToReplace.length() + i, text);
                if (spans != null) {
                    // The spans cover exactly the inserted text, from i to i plus its length.
                    setSpans(builder, i, text.length() + i, spans);
                }
            }
        }
    }

    /**
     * Default-argument bridge: mask bit 4 drops the spans, giving a plain replacement. handler is
     * not read.
     */
    public static void replaceWithSpans(SpannableStringBuilder builder, CharSequence targetToReplace, CharSequence text, CharacterStyle[] spans, int mask, Object handler) {
        CharacterStyle[] characterStyleArr = spans;
        if ((mask & 4) != 0) {
            characterStyleArr = null;
        }
        replaceWithSpans(builder, targetToReplace, text, characterStyleArr);
    }

    public static final void setSpans(SpannableStringBuilder builder, int start, int end, CharacterStyle[] spans) {
        Intrinsics.f(builder, "<this>");
        Intrinsics.f(spans, "spans");
        int count = spans.length;

        for (int index = 0; index < count; ++index) {
            CharacterStyle span = spans[index];
            // Every span gets the same range. A span object already attached to the builder is
            // moved here rather than added twice.
            builder.setSpan(span, start, end, 33);
        }
    }
}
