/*
 * Builds, once and in the constructor, the arguments for the EAP search screen using the
 * searchable builder. The screen has a sticky header layout, a toolbar with search, home-up, an
 * mk1 navigation button and a surface background. getArgs returns that Bundle.
 */
package app.pririrel;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import app.eap.ui.EapSearchPresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;
import norrito.SearchableNorriToBundleBuilder;

public final class StickyHeaderConfig implements BundleProvider {

    public static final int ARG_LIMIT = 8;

    public StickyHeaderConfig() {
        // The setters on this builder are called as separate statements on one builder object, and
        // the Bundle is made only after all of them have run.
        final SearchableNorriToBundleBuilder screenBuilder = new SearchableNorriToBundleBuilder(EapSearchPresenter.class);
        screenBuilder.setLayout(NorriToBundleBuilder.LayoutType.STICKY_HEADER);
        screenBuilder.setCustomToolbarLayoutRes(R.layout.view_generic_toolbar_with_search);
        screenBuilder.setHomeUpEnabled(true);
        screenBuilder.setNavigationButtonColor(new ColorRes(R.color.mk1));
        screenBuilder.setBackgroundColour(R.color.background_color_surface);
        // The search starts only once the query has at least 3 characters.
        screenBuilder.setMinCharsNeededBeforeSearch(3);
        screenArgs = screenBuilder.toBundle();
    }

    private final Bundle screenArgs;

    @Override
    public Bundle getArgs() {
        return screenArgs;
    }
}
