package app.navigation;

import app.navigation3.NavigationGroupTitles;

import uw.p_2;

final class PerksLabelSupplier extends p_2<Integer> implements tw.a_2<Integer> {
    public static final app.navigation.PerksLabelSupplier INSTANCE = new app.navigation.PerksLabelSupplier();

    PerksLabelSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        // Supplies the main title resource id, read from NavigationGroupTitles on every call.
        return Integer.valueOf(NavigationGroupTitles.INSTANCE.getMainTitleRes());
    }
}
