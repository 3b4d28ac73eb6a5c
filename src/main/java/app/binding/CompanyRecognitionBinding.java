/*
 * Binds a ConstraintLayout row that holds a company label, a divider and a recognitions label.
 * bind looks up the three children in order, stops at the first one missing and throws with its
 * resource name. On success only the root and the two labels are exposed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanmelix.android.R;

public final class CompanyRecognitionBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView recognitions;

  private CompanyRecognitionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView company,
      @NonNull View divider, @NonNull TextView recognitions) {
    this.rootView = rootView;
    this.company = company;
    this.recognitions = recognitions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyRecognitionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.companyView;
      TextView company = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.composition_timeline_item_average_divider;
      // The divider is fetched as a plain View with no cast, so any view class under this id
      // passes; it must still exist or binding fails.
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recognitionsView;
      TextView recognitions = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recognitions == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views, which matches the @NonNull
      // constructor parameters.
      return new CompanyRecognitionBinding((ConstraintLayout) rootView, company, divider,
          recognitions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
