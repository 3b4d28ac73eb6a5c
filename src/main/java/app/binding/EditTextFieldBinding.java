package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.LwOutlineTextInputLayout;

import v3.a_2;
import v3.b_2;

/**
 * Holds a text-field layout with a title, a subtitle and an outlined input.
 */
public final class EditTextFieldBinding implements a_2 {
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
  public LinearLayout a() {
    return rootView;
  }

  public static EditTextFieldBinding bind(View rootView) {
    int id;
    missingId: {
      // The view with ID editTextView must be an LwOutlineTextInputLayout, or the cast throws
      // before the null check.
      id = R.ViewIds.editTextView;
      LwOutlineTextInputLayout editTextLayout = (LwOutlineTextInputLayout) b_2.a(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.ViewIds.subtitleView;
      TextView subtitleView = (TextView) b_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.ViewIds.titleView;
      TextView titleView = (TextView) b_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      return new EditTextFieldBinding((LinearLayout) rootView, editTextLayout, subtitleView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
