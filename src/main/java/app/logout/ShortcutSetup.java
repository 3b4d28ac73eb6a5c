/*
 * On each feature-key update, republishes the launcher shortcuts through AppShortcutManager and
 * sets the compose-post toggle from the FEED_POST flag.
 */
package app.logout;

import com.lanmelix.android.commonutils.ComposePostToggler;
import com.lanmelix.android.lifeworksdata.core.FeatureKeysUpdatedListener;
import feature.FeatureFlag;
import javax.inject.Inject;

public final class ShortcutSetup implements FeatureKeysUpdatedListener {
    private final ComposePostToggler intentFilterHelper;
    private final AppShortcutManager shortcutManager;

    @Inject
    public ShortcutSetup(AppShortcutManager lifeWorksAppShortcutManager, ComposePostToggler intentFilterHelper) {
        this.shortcutManager = lifeWorksAppShortcutManager;
        this.intentFilterHelper = intentFilterHelper;
    }

    private final void addIntentFilter() {
        // Passes the flag value as it is at this moment, not a live link to the flag.
        this.intentFilterHelper.setComposePostEnabled(FeatureFlag.FEED_POST.isEnabled());
    }

    private final void refreshShortcuts() {
        // Recomputes the shortcuts from current visit counts and flags, replacing the previous
        // dynamic set.
        this.shortcutManager.updateShortcuts();
    }

    @Override
    public void onFeatureKeysUpdated() {
        // Both steps read flags at call time, so this has to run again after a flag changes.
        refreshShortcuts();
        addIntentFilter();
    }
}
