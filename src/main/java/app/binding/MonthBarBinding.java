/*
 * Binds a month bar row: a ConstraintLayout with a bar container, the bar itself, a count label
 * and a month label. bind finds the four children by id in order and returns a binding that
 * exposes every one of them. Otherwise it throws NullPointerException naming the first id that
 * found nothing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanmelix.android.R;

public final class MonthBarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barContainer;

  /**
   * Held as a plain View because bind does no cast for barView, so any view class under that id
   * binds.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView month;

  private MonthBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barContainer, @NonNull View bar, @NonNull TextView count,
      @NonNull TextView month) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    // The constructor parameter bar is stored as barView, matching the layout id name.
    this.barView = bar;
    this.count = count;
    this.month = month;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.barContainerView;
      LinearLayout barContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.barView;
      View bar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView count = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.monthView;
      TextView month = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new MonthBarBinding((ConstraintLayout) rootView, barContainer, bar, count, month);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
