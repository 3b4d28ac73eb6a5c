/*
 * Shared edge-snapping logic for both snap helpers: it picks which child to settle on, how far to
 * scroll it, and which position to report. findSnapView chooses a view and sets snapPending,
 * calculateDistanceToFinalSnap turns that view into an x/y scroll offset, and the scroll listener
 * calls the SnapListener when scrolling goes idle with a snap still pending. Gravity is fixed at
 * construction, the RTL flag is read once when attaching, and the OrientationHelpers are created
 * lazily and then reused.
 */
package app.gravitysnap;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

class GravitySnapDelegate {

  /**
   * Used only when the list sits fully at the edge opposite the gravity, to decide between
   * snapping the edge view and returning no snap view.
   */
  private boolean snapToEnd;
  private int gravity;

  private boolean isRtl;

  private OrientationHelper horizontalHelper;
  private OrientationHelper verticalHelper;

  GravityLinearSnapHelper.SnapListener listener;

  /**
   * Set by findSnapView and cleared when a settling scroll starts or after a report, so the
   * callback needs a snap view found since the last settle began.
   */
  boolean snapPending;

  private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
        GravitySnapDelegate.this.snapPending = false;
      }
      // An idle with no completely visible item at the gravity edge yields NO_POSITION and skips
      // the callback, but the flag is still cleared.
      if (newState == RecyclerView.SCROLL_STATE_IDLE && snapPending && listener != null) {
        int targetSnapPosition = findTargetSnapPosition(recyclerView);
        if (targetSnapPosition != RecyclerView.NO_POSITION) {
          listener.onSnapped(targetSnapPosition);
        }
        GravitySnapDelegate.this.snapPending = false;
      }
    }
  };

  GravitySnapDelegate(int gravity, boolean snapToEnd, GravityLinearSnapHelper.SnapListener listener) {
    // Any other gravity, such as CENTER, is rejected here, so later branches only ever see these
    // four values.
    if (gravity != Gravity.START && gravity != Gravity.END && gravity != Gravity.BOTTOM
        && gravity != Gravity.TOP) {
      throw new IllegalArgumentException(
          "Invalid gravity value. Use START " + "| END | BOTTOM | TOP constants");
    }
    this.snapToEnd = snapToEnd;
    this.gravity = gravity;
    this.listener = listener;
  }

  void attachToRecyclerView(RecyclerView recyclerView) {

    if (recyclerView != null) {
      // Only horizontal gravities read the layout direction; for TOP and BOTTOM isRtl stays false.
      if (gravity == Gravity.START || gravity == Gravity.END) {
        isRtl = (recyclerView.getContext()
            .getResources()
            .getConfiguration()
            .getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
      }

      // Without a listener nothing is registered, and a null RecyclerView leaves the delegate
      // untouched.
      if (listener != null) {
        recyclerView.addOnScrollListener(scrollListener);
      }
    }
  }

  /**
   * Despite the name, outside RTL this measures the view's decorated end against the padded end
   * edge: end 950 with padded end 1000 gives -50, a 50px scroll back that lines the ends up. In
   * RTL it swaps to distanceToEnd, and the true flag stops the two from calling each other again.
   */
  private int distanceToStart(View targetView, OrientationHelper helper, boolean fixForRtl) {
    if (isRtl && !fixForRtl) {
      return distanceToEnd(targetView, helper, true);
    }
    return helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
  }

  /**
   * Mirror of distanceToStart: outside RTL it is decorated start minus padded start, so start 130
   * with 16px padding gives 114 to line the starts up.
   */
  private int distanceToEnd(View targetView, OrientationHelper helper, boolean fixForRtl) {
    if (isRtl && !fixForRtl) {
      return distanceToStart(targetView, helper, true);
    }
    return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
  }

  private View findEndSnapView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
    if (layoutManager instanceof LinearLayoutManager) {
      int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

      boolean isGrid = layoutManager instanceof GridLayoutManager;

      // In a grid lookUp equals the span count, so stepping back lands one full row earlier; 3
      // spans and last position 20 give position 17.
      int lookUp = 1;
      if (isGrid) {
        lookUp += (((GridLayoutManager) layoutManager).getSpanCount() - 1);
      }
      if (lastPosition == RecyclerView.NO_POSITION) {
        return null;
      }
      View lastView = layoutManager.findViewByPosition(lastPosition);
      // Fraction of the last view inside the list. In LTR, with total space 1000, view start 850
      // and size 200, this is 0.75, so that view is snapped.
      float visibleHalf = isRtl ? (float) helper.getDecoratedEnd(lastView) / helper.getDecoratedMeasurement(lastView)
          : (float) (helper.getTotalSpace() - helper.getDecoratedStart(lastView)) / helper.getDecoratedMeasurement(lastView);

      // Position 0 fully visible means the list is at its beginning: there the last view is
      // snapped only with snapToEnd set, otherwise nothing snaps. Elsewhere a view more than half
      // shown wins; failing that, the view lookUp positions earlier is used.
      if (visibleHalf > 0.5f && ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() != 0) {
        return lastView; // the last is more than half visible
      } else if (snapToEnd && ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
        return lastView;
      } else if (((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
        return null;
      } else {
        return layoutManager.findViewByPosition(
            lastPosition - lookUp); // we return the previous since the last is less than half
        // visible.
      }
    }
    return null;
  }

  /**
   * Mirrors findEndSnapView using the first view. A decorated end of 150 on a 200px view means
   * 0.75 is shown and it snaps. When the last item is fully visible the list is at its end and
   * snapToEnd chooses between the first view and no snap; otherwise the view at firstPosition +
   * lookUp is used.
   */
  private View findStartSnapView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
    if (layoutManager instanceof LinearLayoutManager) {
      int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

      boolean isGrid = layoutManager instanceof GridLayoutManager;

      int lookUp = 1;
      if (isGrid) {
        lookUp += (((GridLayoutManager) layoutManager).getSpanCount() - 1);
      }

      if (firstPosition == RecyclerView.NO_POSITION) {
        return null;
      }
      View firstView = layoutManager.findViewByPosition(firstPosition);
      float visibleHalf = isRtl ? (float) (helper.getTotalSpace() - helper.getDecoratedStart(firstView)) / helper.getDecoratedMeasurement(firstView)
          : (float) helper.getDecoratedEnd(firstView) / helper.getDecoratedMeasurement(firstView);

      if (visibleHalf > 0.5f && ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition()
          != (layoutManager.getItemCount() - 1)) {
        return firstView; // the first view is more than half visible
      } else if (snapToEnd && ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition()
          == (layoutManager.getItemCount() - 1)) {
        return firstView;
      } else if (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1)) {
        return null;
      } else {
        return layoutManager.findViewByPosition(firstPosition + lookUp);
      }
    }
    return null;
  }

  /**
   * Created for the first layout manager passed in and reused on every later call.
   */
  private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
    if (horizontalHelper == null) {
      horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
    }
    return horizontalHelper;
  }

  private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
    if (verticalHelper == null) {
      verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
    }
    return verticalHelper;
  }

  View findSnapView(RecyclerView.LayoutManager layoutManager) {
    View toSnap;
    if (layoutManager instanceof LinearLayoutManager) {
      if (gravity == Gravity.TOP) {
        toSnap = findStartSnapView(layoutManager, getVerticalHelper(layoutManager));
      } else if (gravity == Gravity.BOTTOM) {
        toSnap = findEndSnapView(layoutManager, getVerticalHelper(layoutManager));
      } else if (gravity == Gravity.START) {
        toSnap = findStartSnapView(layoutManager, getHorizontalHelper(layoutManager));
      } else if (gravity == Gravity.END) {
        toSnap = findEndSnapView(layoutManager, getHorizontalHelper(layoutManager));
      } else {
        toSnap = null;
      }
    } else {
      toSnap = null;
    }
    // Every call overwrites the flag, so a null result cancels a report that was still pending.
    snapPending = toSnap != null;
    return toSnap;
  }

  /**
   * Horizontally, START lines up view start with the padded start and END lines up the ends.
   * Vertically only TOP lines up starts, and every other gravity lines up ends. An axis the layout
   * manager cannot scroll gets 0.
   */
  int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
    int[] out = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      if (gravity == Gravity.START) {
        out[0] = distanceToEnd(targetView, getHorizontalHelper(layoutManager), false);
      } else {
        out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager), false);
      }
    } else {
      out[0] = 0;
    }

    if (layoutManager.canScrollVertically()) {
      if (gravity == Gravity.TOP) {
        out[1] = distanceToEnd(targetView, getVerticalHelper(layoutManager), false);
      } else {
        out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager), false);
      }
    } else {
      out[1] = 0;
    }
    return out;
  }

  /**
   * After settling, reads the completely visible item at the gravity edge: the first one for START
   * and TOP, the last one for END and BOTTOM.
   */
  private int findTargetSnapPosition(RecyclerView view) {
    RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
    if (layoutManager instanceof LinearLayoutManager) {
      if (gravity == Gravity.START || gravity == Gravity.TOP) {
        return ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
      } else if (gravity == Gravity.END || gravity == Gravity.BOTTOM) {
        return ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
      }
    }
    return RecyclerView.NO_POSITION;
  }
}
