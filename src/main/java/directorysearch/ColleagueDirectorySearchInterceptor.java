/*
 * Prepares, once at construction, the arguments that open the colleague search screen under a
 * toolbar with a search field. getArgs hands out that same Bundle object on every call, so a
 * change one caller makes to it is seen by all later callers.
 */
package directorysearch;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;
import norrito.SearchableNorriToBundleBuilder;
import obderel.ObdeRelSearchPresenter;

/**
 * The colleague directory search: the hub screen of ObdeRelSearchPresenter under a search toolbar.
 */
public final class ColleagueDirectorySearchInterceptor implements BundleProvider {

    private final Bundle arguments;

    public ColleagueDirectorySearchInterceptor() {
        // Every setting below only takes effect if it is made before toBundle, which copies the
        // builder's state into the bundle.
        SearchableNorriToBundleBuilder builder = new SearchableNorriToBundleBuilder(ObdeRelSearchPresenter.class);
        builder.setCustomToolbarLayoutRes(R.layout.view_generic_toolbar_with_search);
        builder.setHomeUpEnabled(true);
        builder.setNavigationButtonColor(new ColorRes(R.color.mk1));
        builder.setBackgroundColour(R.color.background_color_surface);
        builder.setTitle(new StringRes(R.string.activity_generic_search_search_colleagues));
        arguments = builder.toBundle();
    }

    @Override
    public Bundle getArgs() {
        return arguments;
    }
}
