package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelix.android.R;

import v3.a_2;
import v3.b_2;

/**
 * Holds an email status row: the email, a status text with its icon, and a call-to-action icon.
 */
public final class EmailStatusItemBinding implements a_2 {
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
  public LinearLayout a() {
    return rootView;
  }

  public static EmailStatusItemBinding bind(View rootView) {
    int id;
    // The lookups run ctaIcon, emailView, statusIcon, statusView. The first null breaks out, and
    // its ID is reported.
    missingId: {
      id = R.ViewIds.ctaIconView;
      ImageView ctaIcon = (ImageView) b_2.a(rootView, id);
      if (ctaIcon == null) {
        break missingId;
      }

      id = R.ViewIds.emailView;
      TextView emailView = (TextView) b_2.a(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.ViewIds.statusIconView;
      ImageView statusIcon = (ImageView) b_2.a(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The status text is looked up last, so it is reported only when the other three are
      // present.
      id = R.ViewIds.statusView;
      TextView statusView = (TextView) b_2.a(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this throws ClassCastException.
      return new EmailStatusItemBinding((LinearLayout) rootView, ctaIcon, emailView, statusIcon,
          statusView);
    }
    // getResourceName gives the readable ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
