/*
 * Shows a text message for an activity as either a Snackbar or a Toast, chosen from the window's
 * settings. A Snackbar is used when the soft input mode is adjust-resize and the status bar is
 * translucent; otherwise a Toast is shown. The duration code is then translated by the
 * DurationPolicy for the widget actually chosen.
 */
package app.ui2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public class MessagePresenter {

    private Activity activity;

    public MessagePresenter(Activity activity) {
        this.activity = activity;
    }

    private int getWindowFlags() {
        return activity.getWindow().getAttributes().flags;
    }

    private int getSoftInputMode() {
        return activity.getWindow().getAttributes().softInputMode;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private boolean isOpaqueStatusBar() {
        return (getWindowFlags() & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == 0;
    }

    private boolean isAdjustResize() {
        // The adjust bits are masked out first, because softInputMode also carries the
        // keyboard-state bits in the same int.
        return (getSoftInputMode() & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    //region Presenters
    public void showMessageRes(int resourceId) {
        showMessage(
                activity.getString(resourceId),
                Snackbar.LENGTH_INDEFINITE,
                null);
    }
    //endregion

    //region Message
    public void showMessage(CharSequence message, int duration, View anchorView) {
        if (isAdjustResize() && !isOpaqueStatusBar()) {
            if (anchorView == null) {
                // Without an anchor, the Snackbar attaches to the activity's content view.
                anchorView = activity.findViewById(android.R.id.content);
            }

            Snackbar.make(anchorView, message, DurationPolicyFactory.forType(Snackbar.class).resolveDuration(duration))
                    .show();
        } else {
            Toast.makeText(activity, message, DurationPolicyFactory.forType(Toast.class).resolveDuration(duration))
                    .show();
        }
    }
    //endregion
}
