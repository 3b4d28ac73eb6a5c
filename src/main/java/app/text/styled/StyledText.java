/*
 * Pairs an AndroidString with an array of LwSpanStyle values, and compares and hashes instances by
 * both, with the array compared by contents. The nested subclasses build fixed shapes.
 * StyledTextOnly takes any text and styles, and EmptyText is a single space with no styles.
 * ImageText is a single space with one Image style, and ClickableImageText is a single space with
 * an Image style followed by a ClickEvent style.
 */
package app.text.styled;

import android.content.Context;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import icons.IconResource;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StyledText {
    /**
     * Holds the text despite its name; getText returns it.
     */
    private final AndroidString styles;
    /**
     * Holds the span styles; getStyles returns this array itself.
     */
    private final LwSpanStyle[] text;

    private StyledText(AndroidString text, LwSpanStyle... styles) {
        this.styles = text;
        this.text = styles;
    }

    public final LwSpanStyle[] getStyles() {
        return this.text;
    }

    public final AndroidString getText() {
        return this.styles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StyledText)) {
            return false;
        } else {
            StyledText that = (StyledText) other;
            if (!Intrinsics.areEqual(this.styles, that.styles)) {
                return false;
            } else {
                // Arrays.equals compares elements in order, so two distinct arrays holding equal
                // styles still match.
                return Arrays.equals(this.text, that.text);
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = this.styles.hashCode();
        // Consistent with equals: 31 times the text's hash plus the array's content hash.
        return hash * 31 + Arrays.hashCode(this.text);
    }

    public StyledText(AndroidString text, LwSpanStyle[] styles, DefaultConstructorMarker marker) {
        this(text, styles);
    }

    public static final class StyledTextOnly extends StyledText {
        public StyledTextOnly(AndroidString text, LwSpanStyle... lwSpanStyle) {
            // Arrays.copyOf gives the instance its own array, so later changes to the caller's
            // array do not reach it; a null array fails on its length before the null check runs.
            super(text, Arrays.copyOf(lwSpanStyle, lwSpanStyle.length), (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(lwSpanStyle, "lwSpanStyle");
        }
    }

    public static final class EmptyText extends StyledText {
        public EmptyText() {
            super(new BasicString(" "), (LwSpanStyle[]) (new LwSpanStyle[0]), (DefaultConstructorMarker) null);
        }
    }

    public static final class ImageText extends StyledText {
        public ImageText(IconResource localImage) {
            super(new BasicString(" "), (LwSpanStyle[]) (new LwSpanStyle[]{new LwSpanStyle.Image(localImage)}), (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(localImage, "localImage");
        }
    }

    public static final class ClickableImageText extends StyledText {
        public ClickableImageText(IconResource localImage, Function1<? super Context, Unit> clickEvent) {
            super(new BasicString(" "), (LwSpanStyle[]) (new LwSpanStyle[]{new LwSpanStyle.Image(localImage), new LwSpanStyle.ClickEvent(clickEvent)}), (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(localImage, "localImage");
            Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        }
    }
}
