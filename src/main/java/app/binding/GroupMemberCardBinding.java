/*
 * Binds a member card: a CardView root holding an avatar image plus text views for name,
 * description and the your-group label. There is no inflate method, so callers inflate the layout
 * and pass its root to bind. bind looks up the four children in order and builds the holder, or
 * throws naming the first id not found. It uses the same child ids as GroupMemberItemBinding and
 * differs only in root type.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;

public final class GroupMemberCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final CircleApiImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView yourGroup;

  private GroupMemberCardBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull CircleApiImageView image, @NonNull TextView name, @NonNull TextView yourGroup) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.name = name;
    this.yourGroup = yourGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id keeps the id of the failing lookup. A card missing both image and name therefore reports
    // the image id, because image is checked first.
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

      // The root has to be a CardView; passing a LinearLayout root, such as the list-item
      // layout's, throws ClassCastException.
      return new GroupMemberCardBinding((CardView) rootView, descriptionView, imageView, nameView,
          yourGroupView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
