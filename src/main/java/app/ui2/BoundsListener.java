/*
 * Callback that receives the new bounds rectangle whenever they change.
 */
package app.ui2;

import android.graphics.Rect;

public interface BoundsListener {

    void onBoundsChanged(Rect bounds);

}
