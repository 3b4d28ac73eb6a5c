/*
 * Binds a tabbed screen: a LinearLayout root holding a bottom navigation view, a FrameLayout
 * container and a CoordinatorLayout. Two inflate overloads expand activity_tabbed_navigation and
 * pass the result to bind. bind checks the three ids in order and throws naming the first missing
 * one. The binding exposes the navigation view and the container, while the coordinator layout is
 * required but not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lanmelix.android.R;
import com.lanmelix.android.navigation.widgets.LifeworksBottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabbedNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LifeworksBottomNavigationView activityLifeworksBottomNavigationView;

  @NonNull
  public final FrameLayout activityNavigationContainer;

  /**
   * activityNavigationCoordinatorLayout is received here but not stored in a field.
   */
  private TabbedNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LifeworksBottomNavigationView activityLifeworksBottomNavigationView,
      @NonNull FrameLayout activityNavigationContainer,
      @NonNull CoordinatorLayout activityNavigationCoordinatorLayout) {
    this.rootView = rootView;
    this.activityLifeworksBottomNavigationView = activityLifeworksBottomNavigationView;
    this.activityNavigationContainer = activityNavigationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is left to the flag below; parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_tabbed_navigation, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedNavigationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_lifeworks_bottom_navigation_view;
      LifeworksBottomNavigationView activityLifeworksBottomNavigationView = (LifeworksBottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (activityLifeworksBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.activity_navigation_container;
      // The container is a FrameLayout; a view of another class with this id throws
      // ClassCastException.
      FrameLayout activityNavigationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityNavigationContainer == null) {
        break missingId;
      }

      id = R.id.activity_navigation_coordinator_layout;
      // Required only for its presence: a layout without it fails bind even though no field
      // exposes it.
      CoordinatorLayout activityNavigationCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityNavigationCoordinatorLayout == null) {
        break missingId;
      }

      return new TabbedNavigationBinding((LinearLayout) rootView,
          activityLifeworksBottomNavigationView,
          activityNavigationContainer, activityNavigationCoordinatorLayout);
    }
    // For example, a missing coordinator layout lets the first two lookups pass, and then id holds
    // R.id.activity_navigation_coordinator_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
