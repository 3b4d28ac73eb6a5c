package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

import v3.a_2;
import v3.b_2;

/**
 * Holds a call-to-action card whose root is itself a CardView.
 */
public final class CtaCardBinding implements a_2 {
  private final CardView rootView;

  public final CompatCompoundDrawableTextView ctaView;

  public final TextView dateView;

  public final TextView titleView;

  private CtaCardBinding(CardView rootView, CompatCompoundDrawableTextView ctaView,
      TextView dateView, TextView titleView) {
    this.rootView = rootView;
    this.ctaView = ctaView;
    this.dateView = dateView;
    this.titleView = titleView;
  }

  @Override
  public CardView a() {
    return rootView;
  }

  public static CtaCardBinding bind(View rootView) {
    int id;
    missingId: {
      // The view with ID ctaView must be a CompatCompoundDrawableTextView, or the cast throws
      // before the null check.
      id = R.ViewIds.ctaView;
      CompatCompoundDrawableTextView ctaView = (CompatCompoundDrawableTextView) b_2.a(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      id = R.ViewIds.dateView;
      TextView dateView = (TextView) b_2.a(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // The title is checked last, so a missing title is reported only if the cta and date views
      // exist.
      id = R.ViewIds.titleView;
      TextView titleView = (TextView) b_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a CardView rather than a layout wrapping one.
      return new CtaCardBinding((CardView) rootView, ctaView, dateView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
