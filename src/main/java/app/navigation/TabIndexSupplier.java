/*
 * Zero-argument Kotlin function shared through INSTANCE that returns the wellbeing title string
 * resource id reported by NavigationGroupTitles, looked up on each call rather than stored.
 */
package app.navigation;

import app.navigation3.NavigationGroupTitles;

import kotlin.jvm.internal.Lambda;

final class TabIndexSupplier extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
    public static final app.navigation.TabIndexSupplier INSTANCE = new app.navigation.TabIndexSupplier();

    TabIndexSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return Integer.valueOf(NavigationGroupTitles.INSTANCE.getWellbeingTitleRes());
    }
}
