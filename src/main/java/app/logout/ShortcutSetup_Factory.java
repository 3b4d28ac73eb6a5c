/*
 * Dagger factory that builds a ShortcutSetup from an AppShortcutManager provider and a
 * ComposePostToggler provider.
 */
package app.logout;

import com.lanmelix.android.commonutils.ComposePostToggler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShortcutSetup_Factory implements Factory<ShortcutSetup> {
    private final Provider<ComposePostToggler> intentFilterHelperProvider;
    private final Provider<AppShortcutManager> shortcutManagerProvider;

    /**
     * The first provider supplies the shortcut manager and the second the toggler, in the same
     * order as ShortcutSetup's constructor and as create and newInstance take them.
     */
    public ShortcutSetup_Factory(Provider<AppShortcutManager> provider, Provider<ComposePostToggler> provider2) {
        this.shortcutManagerProvider = provider;
        this.intentFilterHelperProvider = provider2;
    }

    public static ShortcutSetup_Factory create(Provider<AppShortcutManager> provider, Provider<ComposePostToggler> provider2) {
        return new ShortcutSetup_Factory(provider, provider2);
    }

    public static ShortcutSetup newInstance(AppShortcutManager appShortcutManager, ComposePostToggler composePostToggler) {
        return new ShortcutSetup(appShortcutManager, composePostToggler);
    }

    @Override
    public ShortcutSetup get() {
        // Asks both providers on every call and returns a new ShortcutSetup each time, with no
        // caching in this factory.
        return newInstance(this.shortcutManagerProvider.get(), this.intentFilterHelperProvider.get());
    }
}
