/*
 * Binds a loading list layout whose LinearLayout root holds a progress bar and a label. bind
 * checks that both children exist and uses the root itself as the loading container. It returns a
 * binding that exposes only that container, or throws naming the missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;

public final class LoadingListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingContainer;

  private LoadingListBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar view,
      @NonNull LinearLayout loadingContainer, @NonNull TextView loadingLabel) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // LoadingScreenBinding checks these same two ids and also expects a LinearLayout root, so a
      // layout that passes one binding's checks passes the other's.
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

      // Taken from the root instead of looked up by id, so loadingContainer and getRoot return the
      // same view.
      LinearLayout loadingContainer = (LinearLayout) rootView;

      return new LoadingListBinding((LinearLayout) rootView, view, loadingContainer, loadingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
