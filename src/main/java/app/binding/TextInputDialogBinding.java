/*
 * Binds the dialog_text_input_fullscreen layout, whose root is a ConstraintLayout. Among the views
 * it exposes are an EditText with its wrapper, a CardView, a DraggableRelativeLayout, a Button, a
 * close ImageView and several TextViews. inflate creates the root detached, adds it to parent only
 * on request, and passes it to bind. bind resolves twelve child ids in order and throws
 * NullPointerException naming the first one missing. The Barrier and the button wrapper must be
 * present for bind to pass, but neither is kept, so the public fields cover ten of the twelve
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.DraggableRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"deprecation", "FieldCanBeLocal", "unused"})
public final class TextInputDialogBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final EditText answerView;

  @NonNull public final LinearLayout answerWrapper;

  @NonNull public final Button barrierButton;

  @NonNull public final DraggableRelativeLayout draggingItemView;

  @NonNull public final TextView hintView;

  @NonNull public final TextView limitCountdown;

  @NonNull public final ImageView questionCloseView;

  @NonNull public final TextView questionDescription;

  @NonNull public final TextView questionTitle;

  @NonNull public final CardView questionView;

  // Receives barrier and buttonWrapper along with the kept views but assigns neither. Only bind
  // calls it, so each argument is non-null.
  private TextInputDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText answerView,
      @NonNull LinearLayout answerWrapper, @NonNull Barrier barrier,
      @NonNull Button barrierButton, @NonNull LinearLayout buttonWrapper,
      @NonNull DraggableRelativeLayout draggingItemView, @NonNull TextView hintView,
      @NonNull TextView limitCountdown, @NonNull ImageView questionCloseView,
      @NonNull TextView questionDescription, @NonNull TextView questionTitle,
      @NonNull CardView questionView) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.answerWrapper = answerWrapper;
    this.barrierButton = barrierButton;
    this.draggingItemView = draggingItemView;
    this.hintView = hintView;
    this.limitCountdown = limitCountdown;
    this.questionCloseView = questionCloseView;
    this.questionDescription = questionDescription;
    this.questionTitle = questionTitle;
    this.questionView = questionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, and bind's
    // ConstraintLayout cast needs that root.
    View root = inflater.inflate(R.layout.dialog_text_input_fullscreen, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException;
    // bind then runs on a root that is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_view;
      EditText answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.answer_wrapper;
      LinearLayout answerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (answerWrapper == null) {
        break missingId;
      }

      // A ConstraintLayout Barrier is a non-drawing helper, yet bind still requires it by id.
      // Removing it from the layout makes bind throw here with the barrier id.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_button;
      Button barrierButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierButton == null) {
        break missingId;
      }

      id = R.id.button_wrapper;
      LinearLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.dragging_item_view;
      DraggableRelativeLayout draggingItemView = ViewBindings.findChildViewById(rootView, id);
      if (draggingItemView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.limit_countdown;
      TextView limitCountdown = ViewBindings.findChildViewById(rootView, id);
      if (limitCountdown == null) {
        break missingId;
      }

      id = R.id.question_close_view;
      ImageView questionCloseView = ViewBindings.findChildViewById(rootView, id);
      if (questionCloseView == null) {
        break missingId;
      }

      id = R.id.question_description;
      TextView questionDescription = ViewBindings.findChildViewById(rootView, id);
      if (questionDescription == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.question_view;
      CardView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      // Every lookup before this line succeeded, so all twelve children exist. The cast still
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new TextInputDialogBinding((ConstraintLayout) rootView, answerView, answerWrapper,
          barrier, barrierButton, buttonWrapper, draggingItemView, hintView, limitCountdown,
          questionCloseView, questionDescription, questionTitle, questionView);
    }
    // Example: with answer_view and answer_wrapper present but barrier missing, id stays
    // R.id.barrier and the message ends with its resource name. The remaining nine ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
