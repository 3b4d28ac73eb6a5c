/*
 * Binds a CoordinatorLayout root that holds a SplitPanelLinearLayout and an included loading
 * screen, wrapped in its own LoadingScreenBinding. Callers either use an inflate overload, which
 * inflates activity_splitpanel and then calls bind, or bind an existing view. bind checks the
 * container first and the loading view second, and throws with the first missing id's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.activitytemplates.splitpanel.widgets.SplitPanelLinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplitPanelActivityBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final SplitPanelLinearLayout splitPanelContainer;

  /**
   * A nested binding built from the split_panel_loading subtree rather than a direct view
   * reference.
   */
  public final LoadingScreenBinding loadingPanel;

  private SplitPanelActivityBinding(CoordinatorLayout rootView,
      SplitPanelLinearLayout splitPanelContainer, LoadingScreenBinding loadingPanel) {
    this.rootView = rootView;
    this.splitPanelContainer = splitPanelContainer;
    this.loadingPanel = loadingPanel;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the returned root has no LayoutParams taken
   * from a parent.
   */
  public static SplitPanelActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplitPanelActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root for bind. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splitpanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplitPanelActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.activity_split_panel_container;
      SplitPanelLinearLayout splitPanelContainer = (SplitPanelLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (splitPanelContainer == null) {
        break missingId;
      }

      id = R.id.split_panel_loading;
      View splitPanelLoading = ViewBindings.findChildViewById(rootView, id);
      if (splitPanelLoading == null) {
        break missingId;
      }
      // Hands the loading view's own children to LoadingScreenBinding.bind, which runs only after
      // the view itself has been found. Any exception it throws propagates out of this bind.
      LoadingScreenBinding binding_loadingPanel = LoadingScreenBinding.bind(splitPanelLoading);

      return new SplitPanelActivityBinding((CoordinatorLayout) rootView, splitPanelContainer, binding_loadingPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
