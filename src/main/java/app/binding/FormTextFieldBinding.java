/*
 * Binds a form text field made of a container, an edit text, end and error icons, a feedback
 * bubble with text and a pointer triangle, a label, a length counter and a spacer. bind looks up
 * all ten ids in a fixed order. It returns a binding only when every one is found, and otherwise
 * throws a NullPointerException naming the first missing id. The root is kept as a plain View, so
 * this binding places no type requirement on it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormTextFieldBinding implements ViewBinding {
  /**
   * The root is typed View and is never cast, so any root view type is accepted.
   */
  private final View rootView;

  /**
   * containerView is looked up without a cast, so any view type with the container_view id
   * satisfies the check.
   */
  public final View containerView;

  public final EditText editTextView;

  public final ImageView endIconImage;

  public final ImageView errorImage;

  public final CardView feedbackContainer;

  public final TextView feedbackText;

  public final ImageView feedbackTriangle;

  public final TextView labelView;

  public final TextView textLimitView;

  /**
   * The edit text arrives as editText and is stored as editTextView.
   */
  private FormTextFieldBinding(View rootView, View containerView, EditText editText,
      ImageView endIconImage, ImageView errorImage, CardView feedbackContainer,
      TextView feedbackText, ImageView feedbackTriangle, TextView labelView, TextView textLimitView,
      View editTextSpacer) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.editTextView = editText;
    this.endIconImage = endIconImage;
    this.errorImage = errorImage;
    this.feedbackContainer = feedbackContainer;
    this.feedbackText = feedbackText;
    this.feedbackTriangle = feedbackTriangle;
    this.labelView = labelView;
    this.textLimitView = textLimitView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FormTextFieldBinding bind(View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the view that was missing. For
    // example, if everything up to feedback_container_view is present but feedback_text_view is
    // absent, the message names feedback_text_view, and the triangle, label, limit and spacer
    // lookups never run.
    missingId: {
      id = R.id.container_view;
      View containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.edit_text_view;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.end_icon_image;
      ImageView endIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endIconImage == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.feedback_container_view;
      CardView feedbackContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_text_view;
      TextView feedbackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.feedback_triangle_view;
      ImageView feedbackTriangle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackTriangle == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.text_limit_view;
      TextView textLimitView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLimitView == null) {
        break missingId;
      }

      // The spacer is a plain View with no cast, and it must be present for bind to return.
      id = R.id.view_form_field_text_spacer;
      View editTextSpacer = ViewBindings.findChildViewById(rootView, id);
      if (editTextSpacer == null) {
        break missingId;
      }

      // rootView is passed through uncast, which matches the View type of the root field.
      return new FormTextFieldBinding(rootView, containerView, editText, endIconImage, errorImage,
          feedbackContainer, feedbackText, feedbackTriangle, labelView, textLimitView,
          editTextSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
