/*
 * Picks a DurationPolicy by exact class identity. Toast and Snackbar each get their own policy.
 * Any other class, including a subclass of either, gets MaxDurationPolicy.
 */
package app.ui2;

import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public class DurationPolicyFactory {

    public static DurationPolicy forType(Class<?> aClass) {
        if (aClass == Toast.class) {
            return new ToastDurationPolicy();
        } else if (aClass == Snackbar.class) {
            return new SnackbarDurationPolicy();
        } else {
            return new MaxDurationPolicy();
        }
    }

}
