/*
 * Zero-argument Kotlin function shared through INSTANCE that returns the string resource id of the
 * more bottom-navigation label, not resolved text.
 */
package app.navigation;

import com.lanmelix.android.R;

import kotlin.jvm.internal.Lambda;

final class MoreLabelSupplier extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
    public static final app.navigation.MoreLabelSupplier INSTANCE = new app.navigation.MoreLabelSupplier();

    MoreLabelSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return R.string.menu_bottom_navigation_view_more;
    }
}
