/*
 * Binds a LinearLayout holding a clear-all button and a done button and hands both out as final
 * fields. bind finds each by id in order, and on the first one missing it breaks out of the
 * labeled block so the exception names that id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"deprecation", "FieldCanBeLocal", "unused"})
public final class ButtonBarBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final Button clearAllButton;

  @NonNull public final Button doneButton;

  private ButtonBarBinding(@NonNull LinearLayout rootView, @NonNull Button clearAllButton,
      @NonNull Button doneButton) {
    this.rootView = rootView;
    this.clearAllButton = clearAllButton;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearAllButton;
      Button clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      return new ButtonBarBinding((LinearLayout) rootView, clearAllButton, doneButton);
    }
    // Reached only through a break, with id set to the last one tried. For example, if
    // clearAllButton was found but doneButton was not, id is R.id.doneButton, and getResourceName
    // gives it in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
