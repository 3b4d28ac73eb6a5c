/*
 * Builds the intent that opens NavigationActivity as the app's main entry point.
 */
package app.logout;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

public final class IntentFactory {
    public static final IntentFactory INSTANCE = new IntentFactory();

    private IntentFactory() {
    }

    public static final Intent makeLaunchIntent(Context context, boolean invalidateDeepLinks, boolean clearTask) {
        Intent intent = Intent.makeMainActivity(new ComponentName(context, NavigationActivity.class));
        // NEW_TASK, CLEAR_TOP and SINGLE_TOP are always set, so an existing instance is brought
        // forward instead of stacking a new one; clearTask adds CLEAR_TASK so the whole task is
        // emptied first. invalidateDeepLinks travels as a boolean extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtra("LAUNCHER_INVALIDATE_DEEP_LINKS_KEY", invalidateDeepLinks);
        return intent;
    }
}
