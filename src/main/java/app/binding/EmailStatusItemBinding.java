/*
 * Binds an email status row with a LinearLayout root, exposing an action icon, the email text, a
 * status icon and the status text. bind looks up the four ids in a fixed order. It stops at the
 * first one that is absent and throws a NullPointerException naming it; otherwise it returns a
 * binding with all four set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmailStatusItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ctaIcon;

  public final TextView emailView;

  public final ImageView statusIcon;

  public final TextView statusView;

  private EmailStatusItemBinding(LinearLayout rootView, ImageView ctaIcon, TextView emailView,
      ImageView statusIcon, TextView statusView) {
    this.rootView = rootView;
    this.ctaIcon = ctaIcon;
    this.emailView = emailView;
    this.statusIcon = statusIcon;
    this.statusView = statusView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmailStatusItemBinding bind(View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the missing view. For example,
    // if ctaIconView and emailView exist but statusIconView does not, the message names
    // statusIconView and statusView is never searched for.
    missingId: {
      // The id for this view is ctaIconView while the field is ctaIcon; likewise statusIconView
      // fills statusIcon.
      id = R.id.ctaIconView;
      ImageView ctaIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ctaIcon == null) {
        break missingId;
      }

      id = R.id.emailView;
      TextView emailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.statusIconView;
      ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every child lookup has succeeded.
      return new EmailStatusItemBinding((LinearLayout) rootView, ctaIcon, emailView, statusIcon,
          statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
