/*
 * Page-at-a-time snap helper that, like GravityLinearSnapHelper, sends attaching, distance and
 * snap-view choice through a GravitySnapDelegate so pages settle against an edge. It reuses the
 * linear helper's SnapListener type for callbacks and adds a layout-manager check before
 * attaching.
 */
package app.gravitysnap;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GravityPagerSnapHelper extends PagerSnapHelper
{
    private final GravitySnapDelegate delegate;

    public GravityPagerSnapHelper(int gravity)
    {
        this(gravity, false, null);
    }

    public GravityPagerSnapHelper(int gravity, boolean snapLast, GravityLinearSnapHelper.SnapListener listener)
    {
        delegate = new GravitySnapDelegate(gravity, snapLast, listener);
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException
    {
        // A null RecyclerView means detaching, so the check runs only when attaching.
        // GridLayoutManager extends LinearLayoutManager, hence the second test to reject grids
        // explicitly. The throw happens before the delegate has registered any listener.
        if (recyclerView != null) {
            if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager) || (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                throw new IllegalStateException("GravityPagerSnapHelper needs a RecyclerView with a LinearLayoutManager");
            }
        }
        delegate.attachToRecyclerView(recyclerView);
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager,
                                              View targetView) {
        return delegate.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return delegate.findSnapView(layoutManager);
    }
}
