/*
 * Helpers that append or replace text in a SpannableStringBuilder and attach character styles to
 * exactly the inserted range. Both appendSpans and replaceWithSpans work out the range and pass it
 * to setSpans. The mask overloads serve default-argument calls, where bit 4 drops the spans.
 */
package app.text3;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SpannableKt {
    public static final void appendSpans(SpannableStringBuilder builder, CharSequence text, CharacterStyle[] spans) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(spans, "spans");
        builder.append(text);
        // The range is the length after the append minus the text's length; for example, "ab" plus
        // "cd" styles positions 2 to 4.
        setSpans(builder, builder.length() - text.length(), builder.length(), spans);
    }

    /**
     * An empty text or a target that is not found leaves the builder unchanged. A null spans array
     * replaces the text without styling it.
     */
    public static final void replaceWithSpans(SpannableStringBuilder builder, CharSequence targetToReplace, CharSequence text, CharacterStyle[] spans) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(targetToReplace, "targetToReplace");
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() > 0) {
            String string = builder.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString()");
            // Case-sensitive search from the start, so only the first occurrence is replaced. For
            // example, "Hi NAME" with target "NAME" and text "Ann" replaces 3 to 7 and styles 3 to
            // 6.
            int i = StringsKt.indexOf(string, targetToReplace.toString(), 0, false);
            if (i != -1) {
                builder.replace(i, targetToReplace.length() + i, text);
                if (spans != null) {
                    setSpans(builder, i, text.length() + i, spans);
                }
            }
        }
    }

    /**
     * Default-argument form: mask bit 4 discards the given spans, so the text is replaced
     * unstyled; the handler is ignored.
     */
    public static void replaceWithSpans(SpannableStringBuilder builder, CharSequence targetToReplace, CharSequence text, CharacterStyle[] spans, int mask, Object handler) {
        CharacterStyle[] characterStyleArr = spans;
        if ((mask & 4) != 0) {
            characterStyleArr = null;
        }
        replaceWithSpans(builder, targetToReplace, text, characterStyleArr);
    }

    /**
     * The form SmartStringRes calls: spans passed as an untyped value, with mask bit 4 dropping them.
     */
    public static void replaceWithSpansDefault$default(SpannableStringBuilder builder, CharSequence targetToReplace, CharSequence text, Object spans, int mask, Object handler) {
        // The cast throws ClassCastException if spans is neither null nor a CharacterStyle array.
        replaceWithSpans(builder, targetToReplace, text, (CharacterStyle[]) spans, mask, handler);
    }

    /**
     * Each span covers start to end. Inclusive-exclusive means text typed at start is covered
     * while text typed at end is not. Setting a span object that is already attached moves it
     * rather than copying it.
     */
    public static final void setSpans(SpannableStringBuilder builder, int start, int end, CharacterStyle[] spans) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(spans, "spans");
        int count = spans.length;

        for (int index = 0; index < count; ++index) {
            CharacterStyle span = spans[index];
            builder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }
}
