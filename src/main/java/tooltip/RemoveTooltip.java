/*
 * Shows a one-word remove tooltip in a PopupWindow at the bottom of the root view's window,
 * horizontally centred on the root view, and returns the window so the caller can dismiss it. Taps
 * on the tooltip reach onClickListener. Any dismissal, including a tap outside, calls
 * clearListener with the inflated tooltip view.
 */
package tooltip;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;

public class RemoveTooltip {
    public static PopupWindow showRemoveTooltip(
            View rootView,
            View container,
            View.OnClickListener clearListener,
            View.OnClickListener onClickListener)
    {
        Context context = rootView.getContext();
        // The tooltip sits inside this wrapper so that the padding set at the end can raise it
        // without touching the tooltip's own layout.
        FrameLayout tooltipContainer = new FrameLayout(context);

        View tooltipView = LayoutInflater.from(context)
                .inflate(R.layout.tooltip_remove, tooltipContainer, false);
        tooltipContainer.addView(tooltipView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        PopupWindow tooltipWindow = new PopupWindow(
                tooltipContainer, // Tip content layout
                ViewGroup.LayoutParams.WRAP_CONTENT, // Width of tooltip
                ViewGroup.LayoutParams.WRAP_CONTENT // Height of tooltip
        );

        tooltipWindow.setOutsideTouchable(true); // Can be dismissed when tapping outside
        tooltipWindow.setFocusable(false);
        tooltipWindow.setBackgroundDrawable(
                ContextCompat.getDrawable(context, android.R.color.transparent));

        tooltipContainer.setOnClickListener(onClickListener);
        tooltipWindow.setOnDismissListener(
                () -> clearListener.onClick(tooltipView));

        TextView tipTextView = tooltipView.findViewById(R.id.tooltip_title);
        tipTextView.setText(context.getString(R.string.dictionary_remove));

        // Measuring before showing supplies the width needed for centring. For example, root x
        // 100, root width 200 and tooltip width 80 give 100 + 100 - 40 = 160, using integer
        // halves.
        tooltipView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);

        int xPosition = (int) (rootView.getX() + (rootView.getMeasuredWidth() / 2) - (tooltipView.getMeasuredWidth() / 2));
        tooltipWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.START, xPosition, 0);

        View iconView = rootView.findViewById(R.id.view_pick_user_summary_icon_container);
        // Bottom padding is the container height minus the icon's top, for example 300 - 40 = 260,
        // which lifts the tooltip content above the window bottom. The icon view must exist inside
        // rootView, or getTop throws.
        tooltipContainer.setPadding(0, 0, 0, container.getHeight() - iconView.getTop());

        return tooltipWindow;
    }
}
