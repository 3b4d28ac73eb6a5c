/*
 * Binds a LinearLayout root that holds a seek bar, a spinner, and the two texts for the minimum
 * and maximum values. bind looks up maxValueView, minValueView, seekBarView and spinnerView in
 * that order and throws with the resource name of the first one not found. Otherwise it casts the
 * root and builds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.DynamicThumbSeekBar;

public final class RangeSeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maxValueView;

  @NonNull
  public final TextView minValueView;

  @NonNull
  public final DynamicThumbSeekBar seekBarView;

  @NonNull
  public final Spinner spinnerView;

  /**
   * Parameters come in the same order as the lookups in bind, so the call there lines up one for
   * one.
   */
  private RangeSeekBarBinding(@NonNull LinearLayout rootView, @NonNull TextView maxValueView,
      @NonNull TextView minValueView, @NonNull DynamicThumbSeekBar seekBarView,
      @NonNull Spinner spinnerView) {
    this.rootView = rootView;
    this.maxValueView = maxValueView;
    this.minValueView = minValueView;
    this.seekBarView = seekBarView;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Example: with spinnerView absent, three lookups succeed and the thrown message names
   * spinnerView. A missing maxValueView stops the search at once, before the others are checked.
   */
  @NonNull
  public static RangeSeekBarBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first required view that is missing.
    missingId: {
      id = R.id.maxValueView;
      TextView maxValueView = ViewBindings.findChildViewById(rootView, id);
      if (maxValueView == null) {
        break missingId;
      }

      id = R.id.minValueView;
      TextView minValueView = ViewBindings.findChildViewById(rootView, id);
      if (minValueView == null) {
        break missingId;
      }

      id = R.id.seekBarView;
      DynamicThumbSeekBar seekBarView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarView == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      Spinner spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four views are found.
      return new RangeSeekBarBinding((LinearLayout) rootView, maxValueView, minValueView, seekBarView,
          spinnerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
