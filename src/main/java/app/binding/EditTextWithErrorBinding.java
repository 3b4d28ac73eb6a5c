/*
 * Pairs a Material text input with the text view that shows its error, under a root kept as a
 * plain View. bind looks up the input first and the error view second, and throws with the
 * resource name of whichever is missing first.
 */
package app.binding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTextWithErrorBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so bind passes rootView through without any cast and
   * accepts any root type.
   */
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
  public View getRoot() {
    return rootView;
  }

  public static EditTextWithErrorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      CompatCompoundDrawableTextView errorTextView = (CompatCompoundDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so neither public field is ever null;
      // the root is stored exactly as passed in.
      return new EditTextWithErrorBinding(rootView, editText, errorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
