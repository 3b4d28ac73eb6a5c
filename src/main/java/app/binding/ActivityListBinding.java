/*
 * Wraps a list layout whose root LinearLayout also serves as its content layout, holding typed
 * references to that root and to one snapping recycler view found beneath it; bind performs the
 * single lookup and fails fast with the resource name when the view is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.recyclerview.SnappingRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SnappingRecyclerView activityList;

  @NonNull
  public final LinearLayout contentLayout;

  private ActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull SnappingRecyclerView activityList) {
    this.rootView = rootView;
    this.activityList = activityList;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      // The root layout doubles as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.activityList;
      SnappingRecyclerView activityList = (SnappingRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (activityList == null) {
        break missingId;
      }

      // The same object is passed twice, so rootView and contentLayout refer to one LinearLayout.
      return new ActivityListBinding(contentLayout, contentLayout, activityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
