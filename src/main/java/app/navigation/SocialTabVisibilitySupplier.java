/*
 * Zero-argument Kotlin function shared through INSTANCE that returns true when any of the
 * colleague directory, grouping or recognition leaderboard flags is enabled. The flags are read in
 * that order, and reading stops at the first enabled one.
 */
package app.navigation;

import feature.FeatureFlag;

import kotlin.jvm.internal.Lambda;

final class SocialTabVisibilitySupplier extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    public static final app.navigation.SocialTabVisibilitySupplier INSTANCE = new app.navigation.SocialTabVisibilitySupplier();

    SocialTabVisibilitySupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        boolean directoryEnabled = FeatureFlag.COLLEAGUE_DIRECTORY.isEnabled();
        boolean visible;
        if(directoryEnabled) {
            visible = true;
        } else {
            // Reached only when the directory flag is off; the leaderboard flag is read only if
            // grouping is also off.
            visible = FeatureFlag.GROUPING.isEnabled();
            if(!visible) {
                visible = FeatureFlag.RECOGNITION_LEADERBOARD.isEnabled();
            }
        }

        return Boolean.valueOf(visible);
    }
}
