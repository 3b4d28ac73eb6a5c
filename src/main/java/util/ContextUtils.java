package util;

import android.content.Context;

/**
 * Reads values that need a Context.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /**
     * The application's label, as the launcher shows it.
     */
    public static String readString(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
