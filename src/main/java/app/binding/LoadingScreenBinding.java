/*
 * Binds a loading screen laid out as a LinearLayout root with a progress bar and a text label.
 * bind requires both children and reuses the root as the loading container. It returns a binding
 * that exposes the container and the label, and a missing child ends in a NullPointerException
 * naming its id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;

public final class LoadingScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView loadingLabel;

  private LoadingScreenBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar view,
      @NonNull LinearLayout loadingContainer, @NonNull TextView loadingLabel) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    // LoadingListBinding checks the same ids, but this binding keeps the label as a public field.
    this.loadingLabel = loadingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingScreenBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.component_loading_list_loading_progress_view;
      ProgressBar view = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_split_panel_loading_screen_label;
      TextView loadingLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingLabel == null) {
        break missingId;
      }

      // This is the same view that getRoot returns; there is no lookup, so this step fails only by
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout loadingContainer = (LinearLayout) rootView;

      return new LoadingScreenBinding((LinearLayout) rootView, view, loadingContainer,
          loadingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
