/*
 * Reserves space beneath each qualifying row in getItemOffsets and paints the divider drawable
 * into that space in onDraw. Both use hasDivider, so space and drawing agree row by row. The
 * drawable is loaded lazily and kept for the decoration's lifetime, and the insets are turned into
 * pixels on each draw.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable below the rows of a vertical list, inset from the start and end by
 * the given dimensions. With showAfterLast false the last row has no divider.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    @DimenRes
    private final int startInset;
    @DimenRes
    private final int endInset;
    @DrawableRes
    private final int divider;
    private final boolean showAfterLast;
    /**
     * Loaded on first use from the first RecyclerView's context and reused afterwards, even if the
     * decoration is later attached to another list.
     */
    private Drawable dividerDrawable;

    public ListDividerDecoration(@DimenRes int startInset, @DimenRes int endInset, @DrawableRes int divider,
            boolean showAfterLast) {
        this.startInset = startInset;
        this.endInset = endInset;
        this.divider = divider;
        this.showAfterLast = showAfterLast;
    }

    /**
     * Returns null if the resource yields no drawable; both callers then reserve no space and draw
     * nothing.
     */
    private Drawable dividerDrawable(RecyclerView parent) {
        if (dividerDrawable == null) {
            dividerDrawable = ContextCompat.getDrawable(parent.getContext(), divider);
        }
        return dividerDrawable;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Rows with an unknown adapter position, or a list without an adapter, get neither space
        // nor a divider.
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        // With showAfterLast false and five items, positions 0 to 3 get a divider and position 4
        // does not.
        return showAfterLast || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = dividerDrawable(parent);
        // Offsets only the bottom edge, by the drawable's intrinsic height, which is the same
        // height onDraw later paints.
        outRect.set(0, 0, 0, drawable != null && hasDivider(view, parent) ? drawable.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = dividerDrawable(parent);
        if (drawable == null) {
            return;
        }
        // Horizontal bounds start from the list's padding and are then narrowed by the inset
        // dimensions, which are resolved to pixels here.
        int start = parent.getPaddingLeft() + parent.getResources().getDimensionPixelSize(startInset);
        int end = parent.getWidth() - parent.getPaddingRight() - parent.getResources().getDimensionPixelSize(endInset);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY keeps the divider under the row while the row is moved by an
            // animation.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            drawable.setBounds(start, top, end, top + drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        }
    }
}
