/*
 * Gives typed access to six views inside a FrameLayout root: a compound-drawable title, a
 * TableLayout, and heading and text pairs for details and choices. bind resolves them from an
 * inflated root in the order below and throws on the first one that is missing. The binding holds
 * only final references and never changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

public final class ExpandableDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView choicesHeadingView;

  @NonNull
  public final TextView choicesView;

  @NonNull
  public final TextView detailsHeadingView;

  @NonNull
  public final TextView detailsView;

  @NonNull
  public final TableLayout expandableView;

  @NonNull
  public final CompatCompoundDrawableTextView titleView;

  /**
   * Private, so a binding exists only after bind has found all six views. Five of the parameters
   * are TextViews, so the compiler cannot catch a swap in argument order among them.
   */
  private ExpandableDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView choicesHeadingView, @NonNull TextView choicesView,
      @NonNull TextView detailsHeadingView, @NonNull TextView detailsView,
      @NonNull TableLayout expandableView, @NonNull CompatCompoundDrawableTextView titleView) {
    this.rootView = rootView;
    this.choicesHeadingView = choicesHeadingView;
    this.choicesView = choicesView;
    this.detailsHeadingView = detailsHeadingView;
    this.detailsView = detailsView;
    this.expandableView = expandableView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a FrameLayout. The cast at the return runs only after all six
   * lookups succeed. Example: a layout missing both detailsView and titleView fails on
   * detailsView, because that lookup comes fourth and titleView's comes sixth.
   */
  @NonNull
  public static ExpandableDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.choicesHeadingView;
      TextView choicesHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (choicesHeadingView == null) {
        break missingId;
      }

      id = R.id.choicesView;
      TextView choicesView = ViewBindings.findChildViewById(rootView, id);
      if (choicesView == null) {
        break missingId;
      }

      id = R.id.detailsHeadingView;
      TextView detailsHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeadingView == null) {
        break missingId;
      }

      id = R.id.detailsView;
      TextView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.expandableView;
      TableLayout expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      // This must be a CompatCompoundDrawableTextView. A plain TextView with this id throws
      // ClassCastException from the implicit cast instead of the missing-view error.
      id = R.id.titleView;
      CompatCompoundDrawableTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ExpandableDetailsBinding((FrameLayout) rootView, choicesHeadingView, choicesView,
          detailsHeadingView, detailsView, expandableView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
