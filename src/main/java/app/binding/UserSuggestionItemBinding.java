/*
 * Binds one entry of a user suggestions list, rooted in a LinearLayout, exposing the name text,
 * the job text and a circular profile image. bind finds the three by their long list-item IDs and
 * builds the binding; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleApiImageView profileImage;

  private UserSuggestionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView jobText,
      @NonNull TextView nameText, @NonNull CircleApiImageView profileImage) {
    this.rootView = rootView;
    this.jobText = jobText;
    this.nameText = nameText;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block to the throw, skipping the lookups after it.
    missingId: {
      id = R.id.view_user_suggestions_list_item_job_text_view;
      TextView jobText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
        break missingId;
      }

      id = R.id.view_user_suggestions_list_item_name_text_view;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view_user_suggestions_list_item_profile_image;
      CircleApiImageView profileImage = (CircleApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The root is cast only here, after all three children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new UserSuggestionItemBinding((LinearLayout) rootView, jobText, nameText,
          profileImage);
    }
    // id still names the view that was missing, expanded to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
