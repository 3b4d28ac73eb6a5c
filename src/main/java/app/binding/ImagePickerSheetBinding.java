/*
 * Binds the image-picker bottom sheet, whose LinearLayout root holds three compound-drawable text
 * views for choosing, deleting and taking a photo. The one-argument inflate delegates with no
 * parent and no attachment. The three-argument form inflates the layout and can add it to a
 * parent. Both end in bind, which requires all three children and otherwise throws naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

public final class ImagePickerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompatCompoundDrawableTextView choosePhotoView;

  @NonNull
  public final CompatCompoundDrawableTextView deletePhotoView;

  @NonNull
  public final CompatCompoundDrawableTextView takePictureView;

  private ImagePickerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CompatCompoundDrawableTextView choosePhotoView,
      @NonNull CompatCompoundDrawableTextView deletePhotoView,
      @NonNull CompatCompoundDrawableTextView takePictureView) {
    this.rootView = rootView;
    this.choosePhotoView = choosePhotoView;
    this.deletePhotoView = deletePhotoView;
    this.takePictureView = takePictureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout params are not resolved against any container.
    // Attach must stay false because there is nothing to add the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_image_picker, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePickerSheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run choose, delete, take. If delete and take are both absent, the message names the
    // delete id.
    missingId: {
      id = R.id.choosePhotoView;
      CompatCompoundDrawableTextView choosePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoView == null) {
        break missingId;
      }

      id = R.id.deletePhotoView;
      CompatCompoundDrawableTextView deletePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoView == null) {
        break missingId;
      }

      id = R.id.takePictureView;
      CompatCompoundDrawableTextView takePictureView = ViewBindings.findChildViewById(rootView, id);
      if (takePictureView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ImagePickerSheetBinding((LinearLayout) rootView, choosePhotoView, deletePhotoView,
          takePictureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
