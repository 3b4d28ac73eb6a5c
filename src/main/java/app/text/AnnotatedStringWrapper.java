/*
 * Pairs a Compose SpanStyle with an optional tag and value for AnnotatedStringBuilder, which
 * applies the style and adds the pair as a string annotation when it is present. Wrappers compare
 * by value: equals and hashCode both use the style and the pair, so equal wrappers hash alike.
 */
package app.text;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Pair;

import androidx.compose.ui.text.SpanStyle;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedStringWrapper {
    private final Pair<String, String> tagAndValuePair;
    private final SpanStyle spanStyle;

    /**
     * A null spanStyle makes checkNotNullParameter throw. A null pair means no annotation is
     * added.
     */
    public AnnotatedStringWrapper(@NonNull SpanStyle spanStyle, @Nullable Pair<String, String> tagAndValuePair) {
        Intrinsics.checkNotNullParameter(spanStyle, "spanStyle");
        this.spanStyle = spanStyle;
        this.tagAndValuePair = tagAndValuePair;
    }

    public Pair<String, String> getTagAndValuePair() {
        return tagAndValuePair;
    }

    public SpanStyle getSpanStyle() {
        return spanStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AnnotatedStringWrapper))
            return false;
        AnnotatedStringWrapper other = (AnnotatedStringWrapper) o;
        if (!Intrinsics.areEqual(spanStyle, other.spanStyle))
            return false;
        if (!Intrinsics.areEqual(tagAndValuePair, other.tagAndValuePair))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = spanStyle.hashCode();
        // A null pair contributes 0. The style hash is multiplied by 31 before the pair hash is
        // added.
        result = 31 * result + (tagAndValuePair == null ? 0 : tagAndValuePair.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AnnotatedStringWrapper(spanStyle=" + spanStyle +
                ", tagAndValuePair=" + tagAndValuePair +
                ")";
    }
}
