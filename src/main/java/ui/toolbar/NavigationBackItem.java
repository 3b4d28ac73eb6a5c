/*
 * Turns a toolbar's navigation button into a back control. apply sets the icon through the shared
 * toolbar helper (with an optional border and the surface colour), the content description, and a
 * click listener that forwards to the back callback.
 */
package ui.toolbar;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.lanmelix.android.R;

import app.ui.views.ToolbarKt;

public class NavigationBackItem implements ToolbarItem {
    private final int iconRes;

    private boolean showBorder;

    private final BackClickListener onBackListener;

    private final int contentDescriptionRes;

    public NavigationBackItem(int iconRes, int contentDescriptionRes, boolean showBorder, BackClickListener onBackListener) {
        this.iconRes = iconRes;
        this.showBorder = showBorder;
        this.onBackListener = onBackListener;
        this.contentDescriptionRes = contentDescriptionRes;
    }

    /**
     * The clicked view is ignored; every navigation click calls onBackPressed.
     */
    private void onNavigationClick(View view) {
        onBackListener.onBackPressed();
    }

    @Override
    public void apply(Context context, Toolbar toolbar) {
        ToolbarKt.setNavigationIconRes(toolbar, iconRes, showBorder, R.color.surface);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.setNavigationContentDescription(contentDescriptionRes);
    }

    public interface BackClickListener {
        void onBackPressed();
    }
}
