package app.ui.views;

import com.lanmelix.android.commonui.widgets.TooltipPopupWindow;

import uw.o_2;

public final class DialogKt {
    public static final void dismissIfShowing(TooltipPopupWindow tooltipPopupWindow) {
        o_2.f(tooltipPopupWindow, "<this>");
        // Calling this on a tooltip that is not showing does nothing.
        if (tooltipPopupWindow.isShowing()) {
            tooltipPopupWindow.dismiss();
        }
    }
}
