/*
 * Callback interface that receives a drawable together with the position it occupies.
 */
package app.compounddrawable;

import android.graphics.drawable.Drawable;

import com.lanmelix.android.commonui.widgets.compounddrawableview.DrawablePosition;

public interface CompoundDrawableListener {
    void onDrawableChanged(Drawable drawable, DrawablePosition position);
}
