/*
 * Gives typed access to a habit counter row in a LinearLayout root: a title, a subtitle, a count
 * text and a minus image. bind requires five children in a fixed order, the first being the plus
 * image under composition_habit_counter_plus. It throws with the resource name of the first
 * missing view; otherwise the private constructor stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;

public final class HabitCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView minusView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private HabitCounterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView compositionHabitCounterPlus, @NonNull TextView countView,
      @NonNull ImageView minusView, @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.countView = countView;
    this.minusView = minusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The plus image is looked up first, so a layout without it fails before countView is searched,
   * and the message names composition_habit_counter_plus. Example: with only minusView absent, two
   * lookups succeed and the message names minusView.
   */
  @NonNull
  public static HabitCounterBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first required view that is missing.
    missingId: {
      id = R.id.composition_habit_counter_plus;
      ImageView compositionHabitCounterPlus = ViewBindings.findChildViewById(rootView, id);
      if (compositionHabitCounterPlus == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.minusView;
      ImageView minusView = ViewBindings.findChildViewById(rootView, id);
      if (minusView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The arguments follow the lookup order, which matches the constructor's parameter order one
      // for one.
      return new HabitCounterBinding((LinearLayout) rootView, compositionHabitCounterPlus,
          countView, minusView, subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
