/*
 * Sets a toolbar title that is formatted once, at construction, from a string resource and its
 * arguments; apply only reuses that text.
 */
package ui.toolbar;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public class TitleToolbarItem implements ToolbarItem {
    private String title;

    public TitleToolbarItem(Context context, int titleRes, Object... formatArgs) {
        this.title = context.getString(titleRes, formatArgs);
    }

    @Override
    public void apply(Context context, Toolbar toolbar) {
        toolbar.setTitle(title);
    }
}
