/*
 * Adds a hidden second menu item that holds a circular progress view to the clickable toolbar
 * action, so a screen can swap the action for a spinner while work runs. apply first adds the
 * action with its initial enabled state, then the progress item. showLoading sets the two
 * visibilities independently and needs apply to have run first.
 */
package ui.toolbar;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.lanmelix.android.R;


import kotlin.jvm.internal.Intrinsics;

public final class LoadingToolbarItem extends ClickableToolbarItem {
    /**
     * Progress item created by apply; null until then.
     */
    private MenuItem loadingItem;

    private final boolean initiallyEnabled;

    public LoadingToolbarItem(int titleRes, ItemClickAction rightActionClickListener, boolean initiallyEnabled) {
        super(titleRes, rightActionClickListener);
        Intrinsics.checkNotNullParameter(rightActionClickListener, "rightActionClickListener");
        this.initiallyEnabled = initiallyEnabled;
    }

    @Override
    public void apply(Context context, Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");

        super.apply(context, toolbar);
        super.setItemEnabled(initiallyEnabled);

        MenuItem progressItem = toolbar.getMenu().add("");
        progressItem.setActionView(View.inflate(toolbar.getContext(), R.layout.view_circular_progress, null));
        MenuItem item = progressItem.setShowAsActionFlags(2).setVisible(false);
        Intrinsics.checkNotNullExpressionValue(item, "toolbar.menu.add(\"\")\n   …       .setVisible(false)");
        loadingItem = item;
    }

    public final void showLoading(boolean showButton, boolean showLoading) {
        super.setItemVisible(showButton);
        // If apply has not set the progress item, this throws a named uninitialized-property
        // error.
        if (loadingItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoadingMenuItem");
        }

        loadingItem.setVisible(showLoading);
    }
}
