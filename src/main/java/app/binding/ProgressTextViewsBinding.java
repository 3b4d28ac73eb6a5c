/*
 * Binds a ConstraintLayout that places two TextViews inside a LinearLayout text container framed
 * by four Guidelines. inflate builds the layout detached, optionally adds it to parent, and hands
 * it to bind. bind checks seven ids in order and throws NullPointerException naming the first one
 * that is missing. All four Guidelines must be present for bind to succeed, but only the two
 * TextViews and the container are kept in fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lanmelix.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"deprecation", "FieldCanBeLocal", "unused"})
public final class ProgressTextViewsBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView challengeNameOrMaxProgress;

  @NonNull public final TextView progressCount;

  @NonNull public final LinearLayout textContainer;

  // Takes the four guidelines alongside the kept views but stores none of them. Only bind calls
  // it, with every argument already non-null.
  private ProgressTextViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView challengeNameOrMaxProgress, @NonNull Guideline progressActivityIndicatorTextGuidelineBottom,
      @NonNull Guideline progressActivityIndicatorTextGuidelineLeft,
      @NonNull Guideline progressActivityIndicatorTextGuidelineRight,
      @NonNull Guideline progressActivityIndicatorTextGuidelineTop,
      @NonNull TextView progressCount, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.challengeNameOrMaxProgress = challengeNameOrMaxProgress;
    this.progressCount = progressCount;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressTextViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the return value is the layout's own ConstraintLayout
    // root, which bind can cast. Attaching here would return parent instead.
    View root = inflater.inflate(R.layout.progress_activity_indicator_text_views, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressTextViewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.challenge_name_or_max_progress;
      TextView challengeNameOrMaxProgress = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameOrMaxProgress == null) {
        break missingId;
      }

      // Guideline lookups fail the same way as the text views. For example, a layout without the
      // bottom guideline throws with that guideline's id, even though the binding never exposes
      // it.
      id = R.id.progress_activity_indicator_text_guideline_bottom;
      Guideline progressActivityIndicatorTextGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressActivityIndicatorTextGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.progress_activity_indicator_text_guideline_left;
      Guideline progressActivityIndicatorTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressActivityIndicatorTextGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.progress_activity_indicator_text_guideline_right;
      Guideline progressActivityIndicatorTextGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (progressActivityIndicatorTextGuidelineRight == null) {
        break missingId;
      }

      id = R.id.progress_activity_indicator_text_guideline_top;
      Guideline progressActivityIndicatorTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (progressActivityIndicatorTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.progress_count;
      TextView progressCount = ViewBindings.findChildViewById(rootView, id);
      if (progressCount == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; anything else throws ClassCastException after
      // all seven children were found.
      return new ProgressTextViewsBinding((ConstraintLayout) rootView, challengeNameOrMaxProgress,
          progressActivityIndicatorTextGuidelineBottom,
          progressActivityIndicatorTextGuidelineLeft,
          progressActivityIndicatorTextGuidelineRight,
          progressActivityIndicatorTextGuidelineTop, progressCount, textContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
