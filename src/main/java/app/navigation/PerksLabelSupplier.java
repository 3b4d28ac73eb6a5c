/*
 * Zero-argument Kotlin function shared through INSTANCE that returns the main title string
 * resource id reported by the NavigationGroupTitles singleton, looked up on each call rather than
 * stored.
 */
package app.navigation;

import app.navigation3.NavigationGroupTitles;

import kotlin.jvm.internal.Lambda;

final class PerksLabelSupplier extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
    public static final app.navigation.PerksLabelSupplier INSTANCE = new app.navigation.PerksLabelSupplier();

    PerksLabelSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return Integer.valueOf(NavigationGroupTitles.INSTANCE.getMainTitleRes());
    }
}
