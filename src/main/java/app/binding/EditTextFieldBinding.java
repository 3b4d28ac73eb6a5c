/*
 * Binds a labelled text-field row with a LinearLayout root, exposing the outlined input layout,
 * subtitle and title. bind checks the three ids in a fixed order and throws a NullPointerException
 * naming the first one missing, so a returned binding always has every field set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.LwOutlineTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTextFieldBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LwOutlineTextInputLayout editTextLayout;

  public final TextView subtitleView;

  public final TextView titleView;

  private EditTextFieldBinding(LinearLayout rootView, LwOutlineTextInputLayout editTextLayout,
      TextView subtitleView, TextView titleView) {
    this.rootView = rootView;
    this.editTextLayout = editTextLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EditTextFieldBinding bind(View rootView) {
    int id;
    missingId: {
      // The input layout is found under the id editTextView, even though the field is called
      // editTextLayout; a layout change must keep that id on the input layout widget.
      id = R.id.editTextView;
      LwOutlineTextInputLayout editTextLayout = (LwOutlineTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed, so a root that is not a LinearLayout
      // raises ClassCastException rather than the missing-id message.
      return new EditTextFieldBinding((LinearLayout) rootView, editTextLayout, subtitleView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
