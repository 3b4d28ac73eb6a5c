/*
 * Injects a shortcut manager and a preferences provider into a LocaleChangedReceiver by writing
 * its fields directly, so those fields must stay public to this package.
 */
package lannovan;

import com.lanmelix.android.receiver.LocaleChangedReceiver;

import app.logout.AppShortcutManager;
import app.prefs.SharedPreferencesProvider;

public final class LannoVanBinder {

    public static final void setLocaleUpdater(LocaleChangedReceiver receiver, AppShortcutManager lifeWorksShortcutManager) {
        receiver.shortcutManager = lifeWorksShortcutManager;
    }

    public static final void setLocaleProvider(LocaleChangedReceiver receiver, SharedPreferencesProvider sharedPreferenceProvider) {
        receiver.sharedPreferenceProvider = sharedPreferenceProvider;
    }
}
