/*
 * Wraps a LinearLayout root and its single required create-account button, which bind finds by id
 * among the root's descendants and stores, throwing with the button's resource name if it is
 * absent.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;

public final class CreateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createAccountButton;

  /**
   * Called only from bind, with a button that has already been found.
   */
  private CreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button createAccountButton) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With only one lookup, a failure message can name only createAccountButton; a root that is not
   * a LinearLayout fails at the cast instead.
   */
  @NonNull
  public static CreateAccountBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first required view that is missing.
    missingId: {
      id = R.id.createAccountButton;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      return new CreateAccountBinding((LinearLayout) rootView, createAccountButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
