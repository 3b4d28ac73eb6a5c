/*
 * Holds the progress bar, subtitle and switch of a toggle row rooted at a LinearLayout; bind
 * resolves all three and builds the binding, or throws with the name of the first one absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToggleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final SwitchCompat switchView;

  private ToggleItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView subtitleView, @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.subtitleView = subtitleView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checked in the order progress, subtitleView, switchView; if only switchView is absent, the
   * message ends in :id/switchView.
   */
  @NonNull
  public static ToggleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The ProgressBar comes from R.id.progress rather than an ID matching the field name
      // progressBar, so the error message for it names progress.
      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitleView);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.switchView;
      // switchView must be an androidx SwitchCompat; a framework Switch under this ID fails the
      // implicit cast.
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, R.id.switchView);
      if (switchView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed.
      return new ToggleItemBinding((LinearLayout) rootView, progressBar, subtitleView, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
