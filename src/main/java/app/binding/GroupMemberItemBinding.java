/*
 * Binds a group member row: a LinearLayout root with the same four child ids as
 * GroupMemberCardBinding, for avatar, name, description and your-group text. bind is the only
 * factory here, so the caller inflates the layout and passes its root. bind resolves the children
 * in order. It either returns the holder or throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;

public final class GroupMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final CircleApiImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView yourGroup;

  private GroupMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull CircleApiImageView image, @NonNull TextView name,
      @NonNull TextView yourGroup) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.name = name;
    this.yourGroup = yourGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Order matters only for the error: description is checked first, then image, name and
    // your-group. The message names whichever of these is first absent.
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleApiImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.yourGroupView;
      TextView yourGroupView = ViewBindings.findChildViewById(rootView, id);
      if (yourGroupView == null) {
        break missingId;
      }

      // A CardView root, like the card layout's, fails this cast even though every child id
      // matches.
      return new GroupMemberItemBinding((LinearLayout) rootView, descriptionView, imageView,
          nameView, yourGroupView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
