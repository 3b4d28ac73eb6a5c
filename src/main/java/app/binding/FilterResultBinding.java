/*
 * Binds a FrameLayout that shows a filter text view with compound drawables and a result text,
 * exposing both as final fields. bind looks them up in order and returns the binding once both
 * exist. Otherwise it throws NullPointerException carrying the resource name of the first id it
 * could not resolve.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"deprecation", "FieldCanBeLocal", "unused"})
public final class FilterResultBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final CompatCompoundDrawableTextView filterTextView;

  @NonNull public final TextView resultTextView;

  private FilterResultBinding(@NonNull FrameLayout rootView,
      @NonNull CompatCompoundDrawableTextView filterTextView,
      @NonNull TextView resultTextView) {
    this.rootView = rootView;
    this.filterTextView = filterTextView;
    this.resultTextView = resultTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterTextView;
      CompatCompoundDrawableTextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout. A root of another type
      // throws ClassCastException even when both children are present.
      return new FilterResultBinding((FrameLayout) rootView, filterTextView, resultTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
