/*
 * Binds a module row laid out in a RelativeLayout, holding description, name, number and points
 * texts, an icon, a divider and a ProgressLayoutView. bind checks eight ids in order and, at the
 * first one absent, throws with its resource name. Only after every lookup succeeds does it build
 * the instance with the root cast to RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgramModuleItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView descriptionView;

  /**
   * Typed as plain View, so bind takes the lookup result without a cast and accepts any view class
   * under this id. Unlike the other lookups, this one cannot raise ClassCastException.
   */
  public final View dividerView;

  public final ImageView iconView;

  public final TextView nameView;

  public final TextView numberView;

  public final TextView pointsView;

  public final ProgressLayoutView progressView;

  private ProgramModuleItemBinding(RelativeLayout rootView, FrameLayout compositionProgramModuleViewItemProgress,
      TextView descriptionView, View dividerView, ImageView iconView, TextView nameView,
      TextView numberView, TextView pointsView, ProgressLayoutView progressView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.numberView = numberView;
    this.pointsView = pointsView;
    this.progressView = progressView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ProgramModuleItemBinding bind(View rootView) {
    int id;
    // A null result at any step breaks out of this block, skipping the remaining lookups and the
    // constructor call.
    missingId: {
      id = R.id.composition_program_module_view_item_progress;
      FrameLayout compositionProgramModuleViewItemProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (compositionProgramModuleViewItemProgress == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.pointsView;
      TextView pointsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressLayoutView progressView = (ProgressLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root cast happens last, after every child lookup has passed, so a wrong root type
      // shows up only when all children exist.
      return new ProgramModuleItemBinding((RelativeLayout) rootView, compositionProgramModuleViewItemProgress, descriptionView, dividerView, iconView, nameView, numberView, pointsView, progressView);
    }
    // id holds the failing lookup's resource id, because later assignments are never reached. For
    // example, it is R.id.pointsView when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
