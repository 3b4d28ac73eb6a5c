/*
 * One unit of toolbar setup, applied to a toolbar with a context.
 */
package ui.toolbar;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

/**
 * Custom toolbar item
 */
public interface ToolbarItem {

    void apply(Context context, Toolbar toolbar);
}
