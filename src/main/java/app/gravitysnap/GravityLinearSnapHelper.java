/*
 * Snap helper for linear RecyclerView lists that settles items against a chosen edge instead of
 * the centre. Attaching, distance calculation and snap-view choice are all handed to a
 * GravitySnapDelegate built in the constructor. The one-argument form leaves last-item snapping
 * off and installs no callback.
 */
package app.gravitysnap;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GravityLinearSnapHelper extends LinearSnapHelper {

  private GravitySnapDelegate delegate;

  public GravityLinearSnapHelper(int gravity) {
    this(gravity, false, null);
  }

  public GravityLinearSnapHelper(int gravity, boolean snapLast, SnapListener listener) {
    delegate = new GravitySnapDelegate(gravity, snapLast, listener);
  }

  /**
   * The delegate registers its scroll listener first, then the base class installs its own fling
   * handling; the base call throws if the RecyclerView already has an OnFlingListener.
   */
  @Override public void attachToRecyclerView(RecyclerView recyclerView)
      throws IllegalStateException {
    delegate.attachToRecyclerView(recyclerView);
    super.attachToRecyclerView(recyclerView);
  }

  @Override public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager,
      View targetView) {
    return delegate.calculateDistanceToFinalSnap(layoutManager, targetView);
  }

  @Override public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    return delegate.findSnapView(layoutManager);
  }

  /**
   * Receives the adapter position of the fully visible item at the gravity edge once scrolling
   * goes idle after a snap.
   */
  public interface SnapListener {
    void onSnapped(int position);
  }
}
