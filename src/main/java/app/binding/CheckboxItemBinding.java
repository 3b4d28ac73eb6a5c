/*
 * Binds a layout whose FrameLayout root holds a CheckBox: bind looks the CheckBox up by id and
 * exposes it as a field, or throws with the id's resource name when it is absent.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;

public final class CheckboxItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  private CheckboxItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.checkboxView;
      CheckBox checkbox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root itself is the container, so no lookup is needed and this step cannot miss; it
      // fails only with ClassCastException if the root is another type.
      FrameLayout root = (FrameLayout) rootView;

      return new CheckboxItemBinding((FrameLayout) rootView, checkbox, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
