/*
 * Binds an empty-state timeline item with a ConstraintLayout root and exposes the month text as a
 * field. bind requires both an ImageView and the month TextView, and throws with the resource name
 * of the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanmelix.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimelineEmptyItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView monthView;

  private TimelineEmptyItemBinding(ConstraintLayout rootView, ImageView compositionTimelineItemEmptyImage,
      TextView monthView) {
    this.rootView = rootView;
    this.monthView = monthView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TimelineEmptyItemBinding bind(View rootView) {
    int id;
    // A missing child breaks to the throw. Because the image is checked first, a root that lacks
    // both children reports the image id.
    missingId: {
      id = R.id.composition_timeline_item_empty_image;
      ImageView compositionTimelineItemEmptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (compositionTimelineItemEmptyImage == null) {
        break missingId;
      }

      id = R.id.monthView;
      TextView monthView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to the root, so a root of another type throws
      // ClassCastException after both children are found.
      return new TimelineEmptyItemBinding((ConstraintLayout) rootView, compositionTimelineItemEmptyImage, monthView);
    }
    // Uses the resource name rather than the raw integer so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
