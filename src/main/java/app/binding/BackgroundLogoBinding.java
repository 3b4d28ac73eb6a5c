/*
 * Holds typed references to a RelativeLayout root and its two image children, one of them a
 * circular image view. The static bind looks each child up by id in a fixed order. It either
 * builds the binding or throws a NullPointerException naming the first absent id, and getRoot
 * returns the root that bind cast.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BackgroundLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ApiImageView backgroundView;

  @NonNull
  public final CircleApiImageView logoView;

  private BackgroundLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull ApiImageView backgroundView, @NonNull CircleApiImageView logoView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.logoView = logoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundLogoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backgroundView;
      // A missing child gives null and jumps past the return; a child with this id but another
      // class throws ClassCastException here instead.
      ApiImageView backgroundView = (ApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.logoView;
      CircleApiImageView logoView = (CircleApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // The bound view itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new BackgroundLogoBinding((RelativeLayout) rootView, backgroundView, logoView);
    }
    // id still holds the last lookup attempted, so getResourceName gives that id's
    // "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
