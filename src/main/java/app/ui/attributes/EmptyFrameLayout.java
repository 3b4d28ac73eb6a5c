/*
 * FrameLayout built from a Context alone, with empty onShow and onHide hooks.
 */
package app.ui.attributes;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * A FrameLayout that does nothing.
 */

public final class EmptyFrameLayout extends FrameLayout {

    public EmptyFrameLayout(Context context) {
        super(context);
        // The null check runs after super because Java requires the super call first.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void onShow() {
    }

    public final void onHide() {
    }
}
