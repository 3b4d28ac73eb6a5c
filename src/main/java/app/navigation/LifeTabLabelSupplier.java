package app.navigation;

import com.lanmelix.android.R;

import uw.p_2;

final class LifeTabLabelSupplier extends p_2<Integer> implements tw.a_2<Integer> {
    public static final app.navigation.LifeTabLabelSupplier INSTANCE = new app.navigation.LifeTabLabelSupplier();

    LifeTabLabelSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        // Returns the string resource id of the Life tab label, not the text.
        return R.string.menu_bottom_navigation_view_life;
    }
}
