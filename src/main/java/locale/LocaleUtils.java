package locale;

import android.content.Context;
import android.view.View;

/**
 * Questions about the user's locale.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * True when the layout runs right to left (for example Arabic or Hebrew).
     */
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
