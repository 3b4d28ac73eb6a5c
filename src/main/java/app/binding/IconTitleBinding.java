/*
 * Wraps an icon-and-title row whose root is a LinearLayout and which holds four required child
 * views. bind resolves them under the supplied root and builds the binding only when every one
 * exists; getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApiImageView iconView;

  @NonNull
  public final ImageView smallIconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private IconTitleBinding(@NonNull LinearLayout rootView, @NonNull ApiImageView iconView,
      @NonNull ImageView smallIconView, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.smallIconView = smallIconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The checks run iconView, smallIconView, subtitleView, titleView; the first null ends the
   * labeled block and leaves id on that child.
   */
  @NonNull
  public static IconTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iconView;
      // iconView must be an ApiImageView, while smallIconView may be any ImageView; a view of the
      // wrong class under either ID fails at the implicit cast.
      ApiImageView iconView = ViewBindings.findChildViewById(rootView, R.id.iconView);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.smallIconView;
      ImageView smallIconView = ViewBindings.findChildViewById(rootView, R.id.smallIconView);
      if (smallIconView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitleView);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four children are found, so a wrong root
      // type is reported only for an otherwise complete layout.
      return new IconTitleBinding((LinearLayout) rootView, iconView, smallIconView, subtitleView,
          titleView);
    }
    // The resolved name has the form package:id/entry, for example ending in :id/subtitleView when
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
