/*
 * Binds an inflated LinearLayout by looking up nine child views by id and keeping seven as public
 * fields, among them two ImageViews and several TextViews. bind resolves the ids in a fixed order
 * and aliases the root itself. It constructs the binding only once every lookup returns a view;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuantityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView descriptionView;

  public final ImageView minusView;

  public final TextView outOfStockView;

  public final ImageView plusView;

  public final TextView quantityView;

  public final TextView subtitleView;

  public final TextView typeView;

  /**
   * counterLayout, detailLayout and root are accepted but not stored; root is the same object as
   * rootView.
   */
  private ItemQuantityBinding(final LinearLayout rootView,
      final LinearLayout counterLayout, final TextView descriptionView,
      final LinearLayout detailLayout, final LinearLayout root,
      final ImageView minusView, final TextView outOfStockView,
      final ImageView plusView, final TextView quantityView,
      final TextView subtitleView, final TextView typeView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.minusView = minusView;
    this.outOfStockView = outOfStockView;
    this.plusView = plusView;
    this.quantityView = quantityView;
    this.subtitleView = subtitleView;
    this.typeView = typeView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemQuantityBinding bind(final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Falling out of this block happens only through break, leaving id on the view that was not
    // found.
    missingId: {
      id = R.id.counterLayout;
      final LinearLayout counterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (counterLayout == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      final TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      final LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // The root gets no lookup because findChildViewById scans only its descendants. This cast
      // and the one in the constructor call throw ClassCastException if the root is some other
      // type.
      final LinearLayout root = (LinearLayout) rootView;

      id = R.id.minusView;
      // The cast throws ClassCastException if the view under minusView is not an ImageView.
      final ImageView minusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minusView == null) {
        break missingId;
      }

      id = R.id.outOfStockView;
      final TextView outOfStockView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outOfStockView == null) {
        break missingId;
      }

      id = R.id.plusView;
      final ImageView plusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plusView == null) {
        break missingId;
      }

      id = R.id.quantityView;
      final TextView quantityView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      final TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.typeView;
      final TextView typeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      return new ItemQuantityBinding((LinearLayout) rootView, counterLayout, descriptionView, detailLayout, root, minusView, outOfStockView, plusView, quantityView, subtitleView, typeView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without outOfStockView throws after counterLayout, descriptionView,
    // detailLayout and minusView have been found, with a message ending in :id/outOfStockView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
