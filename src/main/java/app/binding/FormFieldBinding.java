/*
 * Wraps a FrameLayout root that holds a single form field view, which bind finds through
 * R.id.formField and keeps in a public field beside the root returned by getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.formfieldview.FormFieldView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FormFieldView formField;

  private FormFieldBinding(@NonNull FrameLayout rootView, @NonNull FormFieldView formField) {
    this.rootView = rootView;
    this.formField = formField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.formField;
      FormFieldView formField = (FormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (formField == null) {
        break missingId;
      }

      return new FormFieldBinding((FrameLayout) rootView, formField);
    }
    // Reached only when formField is absent; getResourceName turns the ID into its full resource
    // name, and the NullPointerException carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
