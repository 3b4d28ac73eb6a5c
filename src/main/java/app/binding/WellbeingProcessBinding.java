/*
 * Binds the wellbeing process screen: a LinearLayout root holding a container frame and a toolbar.
 * Both inflate forms end in bind. bind requires the container and the toolbar before constructing,
 * and throws naming the first missing id. Only the toolbar is exposed as a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;

public final class WellbeingProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private WellbeingProcessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityWellbeingProcessContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellbeingProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellbeingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind receives the inflated root rather than the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wellness_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellbeingProcessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The container is checked before the toolbar, so a layout missing both reports the container
    // id.
    missingId: {
      id = R.id.activity_wellbeing_process_container;
      FrameLayout activityWellbeingProcessContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityWellbeingProcessContainer == null) {
        break missingId;
      }

      id = R.id.activity_wellbeing_process_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WellbeingProcessBinding((LinearLayout) rootView,
          activityWellbeingProcessContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
