package app.navigation;

import app.navigation3.NavigationGroupTitles;

import uw.p_2;

final class TabIndexSupplier extends p_2<Integer> implements tw.a_2<Integer> {
    public static final app.navigation.TabIndexSupplier INSTANCE = new app.navigation.TabIndexSupplier();

    TabIndexSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        // Supplies the wellbeing title resource id, read from NavigationGroupTitles on every call.
        return Integer.valueOf(NavigationGroupTitles.INSTANCE.getWellbeingTitleRes());
    }
}
