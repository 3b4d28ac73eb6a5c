/*
 * Builds the argument Bundle for a searchable screen driven by PerksSearchPresenter and limited to
 * the cashback search category. The constructor sets the toolbar layout, up button,
 * pull-to-refresh and colours on the builder, and toBundle captures them. getArgs returns that
 * same Bundle on every call.
 */
package shopping.screens;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.brabevo.models.PerksSearchCategory;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import app.routing2.BundleProvider;
import norrito.SearchableNorriToBundleBuilder;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import perks.search.PerksSearchPresenter;

public final class CashbackSearchScreenArgs implements BundleProvider {
    public static final int STABLE = 8;
    private final Bundle arguments;

    public CashbackSearchScreenArgs() {
        SearchableNorriToBundleBuilder builder = new SearchableNorriToBundleBuilder(PerksSearchPresenter.class);
        builder.setCustomToolbarLayoutRes(R.layout.view_generic_toolbar_with_search);
        builder.setHomeUpEnabled(true);
        builder.setShouldEnablePullToRefresh(true);
        builder.setNavigationButtonColor(new ColorRes(R.color.mk1));
        builder.setBackgroundColour(R.color.background_color_base);
        builder.setInitData(MapsKt.mapOf(TuplesKt.to("SEARCH_CATEGORY_ARG", PerksSearchCategory.CASHBACK)));
        // Called after every setter, so the Bundle holds all the settings above; the builder is
        // local and is not reused afterwards.
        this.arguments = builder.toBundle();
    }

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
