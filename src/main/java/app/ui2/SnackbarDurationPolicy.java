/*
 * Maps -3 to Snackbar.LENGTH_INDEFINITE, -2 to LENGTH_LONG and -1 to LENGTH_SHORT. Any other
 * value, including a positive millisecond count, falls back to LENGTH_LONG.
 */
package app.ui2;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarDurationPolicy implements DurationPolicy {
    @Override
    public int resolveDuration(int duration) {
        switch (duration) {
            case -3:
                return Snackbar.LENGTH_INDEFINITE;
            case -2:
                return Snackbar.LENGTH_LONG;
            case -1:
                return Snackbar.LENGTH_SHORT;
            default:
                return Snackbar.LENGTH_LONG;
        }
    }
}
