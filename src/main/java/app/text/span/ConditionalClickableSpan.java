/*
 * Base for clickable text spans whose default link styling (the ClickableSpan look) can be turned
 * off; subclasses supply the click handling. With the flag false, the text keeps its surrounding
 * paint.
 */
package app.text.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConditionalClickableSpan extends ClickableSpan {
    private final boolean applyDefaultStyle;

    public ConditionalClickableSpan(final boolean defaultStyle) {
        super();
        this.applyDefaultStyle = defaultStyle;
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // When false the paint is left untouched, so the span draws like plain text.
        if (this.applyDefaultStyle) {
            super.updateDrawState(ds);
        }
    }

    // Bit 0 of the mask selects the default value false for defaultStyle
    public ConditionalClickableSpan(boolean defaultStyle, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 0x1) != 0 ? false : defaultStyle);
    }

    /**
     * Passes mask 1, so bit 0 is set and defaultStyle resolves to false.
     */
    public ConditionalClickableSpan() {
        this(false, 1, null);
    }
}
