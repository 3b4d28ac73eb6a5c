/*
 * Produces the FeatureKeysUpdatedListener that AppModule.bindLifeworksData returns when given a
 * ShortcutSetup. get() reads a ShortcutSetup from dependencyProvider on every call and passes it
 * through the static provideLifeWorksData, whose null check throws rather than hand out null. This
 * class stores no result, so the module method runs again on each get() call.
 */
package app.di2;

import app.logout.ShortcutSetup;

import com.lanmelix.android.lifeworksdata.core.FeatureKeysUpdatedListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for FeatureKeysUpdatedListener from AppModule
public final class LifeWorksDataFactory implements Factory<FeatureKeysUpdatedListener> {
    private final AppModule module;
    /**
     * Supplies the ShortcutSetup that bindLifeworksData needs to produce the FeatureKeysUpdatedListener.
     */
    private final Provider<ShortcutSetup> dependencyProvider;

    public LifeWorksDataFactory(AppModule module, Provider<ShortcutSetup> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static LifeWorksDataFactory create(AppModule module, Provider<ShortcutSetup> dependencyProvider) {
        return new LifeWorksDataFactory(module, dependencyProvider);
    }

    /**
     * Callable without an instance once a ShortcutSetup is in hand.
     */
    public static FeatureKeysUpdatedListener provideLifeWorksData(AppModule module, ShortcutSetup shortcutSetup) {
        return Preconditions.checkNotNullFromProvides(module.bindLifeworksData(shortcutSetup));
    }

    @Override
    public FeatureKeysUpdatedListener get() {
        return provideLifeWorksData(this.module, this.dependencyProvider.get());
    }
}
