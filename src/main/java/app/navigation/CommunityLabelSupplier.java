package app.navigation;

import com.lanmelix.android.R;

import uw.p_2;

final class CommunityLabelSupplier extends p_2<Integer> implements tw.a_2<Integer> {
    public static final app.navigation.CommunityLabelSupplier INSTANCE = new app.navigation.CommunityLabelSupplier();

    CommunityLabelSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        // Returns the string resource id of the Community tab label.
        return R.string.menu_bottom_navigation_view_community;
    }
}
