/*
 * Dismisses a tooltip popup only while it is showing; on a hidden popup the call does nothing.
 */
package app.ui.views;

import com.lanmelix.android.commonui.widgets.TooltipPopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class DialogKt {
    public static final void dismissIfShowing(TooltipPopupWindow tooltipPopupWindow) {
        Intrinsics.checkNotNullParameter(tooltipPopupWindow, "<this>");
        if (tooltipPopupWindow.isShowing()) {
            tooltipPopupWindow.dismiss();
        }
    }
}
