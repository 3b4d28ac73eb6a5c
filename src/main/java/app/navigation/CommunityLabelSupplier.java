/*
 * Zero-argument Kotlin function shared through INSTANCE that returns the string resource id of the
 * community bottom-navigation label; a context is still needed to turn this id into text.
 */
package app.navigation;

import com.lanmelix.android.R;

import kotlin.jvm.internal.Lambda;

final class CommunityLabelSupplier extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
    public static final app.navigation.CommunityLabelSupplier INSTANCE = new app.navigation.CommunityLabelSupplier();

    CommunityLabelSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return R.string.menu_bottom_navigation_view_community;
    }
}
