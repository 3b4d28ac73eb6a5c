package ui.toolbar;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.lanmelix.android.R;

import iw.t_2;

import uw.o_2;

public final class LoadingToolbarItem extends ClickableToolbarItem {
    private MenuItem loadingItem;

    private final boolean initiallyEnabled;

    public LoadingToolbarItem(int titleRes, ItemClickAction rightActionClickListener, boolean initiallyEnabled) {
        super(titleRes, rightActionClickListener);
        o_2.f(rightActionClickListener, "rightActionClickListener");
        this.initiallyEnabled = initiallyEnabled;
    }

    @Override
    public void apply(Context context, Toolbar toolbar) {
        o_2.f(context, "context");
        o_2.f(toolbar, "toolbar");

        super.apply(context, toolbar);
        super.setItemEnabled(initiallyEnabled);

        // The progress entry is added after the button, so it sits after it in the menu. It always
        // shows as an action and starts hidden.
        MenuItem progressItem = toolbar.getMenu().add("");
        progressItem.setActionView(View.inflate(toolbar.getContext(), R.layout.view_circular_progress, null));
        t_2 unit = t_2.a;
        MenuItem item = progressItem.setShowAsActionFlags(2).setVisible(false);
        o_2.e(item, "toolbar.menu.add(\"\")\n   …       .setVisible(false)");
        loadingItem = item;
    }

    /**
     * Must follow apply(), because loadingItem is only set there.
     */
    public final void showLoading(boolean showButton, boolean showLoading) {
        super.setItemVisible(showButton);
        if (loadingItem == null) {
            o_2.u("mLoadingMenuItem");
        }

        loadingItem.setVisible(showLoading);
    }
}
