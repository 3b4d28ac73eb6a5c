/*
 * Holds typed references to the four child views of a LinearLayout category row: a divider, an
 * icon, a name label and a selection image. bind resolves them in declaration order. It either
 * returns a binding with every field set or throws NullPointerException naming the first id it
 * could not find, so no field is ever left null.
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

@SuppressWarnings({"deprecation", "FieldCanBeLocal", "unused"})
public final class CategoryItemBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  // Typed only as View, so any view class carrying this id satisfies bind.
  @NonNull public final View categoryDivider;

  @NonNull public final ImageView categoryIcon;

  @NonNull public final TextView categoryName;

  @NonNull public final ImageView categorySelect;

  private CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull View categoryDivider,
      @NonNull ImageView categoryIcon, @NonNull TextView categoryName,
      @NonNull ImageView categorySelect) {
    this.rootView = rootView;
    this.categoryDivider = categoryDivider;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.categorySelect = categorySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the views below rootView. The order here decides which id is reported when
      // more than one is missing.
      id = R.id.categoryDivider;
      View categoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoryDivider == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categorySelect;
      ImageView categorySelect = ViewBindings.findChildViewById(rootView, id);
      if (categorySelect == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new CategoryItemBinding((LinearLayout) rootView, categoryDivider, categoryIcon,
          categoryName, categorySelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
