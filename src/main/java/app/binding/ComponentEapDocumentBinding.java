/*
 * Gives typed access to a document card's title, detail text, thumbnail and view button inside a
 * ConstraintLayout root. bind checks the four children in order and throws with the resource name
 * of the first one it cannot find. Otherwise it stores them through the private constructor.
 * Callers pass in a view that has already been inflated.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

public final class ComponentEapDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final RoundedApiImageView thumbnailView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button viewButton;

  private ComponentEapDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailView,
      @NonNull RoundedApiImageView thumbnailView, @NonNull TextView titleView,
      @NonNull Button viewButton) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order detailView, thumbnailView, titleView, viewButton. For example, if
   * titleView is absent, id ends at R.id.titleView and viewButton is never searched.
   */
  @NonNull
  public static ComponentEapDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first required view that is missing.
    missingId: {
      id = R.id.detailView;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      RoundedApiImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewButton;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another type throws
      // ClassCastException here.
      return new ComponentEapDocumentBinding((ConstraintLayout) rootView, detailView, thumbnailView,
          titleView, viewButton);
    }
    // Only reached after a break, with id naming the view that was not found; the resource name
    // makes the failing layout entry easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
