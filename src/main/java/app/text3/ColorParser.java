package app.text3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Helpers that read from a Context: colours given as text by the server, the hosting activity,
 * layout direction and screen size.
 */
public final class ColorParser {

    /**
     * Font scale from which buttons use their short labels, so the text still fits.
     */
    private static final float SHORT_LABELS_FONT_SCALE = 1.3f;

    private ColorParser() {
    }

    /**
     * A colour such as "#FF8800"; text the platform cannot read gives defaultColor.
     */
    @ColorInt
    public static int parse(Context context, String colorHex, @ColorInt int defaultColor) {
        try {
            return Color.parseColor(colorHex);
        } catch (IllegalArgumentException | IndexOutOfBoundsException | NullPointerException e) {
            return defaultColor;
        }
    }

    /**
     * Like parse, with the fallback given as a colour resource.
     */
    public static Integer parseColor(Context context, String colorHex, @ColorRes int fallbackColorRes) {
        return parse(context, colorHex, ContextCompat.getColor(context, fallbackColorRes));
    }

    /**
     * The activity behind the context, unwrapping wrappers; null when there is none.
     */
    public static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    public static Activity getActivity(Context context) {
        return findActivity(context);
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean useShortLabels(Context context) {
        return context.getResources().getConfiguration().fontScale >= SHORT_LABELS_FONT_SCALE;
    }

    /**
     * Height of the display in pixels.
     */
    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
