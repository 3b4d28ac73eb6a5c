/*
 * Binds a password-requirements block whose root may be any View. bind requires two LinearLayouts
 * and a compound-drawable title by id, in that order, and throws naming the first absent one. Only
 * the title and the root end up in fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordRequirementsBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind needs no cast and accepts a root of any class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CompatCompoundDrawableTextView passwordRequirementsTitleView;

  /**
   * The two layouts are only passed in; the constructor stores rootView and the title.
   */
  private PasswordRequirementsBinding(@NonNull View rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout rectangleContentLayout,
      @NonNull CompatCompoundDrawableTextView passwordRequirementsTitleView) {
    this.rootView = rootView;
    this.passwordRequirementsTitleView = passwordRequirementsTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordRequirementsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The content layout is checked first, then the rectangle one; if either is missing, bind
      // stops before the title is searched.
      id = R.id.view_password_requirements_content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.view_password_requirements_rectangle_content_layout;
      LinearLayout rectangleContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rectangleContentLayout == null) {
        break missingId;
      }

      id = R.id.view_password_requirements_title_text_view;
      // The view with this id must be of this compound-drawable class, or the cast throws
      // ClassCastException.
      CompatCompoundDrawableTextView passwordRequirementsTitleView = (CompatCompoundDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsTitleView == null) {
        break missingId;
      }

      // rootView goes in without a cast, so a root of the wrong type cannot fail here.
      return new PasswordRequirementsBinding(rootView, contentLayout, rectangleContentLayout,
          passwordRequirementsTitleView);
    }
    // id names the lookup that broke out, for example
    // R.id.view_password_requirements_rectangle_content_layout when only that layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
