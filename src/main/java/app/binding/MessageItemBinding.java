/*
 * Binds a message item: a LinearLayout holding a badge image and name, an originator, a date, the
 * message text in its own container, a post image and an included read-more layout. bind looks up
 * each child by id in order and throws with the resource name of the first one missing. The
 * included layout is handed to TextViewBinding.bind, so the result nests that binding rather than
 * a raw view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;

public final class MessageItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final CircleApiImageView badge;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView originator;

  @NonNull
  public final ApiImageView postImage;

  /**
   * A nested binding, not a view, so callers reach the read-more views through its own fields or
   * its getRoot.
   */
  @NonNull
  public final TextViewBinding readMore;

  private MessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeName,
      @NonNull CircleApiImageView badge, @NonNull TextView date,
      @NonNull LinearLayout messageContainer, @NonNull TextView message,
      @NonNull TextView originator, @NonNull ApiImageView postImage,
      @NonNull TextViewBinding readMore) {
    this.rootView = rootView;
    this.badgeName = badgeName;
    this.badge = badge;
    this.date = date;
    this.messageContainer = messageContainer;
    this.message = message;
    this.originator = originator;
    this.postImage = postImage;
    this.readMore = readMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.badgeNameView;
      TextView badgeName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.badgeView;
      // ApiImageView and CircleApiImageView are app widgets, and these casts throw
      // ClassCastException if the layout uses another class under the ids.
      CircleApiImageView badge = (CircleApiImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView date = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.messageContainerView;
      LinearLayout messageContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView message = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.originatorView;
      TextView originator = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (originator == null) {
        break missingId;
      }

      id = R.id.postImageView;
      ApiImageView postImage = (ApiImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.readMoreInclude;
      // The include id is first found as a plain View, so its absence is reported by this method's
      // own message before any nested binding runs.
      View readMoreInclude = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (readMoreInclude == null) {
        break missingId;
      }
      // If this call throws, the exception propagates out of bind unchanged and skips the
      // missing-id message below.
      TextViewBinding readMore = TextViewBinding.bind(readMoreInclude);

      // All eight children were found at this point, and the root must be a LinearLayout for this
      // cast to succeed.
      return new MessageItemBinding((LinearLayout) rootView, badgeName, badge, date,
          messageContainer, message, originator, postImage, readMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
