/*
 * Binds an already inflated CardView layout by finding ten child views by id and keeping seven of
 * them in public fields. It offers only bind, so the caller inflates the layout elsewhere and
 * passes in its root. bind resolves each id in a fixed order and returns a binding only when every
 * lookup succeeds; the first missing id is reported in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlraNixSummaryBinding implements ViewBinding {
  private final CardView rootView;

  public final CompatCompoundDrawableTextView headerAlertMessageView;

  public final TextView pointsForNextTierView;

  public final ProgressBar progressBarView;

  public final TextView remainingDaysView;

  public final TextView startingMonthView;

  public final TextView tierPointsView;

  public final TextView yourPointsView;

  /**
   * Receives every resolved view, including the two RelativeLayouts, infoView and the root alias,
   * but stores only those that have fields. For bind, the rest matter solely as views that must
   * exist.
   */
  private AlraNixSummaryBinding(final CardView rootView,
      final RelativeLayout footerContentView,
      final CompatCompoundDrawableTextView headerAlertMessageView,
      final TextView infoView, final RelativeLayout mainContentView,
      final TextView pointsForNextTierView, final ProgressBar progressBarView,
      final TextView remainingDaysView, final CardView root,
      final TextView startingMonthView, final TextView tierPointsView,
      final TextView yourPointsView) {
    this.rootView = rootView;
    this.headerAlertMessageView = headerAlertMessageView;
    this.pointsForNextTierView = pointsForNextTierView;
    this.progressBarView = progressBarView;
    this.remainingDaysView = remainingDaysView;
    this.startingMonthView = startingMonthView;
    this.tierPointsView = tierPointsView;
    this.yourPointsView = yourPointsView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static AlraNixSummaryBinding bind(final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any check carries id, so the code after this block always knows which view was
    // absent; a successful run returns from inside and never reaches it.
    missingId: {
      // footerContentView, infoView and mainContentView are required even though no field exposes
      // them, so removing one from the layout makes bind throw.
      id = R.id.footerContentView;
      final RelativeLayout footerContentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerContentView == null) {
        break missingId;
      }

      id = R.id.headerAlertMessageView;
      final CompatCompoundDrawableTextView headerAlertMessageView = (CompatCompoundDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerAlertMessageView == null) {
        break missingId;
      }

      id = R.id.infoView;
      final TextView infoView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.mainContentView;
      final RelativeLayout mainContentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.pointsForNextTierView;
      final TextView pointsForNextTierView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsForNextTierView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      final ProgressBar progressBarView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.remainingDaysView;
      final TextView remainingDaysView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysView == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only beneath
      // rootView and would not match the root itself. The cast throws ClassCastException if the
      // root is not a CardView.
      final CardView root = (CardView) rootView;

      id = R.id.startingMonthView;
      final TextView startingMonthView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startingMonthView == null) {
        break missingId;
      }

      id = R.id.tierPointsView;
      final TextView tierPointsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tierPointsView == null) {
        break missingId;
      }

      id = R.id.yourPointsView;
      final TextView yourPointsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourPointsView == null) {
        break missingId;
      }

      return new AlraNixSummaryBinding((CardView) rootView, footerContentView, headerAlertMessageView, infoView, mainContentView, pointsForNextTierView, progressBarView, remainingDaysView, root, startingMonthView, tierPointsView, yourPointsView);
    }
    // Example: with startingMonthView absent, id still holds R.id.startingMonthView, and the
    // message ends with its resolved name in package:id/startingMonthView form.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
