package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import v3.a_2;
import v3.b_2;

/**
 * Binding for a RelativeLayout row. All eight checked views must be non-null for bind to succeed.
 */
public final class ProgramModuleItemBinding implements a_2 {
  private final RelativeLayout rootView;

  public final TextView descriptionView;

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
  public RelativeLayout a() {
    return rootView;
  }

  public static ProgramModuleItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.composition_program_module_view_item_progress;
      FrameLayout compositionProgramModuleViewItemProgress = (FrameLayout) b_2.a(rootView, id);
      if (compositionProgramModuleViewItemProgress == null) {
        break missingId;
      }

      id = R.ViewIds.descriptionView;
      TextView descriptionView = (TextView) b_2.a(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.ViewIds.dividerView;
      // There is no cast here, so any View type is accepted and only a null result fails.
      View dividerView = b_2.a(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.ViewIds.iconView;
      ImageView iconView = (ImageView) b_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.ViewIds.nameView;
      TextView nameView = (TextView) b_2.a(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.ViewIds.numberView;
      TextView numberView = (TextView) b_2.a(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.ViewIds.pointsView;
      TextView pointsView = (TextView) b_2.a(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.ViewIds.progressView;
      // A non-null result of another type throws ClassCastException, not the missing-view error.
      ProgressLayoutView progressView = (ProgressLayoutView) b_2.a(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Cast to RelativeLayout. A root of another layout type throws ClassCastException.
      return new ProgramModuleItemBinding((RelativeLayout) rootView, compositionProgramModuleViewItemProgress, descriptionView, dividerView, iconView, nameView, numberView, pointsView, progressView);
    }
    // Reached only by a break, with id still holding the call that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
