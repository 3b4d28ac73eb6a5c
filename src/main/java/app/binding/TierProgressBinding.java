/*
 * Binds a tier-progress card: a CardView root holding current-month, info and target-reached text
 * views, plus an arrow text view with compound drawables. bind looks up those four children in
 * order and passes them to the constructor, along with the root twice. Any missing child aborts
 * with the resource name of its id. There is no inflate method, so callers pass an inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

public final class TierProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView targetReached;

  @NonNull
  public final CompatCompoundDrawableTextView tierPointsArrow;

  private TierProgressBinding(@NonNull CardView rootView, @NonNull TextView currentMonth,
      @NonNull TextView info, @NonNull CardView targetProgressContainer,
      @NonNull TextView targetReached,
      @NonNull CompatCompoundDrawableTextView tierPointsArrow) {
    this.rootView = rootView;
    this.currentMonth = currentMonth;
    this.info = info;
    this.targetReached = targetReached;
    this.tierPointsArrow = tierPointsArrow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TierProgressBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Checks run current month, info, target reached, then arrow, and id holds whichever failed
    // first.
    missingId: {
      id = R.id.currentMonthView;
      TextView currentMonthView = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The container is the root itself, not a looked-up child, so no id check covers it and it
      // cannot raise the missing-view error. A root that is not a CardView throws
      // ClassCastException here, before the target-reached and arrow lookups run.
      CardView targetProgressContainer = (CardView) rootView;

      id = R.id.targetReachedView;
      TextView targetReachedView = ViewBindings.findChildViewById(rootView, id);
      if (targetReachedView == null) {
        break missingId;
      }

      id = R.id.tierPointsArrowView;
      CompatCompoundDrawableTextView tierPointsArrowView =
          ViewBindings.findChildViewById(rootView, id);
      if (tierPointsArrowView == null) {
        break missingId;
      }

      return new TierProgressBinding((CardView) rootView, currentMonthView, infoTextView,
          targetProgressContainer, targetReachedView, tierPointsArrowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
