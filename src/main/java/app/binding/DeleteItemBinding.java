/*
 * Binds a delete-row layout whose root is a FrameLayout, exposing its progress button, icon, info
 * text and title. bind finds the four children by ID, stopping at the first absent one, and hands
 * them with the root to the private constructor; getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ProgressButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeleteItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressButton deleteButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  private DeleteItemBinding(@NonNull FrameLayout rootView, @NonNull ProgressButton deleteButton,
      @NonNull ImageView icon, @NonNull TextView info, @NonNull TextView title,
      @NonNull FrameLayout deleteItemView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.icon = icon;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteItemBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks here to the throw, with id left on the ID that failed.
    missingId: {
      id = R.id.delete_button;
      ProgressButton deleteButton = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is the item view; it is cast only after all four children are found, so a
      // wrong root type surfaces as ClassCastException, never as a missing-ID error.
      FrameLayout deleteItemView = (FrameLayout) rootView;

      return new DeleteItemBinding((FrameLayout) rootView, deleteButton, icon, info, title,
          deleteItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
