/*
 * Binds a ConstraintLayout root with a single year text and fails with that id's resource name if
 * the text is absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YearViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView yearView;

  private YearViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView yearView) {
    this.rootView = rootView;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.yearView;
      // A null result breaks out to the exception, and a view with this id that is not a TextView
      // throws ClassCastException.
      TextView yearView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new YearViewBinding((ConstraintLayout) rootView, yearView);
    }
    // With only one lookup, id can only be R.id.yearView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
