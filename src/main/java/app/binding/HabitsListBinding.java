/*
 * Binds a LinearLayout root that holds a loading recycler list and a toolbar. bind requires both
 * children, looks them up in that order, and builds the binding once both are found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;

public final class HabitsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingRecyclerView habitsList;

  private HabitsListBinding(@NonNull LinearLayout rootView, @NonNull LoadingRecyclerView habitsList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.habitsList = habitsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.habitsList;
      LoadingRecyclerView habitsList = ViewBindings.findChildViewById(rootView, id);
      if (habitsList == null) {
        break missingId;
      }

      // The toolbar must be present for bind to succeed. If it is missing, bind throws naming
      // R.id.toolbar even though the list was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last. A root that has both children but is not a LinearLayout fails
      // with ClassCastException rather than the missing-view error.
      return new HabitsListBinding((LinearLayout) rootView, habitsList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
