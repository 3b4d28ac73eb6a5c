/*
 * Maps -1 to Toast.LENGTH_SHORT and every other value to Toast.LENGTH_LONG. Toast offers only
 * those two lengths, so -3 also becomes long.
 */
package app.ui2;

import android.widget.Toast;

public class ToastDurationPolicy implements DurationPolicy {
    @Override
    public int resolveDuration(int duration) {
        switch (duration) {
            case -3:
                return Toast.LENGTH_LONG;
            case -2:
                return Toast.LENGTH_LONG;
            case -1:
                return Toast.LENGTH_SHORT;
            default:
                return Toast.LENGTH_LONG;
        }
    }
}
