/*
 * Wraps an inflated bottom-sheet layout so callers reach its children through typed fields instead
 * of repeated id lookups. inflate builds the view tree from the layout resource and hands the root
 * to bind. bind looks up each required child and fails with a named error if one is absent.
 * Otherwise it returns an instance that holds the root, the sheet container and the outside touch
 * area.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lanmelix.android.R;

public final class BottomSheetBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final View touchOutsideArea;

  private BottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheetContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView grip, @NonNull View touchOutsideArea) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.touchOutsideArea = touchOutsideArea;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout attributes are not turned into LayoutParams,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the call returns this layout's root rather than the
    // parent, which bind needs. A non-null parent still supplies LayoutParams, and the view is
    // attached by hand below.
    View root = inflater.inflate(R.layout.activity_secondary_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Checks run in a fixed order and stop at the first miss, so if both the grip and the
      // outside area are absent, the message names the grip id.
      id = R.id.bottom_sheet_container;
      LinearLayout bottomSheetContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_grip;
      ImageView grip = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (grip == null) {
        break missingId;
      }

      id = R.id.touch_outside_area;
      View touchOutsideArea = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (touchOutsideArea == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a CoordinatorLayout, and
      // each child cast above does the same for a view of another type.
      return new BottomSheetBinding((CoordinatorLayout) rootView, bottomSheetContainer,
          fragmentContainer, grip, touchOutsideArea);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
