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
        // makeMainActivity adds ACTION_MAIN and CATEGORY_LAUNCHER, like a launcher tap.
        Intent intentMakeMainActivity = Intent.makeMainActivity(new ComponentName(context, (Class<?>) NavigationActivity.class));
        // NEW_TASK | CLEAR_TOP | SINGLE_TOP
        intentMakeMainActivity.addFlags(872415232);
        if (clearTask) {
            // CLEAR_TASK
            intentMakeMainActivity.addFlags(32768);
        }
        // Always set, so receivers read an explicit false instead of a missing extra.
        intentMakeMainActivity.putExtra("LAUNCHER_INVALIDATE_DEEP_LINKS_KEY", invalidateDeepLinks);
        return intentMakeMainActivity;
    }
}
