/*
 * Names the four relative sides where the delegate places drawables.
 */
package com.lanmelix.android.commonui.widgets.compounddrawableview;

public enum DrawablePosition {
    START,
    TOP,
    END,
    BOTTOM
}
