/*
 * Inflates or binds a screen whose FrameLayout root must contain a loading progress bar. Both
 * inflate overloads delegate to bind, which checks for that one id and throws a
 * NullPointerException naming it if it is absent. Callers can reach only the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FitbitAuthBinding implements ViewBinding {
  private final FrameLayout rootView;

  private FitbitAuthBinding(FrameLayout rootView, ProgressBar componentLoadingListLoadingProgressView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FitbitAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and then added by hand, so the returned root, not the
   * parent, reaches bind. A null parent combined with attachToParent true throws at addView.
   */
  public static FitbitAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fitbit_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FitbitAuthBinding bind(View rootView) {
    int id;
    // There is only one lookup, so any failure here always reports
    // component_loading_list_loading_progress_view.
    missingId: {
      id = R.id.component_loading_list_loading_progress_view;
      ProgressBar componentLoadingListLoadingProgressView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (componentLoadingListLoadingProgressView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after the progress bar is found; any other root type
      // throws ClassCastException.
      return new FitbitAuthBinding((FrameLayout) rootView, componentLoadingListLoadingProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
