/*
 * Zero-argument Kotlin function shared through INSTANCE whose result is what
 * isPersonalAccountAction returns for the FEED flag, read fresh on each call; isEnabled is not
 * consulted.
 */
package app.navigation;

import feature.FeatureFlag;

import kotlin.jvm.internal.Lambda;

final class FeedEnabledSupplier extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    public static final app.navigation.FeedEnabledSupplier INSTANCE = new app.navigation.FeedEnabledSupplier();

    FeedEnabledSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return FeatureFlag.FEED.isPersonalAccountAction();
    }
}
