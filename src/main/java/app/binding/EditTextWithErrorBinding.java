package app.binding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import v3.a_2;
import v3.b_2;

/**
 * Binding whose root is held as a plain View. Unlike the other bindings, it puts no type
 * requirement on the root.
 */
public final class EditTextWithErrorBinding implements a_2 {
  private final View rootView;

  public final TextInputEditText editText;

  public final CompatCompoundDrawableTextView errorTextView;

  private EditTextWithErrorBinding(View rootView, TextInputEditText editText,
      CompatCompoundDrawableTextView errorTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorTextView = errorTextView;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static EditTextWithErrorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.edit_text;
      TextInputEditText editText = (TextInputEditText) b_2.a(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.ViewIds.error_text_view;
      CompatCompoundDrawableTextView errorTextView = (CompatCompoundDrawableTextView) b_2.a(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // No cast on the root, so any View type is accepted. Only the two child views are required.
      return new EditTextWithErrorBinding(rootView, editText, errorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
