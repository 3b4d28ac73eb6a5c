/*
 * Supplies the arguments Bundle for searching feed posts, built the same way as GroupsSearchScreen
 * but for FeedPostSearchPresenter, with its own title and without a timed refresh.
 */
package app.screens2;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.feed.group.FeedPostSearchPresenter;
import app.routing2.BundleProvider;
import norrito.SearchableNorriToBundleBuilder;

public final class SearchToolbarScreen implements BundleProvider {
    public static final class ToolbarConfigFactory {
        private ToolbarConfigFactory() {}

        /**
         * Each call makes a new builder, so callers may change the result before toBundle without
         * touching any other screen's arguments.
         */
        public final SearchableNorriToBundleBuilder createToolbar() {
            SearchableNorriToBundleBuilder builder =
                    new SearchableNorriToBundleBuilder(FeedPostSearchPresenter.class);
            builder.setCustomToolbarLayoutRes(R.layout.view_generic_toolbar_with_search);
            builder.setHomeUpEnabled(true);
            builder.setNavigationButtonColor(new ColorRes(R.color.mk1));
            builder.setBackgroundColour(R.color.background_color_surface);
            builder.setTitle(new StringRes(R.string.activity_generic_search_search_feed_posts));
            return builder;
        }
    }

    /**
     * Companion is static and set at class initialisation, so it exists when this instance field
     * runs despite being declared below.
     */
    private final Bundle arguments = Companion.createToolbar().toBundle();

    @Override public Bundle getArgs() {
        return arguments;
    }

    public static final int PADDING = 8;

    public static final ToolbarConfigFactory Companion = new ToolbarConfigFactory();
}
