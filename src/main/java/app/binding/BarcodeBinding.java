/*
 * Holds typed references to an image view and a save button found under a LinearLayout root; bind
 * resolves them in order and, at the first one absent, throws with that view's resource name
 * instead of returning a partial binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApiImageView barcodeView;

  @NonNull
  public final Button saveButton;

  private BarcodeBinding(@NonNull LinearLayout rootView, @NonNull ApiImageView barcodeView,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, while success
    // returns from inside it, so the exception code runs only when a view is missing.
    missingId: {
      id = R.id.barcodeView;
      ApiImageView barcodeView = (ApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root other than a LinearLayout fails here with
      // ClassCastException.
      return new BarcodeBinding((LinearLayout) rootView, barcodeView, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
