/*
 * Binds an item layout under a LinearLayout root that holds two image views, two text views and an
 * inner LinearLayout. bind resolves the five child views in alphabetical ID order, stops at the
 * first one not found and throws a NullPointerException that names it. The binding itself only
 * stores the references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private ExpandableItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull TextView descriptionView, @NonNull LinearLayout expandableLayout,
      @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.descriptionView = descriptionView;
    this.expandableLayout = expandableLayout;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableItemBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in sequence; if both arrowView and titleView are absent, only arrowView
    // is reported, because the search stops at the first break.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      // expandableLayout is found among rootView's children, not the root itself, so it is a
      // separate LinearLayout reference.
      LinearLayout expandableLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast of rootView assumes a LinearLayout root; any other root type fails here with
      // ClassCastException, after all lookups have succeeded.
      return new ExpandableItemBinding((LinearLayout) rootView, arrowView, descriptionView,
          expandableLayout, iconView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
