/*
 * Supplies the arguments Bundle for the group search screen. The static Companion factory
 * configures a SearchableNorriToBundleBuilder for GroupSearchPresenter, and each instance converts
 * it to a Bundle once at construction.
 */
package app.screens2;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.feed.group.GroupSearchPresenter;
import app.routing2.BundleProvider;
import norrito.SearchableNorriToBundleBuilder;

public final class GroupsSearchScreen implements BundleProvider {
    public static final class GroupsToolbarConfigFactory {
        private GroupsToolbarConfigFactory() {}

        /**
         * Returns a fresh builder rather than a Bundle, so a caller can add settings before
         * toBundle without affecting other screens.
         */
        public final SearchableNorriToBundleBuilder createToolbar() {
            SearchableNorriToBundleBuilder builder =
                    new SearchableNorriToBundleBuilder(GroupSearchPresenter.class);
            builder.setCustomToolbarLayoutRes(R.layout.view_generic_toolbar_with_search);
            builder.setHomeUpEnabled(true);
            builder.setRefreshAfterTime(true, 1);
            builder.setNavigationButtonColor(new ColorRes(R.color.mk1));
            builder.setBackgroundColour(R.color.background_color_surface);
            builder.setTitle(new StringRes(R.string.activity_generic_search_search_groups));
            return builder;
        }
    }

    /**
     * Companion is static, so it is already set when this instance field runs, even though it is
     * declared lower.
     */
    private final Bundle arguments = Companion.createToolbar().toBundle();

    @Override public Bundle getArgs() {
        return arguments;
    }

    public static final GroupsToolbarConfigFactory Companion = new GroupsToolbarConfigFactory();
    public static final int PADDING = 8;
}
