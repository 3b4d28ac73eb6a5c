package app.logout;

import com.lanmelix.android.commonutils.ComposePostToggler;
import com.lanmelix.android.lifeworksdata.core.Callback2;
import feature.FeatureFlag;
import javax.inject.Inject;

public final class ShortcutSetup implements Callback2 {
    private final ComposePostToggler intentFilterHelper;
    private final AppShortcutManager shortcutManager;

    @Inject
    public ShortcutSetup(AppShortcutManager lifeWorksAppShortcutManager, ComposePostToggler intentFilterHelper) {
        this.shortcutManager = lifeWorksAppShortcutManager;
        this.intentFilterHelper = intentFilterHelper;
    }

    private final void addIntentFilter() {
        // Enables compose-post only while FEED_POST is on, the same flag that gates the
        // create-post shortcut.
        this.intentFilterHelper.setComposePostEnabled(FeatureFlag.FEED_POST.getIsEnabled());
    }

    private final void refreshShortcuts() {
        this.shortcutManager.updateShortcuts();
    }

    @Override
    public void run() {
        // Both steps read flags at call time, so run() has to be repeated after a flag changes.
        refreshShortcuts();
        addIntentFilter();
    }
}
