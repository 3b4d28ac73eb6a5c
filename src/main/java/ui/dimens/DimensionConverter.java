package ui.dimens;

import android.content.res.Resources;

/**
 * Turns dp values into whole pixels with the display density of the system resources.
 */
public class DimensionConverter {

    protected DimensionConverter() {
    }

    public static int toPixelsFromFloat(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int toPixelsFromInt(int dp) {
        return toPixelsFromFloat(dp);
    }

    public static int toPixelsFromDouble(double dp) {
        return toPixelsFromFloat((float) dp);
    }
}
