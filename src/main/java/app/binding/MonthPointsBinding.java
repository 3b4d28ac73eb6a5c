/*
 * Binds a month summary row rooted in a RelativeLayout, exposing the current-month label and the
 * tier-points text; bind finds both by ID, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MonthPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final TextView tierPoints;

  private MonthPointsBinding(@NonNull RelativeLayout rootView, @NonNull TextView currentMonth,
      @NonNull RelativeLayout monthSummaryView, @NonNull TextView tierPoints) {
    this.rootView = rootView;
    this.currentMonth = currentMonth;
    this.tierPoints = tierPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.currentMonthView;
      TextView currentMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      // The root is cast here, between the two lookups: with a root that is not a RelativeLayout,
      // ClassCastException is thrown after currentMonthView is found but before tierPointsView is
      // checked, so that cast error wins over a missing tierPointsView.
      RelativeLayout monthSummaryView = (RelativeLayout) rootView;

      id = R.id.tierPointsView;
      TextView tierPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tierPoints == null) {
        break missingId;
      }

      return new MonthPointsBinding((RelativeLayout) rootView, currentMonth, monthSummaryView,
          tierPoints);
    }
    // Names the first absent view, currentMonthView or tierPointsView, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
