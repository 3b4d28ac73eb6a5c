package com.lanmelix.android.commonui.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * A list that comes to rest with one item snapped in place and reports which item that is.
 */
public class SnappingRecyclerView extends RecyclerView {

    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    /**
     * Told the view and adapter position of the item the list came to rest on.
     */
    public interface OnViewSelectedListener {
        void onViewSelected(View view, int position);
    }

    private SnapHelper snapHelper;
    private boolean oneItemPerPage;
    private OnViewSelectedListener onViewSelectedListener;
    private int selectedPosition = NO_POSITION;

    public SnappingRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SnappingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays the items out in a line; reverseLayout starts them from the far end.
     */
    public void setOrientation(Orientation orientation, boolean reverseLayout) {
        int direction = orientation == Orientation.HORIZONTAL ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;
        setLayoutManager(new LinearLayoutManager(getContext(), direction, reverseLayout));
    }

    /**
     * With one item per page a fling moves at most one item; otherwise a fling can travel several
     * items before snapping.
     */
    public void enableOneItemPerPageSnap(boolean enabled) {
        if (oneItemPerPage != enabled) {
            oneItemPerPage = enabled;
            if (snapHelper != null) {
                snapHelper.attachToRecyclerView(null);
                snapHelper = null;
                setupSnapping();
            }
        }
    }

    public void setupSnapping() {
        if (snapHelper != null) {
            return;
        }
        snapHelper = oneItemPerPage ? new PagerSnapHelper() : new LinearSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setOnViewSelectedListener(OnViewSelectedListener listener) {
        onViewSelectedListener = listener;
    }

    /**
     * Settles the list again on the item nearest its snap point.
     */
    public void refreshSnap() {
        if (snapHelper == null || getLayoutManager() == null) {
            return;
        }
        View snapped = snapHelper.findSnapView(getLayoutManager());
        if (snapped != null) {
            int[] distance = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), snapped);
            if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                smoothScrollBy(distance[0], distance[1]);
            }
        }
    }

    /**
     * Forgets the last reported item, so the next item the list rests on is reported again.
     */
    public void resetSnap() {
        selectedPosition = NO_POSITION;
    }

    /**
     * Reports the snapped item once scrolling stops, when it differs from the last one reported.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || snapHelper == null || getLayoutManager() == null) {
            return;
        }
        View snapped = snapHelper.findSnapView(getLayoutManager());
        if (snapped == null) {
            return;
        }
        int position = getChildAdapterPosition(snapped);
        if (position != NO_POSITION && position != selectedPosition) {
            selectedPosition = position;
            if (onViewSelectedListener != null) {
                onViewSelectedListener.onViewSelected(snapped, position);
            }
        }
    }
}
