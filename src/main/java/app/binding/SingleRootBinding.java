/*
 * Wraps any view without looking up any children, exposing the same object through both getRoot()
 * and the public root field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"deprecation", "FieldCanBeLocal", "unused"})
public final class SingleRootBinding implements ViewBinding {

  @NonNull private final View rootView;

  @NonNull public final View root;

  private SingleRootBinding(@NonNull View rootView, @NonNull View root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRootBinding bind(@NonNull View rootView) {
    // requireNonNull throws NullPointerException with the message rootView for null input, so both
    // fields always hold the same non-null view.
    return new SingleRootBinding(Objects.requireNonNull(rootView, "rootView"), rootView);
  }
}
