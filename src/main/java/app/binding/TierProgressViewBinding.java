/*
 * Binds a tier progress panel rooted in a LinearLayout, giving access to a progress bar, the
 * points texts, the starting month, the remaining days and a footer alert message. bind resolves
 * eight children by ID in a fixed order and passes them, with the root, to the private
 * constructor; the main and footer content containers must exist for bind to succeed. getRoot
 * returns the same root that was bound.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TierProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerAlertMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final TextView startingMonth;

  @NonNull
  public final TextView tierPoints;

  @NonNull
  public final TextView yourPoints;

  private TierProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerAlertMessage, @NonNull RelativeLayout footerContentView,
      @NonNull RelativeLayout mainContentView, @NonNull ProgressBar progressBar,
      @NonNull TextView remainingDays, @NonNull LinearLayout tierProgressView,
      @NonNull TextView startingMonth, @NonNull TextView tierPoints, @NonNull TextView yourPoints) {
    this.rootView = rootView;
    this.footerAlertMessage = footerAlertMessage;
    this.progressBar = progressBar;
    this.remainingDays = remainingDays;
    this.startingMonth = startingMonth;
    this.tierPoints = tierPoints;
    this.yourPoints = yourPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TierProgressViewBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the throw names the view that stopped bind.
    int id;
    missingId: {
      // Each ID here ends in View, and the fields drop that suffix, e.g. remainingDays comes from
      // R.id.remainingDaysView.
      id = R.id.footerAlertMessageView;
      TextView footerAlertMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerAlertMessage == null) {
        break missingId;
      }

      id = R.id.footerContentView;
      RelativeLayout footerContentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerContentView == null) {
        break missingId;
      }

      id = R.id.mainContentView;
      RelativeLayout mainContentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remainingDaysView;
      TextView remainingDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingDays == null) {
        break missingId;
      }

      // The root cast sits between the remainingDaysView and startingMonthView lookups: a root
      // that is not a LinearLayout throws ClassCastException there, before the last three IDs are
      // checked.
      LinearLayout tierProgressView = (LinearLayout) rootView;

      id = R.id.startingMonthView;
      TextView startingMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startingMonth == null) {
        break missingId;
      }

      // tierPointsView is the same ID name used by the month points row, and each binding searches
      // for it only within its own root.
      id = R.id.tierPointsView;
      TextView tierPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tierPoints == null) {
        break missingId;
      }

      id = R.id.yourPointsView;
      TextView yourPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourPoints == null) {
        break missingId;
      }

      return new TierProgressViewBinding((LinearLayout) rootView, footerAlertMessage,
          footerContentView, mainContentView, progressBar, remainingDays, tierProgressView,
          startingMonth, tierPoints, yourPoints);
    }
    // getResourceName expands the integer ID, so the message shows the ID's full resource name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
