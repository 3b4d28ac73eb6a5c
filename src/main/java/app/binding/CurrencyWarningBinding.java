/*
 * Binds an inflated LinearLayout by finding its currency and warning TextViews by id. bind returns
 * a binding when both exist and otherwise throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CurrencyWarningBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView currencyView;

  public final TextView warningView;

  private CurrencyWarningBinding(final LinearLayout rootView,
      final TextView currencyView, final TextView warningView) {
    this.rootView = rootView;
    this.currencyView = currencyView;
    this.warningView = warningView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CurrencyWarningBinding bind(final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // currencyView is checked first, so if both are missing the message names currencyView.
    missingId: {
      id = R.id.currencyView;
      final TextView currencyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyView == null) {
        break missingId;
      }

      id = R.id.warningView;
      final TextView warningView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a LinearLayout.
      return new CurrencyWarningBinding((LinearLayout) rootView, currencyView, warningView);
    }
    // The int id is turned into its resource name, so the message reads as package:id/warningView
    // rather than a number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
