/*
 * Binds an inflated RelativeLayout to three child views found by id: two TextViews and a
 * CompatCompoundDrawableTextView. bind checks them in order and aliases the root as root. It
 * throws a NullPointerException naming the first missing id if any lookup returns null.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TierMonthBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView currentMonthView;

  public final TextView targetReachedView;

  public final CompatCompoundDrawableTextView tierPointsArrowView;

  /**
   * root is passed in but not stored; it is the same object as rootView.
   */
  private TierMonthBinding(final RelativeLayout rootView,
      final TextView currentMonthView, final RelativeLayout root,
      final TextView targetReachedView,
      final CompatCompoundDrawableTextView tierPointsArrowView) {
    this.rootView = rootView;
    this.currentMonthView = currentMonthView;
    this.targetReachedView = targetReachedView;
    this.tierPointsArrowView = tierPointsArrowView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TierMonthBinding bind(final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Control leaves this block early only through break, with id still naming the absent view.
    missingId: {
      id = R.id.currentMonthView;
      final TextView currentMonthView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentMonthView == null) {
        break missingId;
      }

      // The root gets no lookup, since findChildViewById searches only below rootView. This cast
      // throws ClassCastException if the root is not a RelativeLayout.
      final RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.targetReachedView;
      final TextView targetReachedView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetReachedView == null) {
        break missingId;
      }

      id = R.id.tierPointsArrowView;
      final CompatCompoundDrawableTextView tierPointsArrowView = (CompatCompoundDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tierPointsArrowView == null) {
        break missingId;
      }

      return new TierMonthBinding((RelativeLayout) rootView, currentMonthView, root, targetReachedView, tierPointsArrowView);
    }
    // Example: if targetReachedView is absent, the message ends with :id/targetReachedView.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
