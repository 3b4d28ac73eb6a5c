/*
 * Chooses which offset method runs for each RecyclerView child from its adapter position. Position
 * 0 goes to the first-item method, the position equal to the item count minus one goes to the
 * last-item method, and every other position goes to the middle-item method. Subclasses supply
 * only those three methods; the context, outRect and accessibility state are gathered once here
 * and handed to whichever one runs.
 */
package app.carousel.decor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.views.ViewExtensionsKt;

public abstract class CarouselItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(
        Rect outRect,
        View view,
        RecyclerView recyclerView,
        RecyclerView.State state
    ) {
        // The base implementation sets outRect to zero, so a child with no adapter position keeps
        // zero offsets.
        super.getItemOffsets(outRect, view, recyclerView, state);

        // Returns -1 (RecyclerView.NO_POSITION) for a view not bound to an adapter position, such
        // as one being removed.
        int itemPosition = recyclerView.getChildAdapterPosition(view);

        boolean isAccessibilityActive = ViewExtensionsKt.isAccessibilityActive(recyclerView);
        Context context = recyclerView.getContext();

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter the count is 0, so no valid position can match the last-item check.
        int itemCount = adapter == null ? 0 : adapter.getItemCount();

        // First is checked before last, so in a one-item list position 0 goes to offsetFirstItem
        // and offsetLastItem never runs.
        if (itemPosition == -1) {
            return;
        } else if (isFirstItem(itemPosition)) {
            // Do First item offset
            offsetFirstItem(context, outRect, recyclerView, isAccessibilityActive);
        } else if (isLastItem(itemPosition, itemCount)) {
            // Do Last item offset
            offsetLastItem(context, outRect, recyclerView, isAccessibilityActive);
        } else {
            // Do Middle item offset
            offsetMiddleItem(context, outRect, recyclerView, isAccessibilityActive);
        }
    }

    private boolean isFirstItem(int itemPosition) {
        return itemPosition == 0;
    }

    private boolean isLastItem(int itemPosition, int totalItems) {
        return itemPosition == totalItems - 1;
    }

    /**
     * Implementations write both horizontal sides of outRect for the one child being measured;
     * parent is the decorated RecyclerView.
     */
    public abstract void offsetFirstItem(Context context, Rect outRect, RecyclerView parent, boolean isInAccessibilityMode);
    public abstract void offsetMiddleItem(Context context, Rect outRect, RecyclerView parent, boolean isInAccessibilityMode);
    public abstract void offsetLastItem(Context context, Rect outRect, RecyclerView parent, boolean isInAccessibilityMode);
}
