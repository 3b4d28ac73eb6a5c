/*
 * Builds, once and in the constructor, the arguments for the ZenteTix screen. It has a two-column
 * grid, home-up turned off, pull-to-refresh, and the employee assistance title with no subtitle on
 * a toolbar layout with a search launcher. getArgs returns that Bundle.
 */
package app.pririrel;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.eap.ui.ZenteTixFragment;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ZenteTixConfig implements BundleProvider {

    public static final int ARG_LIMIT = 8;

    public ZenteTixConfig() {
        screenArgs = new NorriToBundleBuilder(ZenteTixFragment.class)
                        .setBodyGridSpanCount(2)
                        .setHomeUpEnabled(false)
                        .setInitData(MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.life.eap.compositor.ZenteTixCompositor;SHOULD_SHOW_EAP_MODALITIES_MENU_ITEM_KEY", Boolean.TRUE)))
                        .setShouldEnablePullToRefresh(true)
                        .withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_life_employee_assistance),
                                null, R.layout.toolbar_with_search_launcher)
                .withSearchLauncher(null)
                .toBundle();
    }

    private final Bundle screenArgs;

    @Override
    public Bundle getArgs() {
        return screenArgs;
    }
}
