/*
 * Null-tolerant helpers. letIfNotNull calls block only for a non-null value and returns otherwise
 * both when the value is null and when block yields null.
 */
package app.settings.model;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

public final class NullUtils {

    private NullUtils() {

    }

    static
    {
        new NullUtils();
    }

    public static final boolean isNullOrBlank(CharSequence charSequence) {
        // Blank means empty or whitespace only, so "  " counts here but not in isNullOrEmpty.
        return charSequence == null || StringsKt.isBlank(charSequence);
    }

    public static final <T, R> R letIfNotNull(T value, R otherwise, Function1<? super T, ? extends R> block) {
        if (value == null) {
            return otherwise;
        }
        R result = block.invoke(value);
        return result != null ? result : otherwise;
    }

    public static final boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static final <T> T firstNonNull(T value, T otherwise) {
        return value != null ? value : otherwise;
    }
}
