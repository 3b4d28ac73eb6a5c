/*
 * Binds a FrameLayout root that wraps a Material Chip: bind casts the root, finds the chip by id
 * and returns a binding exposing it, or throws naming the missing id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.lanmelix.android.R;

public final class ChipBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip chipView;

  private ChipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull Chip chip) {
    this.rootView = rootView;
    this.chipView = chip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when the chip is present.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.chipView;
      Chip chip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      return new ChipBinding((FrameLayout) rootView, frame, chip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
