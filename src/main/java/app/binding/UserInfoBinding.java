/*
 * Binds a user info block rooted at a LinearLayout: five required children, among them a circular
 * image view and a container for the name and job title. bind looks each one up under the given
 * root and builds the binding only when all are found; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bioView;

  @NonNull
  public final CircleApiImageView iconView;

  @NonNull
  public final TextView jobTitleView;

  @NonNull
  public final LinearLayout nameAndJobTitleContainerView;

  @NonNull
  public final TextView nameView;

  private UserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView bioView,
      @NonNull CircleApiImageView iconView, @NonNull TextView jobTitleView,
      @NonNull LinearLayout nameAndJobTitleContainerView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.bioView = bioView;
    this.iconView = iconView;
    this.jobTitleView = jobTitleView;
    this.nameAndJobTitleContainerView = nameAndJobTitleContainerView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Order: bioView, iconView, jobTitleView, nameAndJobTitleContainerView, nameView; the first one
   * missing in that order is the one reported.
   */
  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bioView;
      TextView bioView = ViewBindings.findChildViewById(rootView, R.id.bioView);
      if (bioView == null) {
        break missingId;
      }

      id = R.id.iconView;
      // iconView must be a CircleApiImageView; any other image view type under this ID fails the
      // implicit cast.
      CircleApiImageView iconView = ViewBindings.findChildViewById(rootView, R.id.iconView);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.jobTitleView;
      TextView jobTitleView = ViewBindings.findChildViewById(rootView, R.id.jobTitleView);
      if (jobTitleView == null) {
        break missingId;
      }

      id = R.id.nameAndJobTitleContainerView;
      LinearLayout nameAndJobTitleContainerView = ViewBindings.findChildViewById(rootView, R.id.nameAndJobTitleContainerView);
      if (nameAndJobTitleContainerView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, R.id.nameView);
      if (nameView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the five lookups, so it can only fail for a root
      // that has every child.
      return new UserInfoBinding((LinearLayout) rootView, bioView, iconView, jobTitleView,
          nameAndJobTitleContainerView, nameView);
    }
    // For example, no nameView leaves id at R.id.nameView, whose package:id/nameView name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
