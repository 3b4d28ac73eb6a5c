/*
 * Binds a call-to-action card whose root is itself a CardView, exposing the action, date and title
 * views. bind looks them up in that order and throws a NullPointerException naming the first id
 * that is absent; otherwise it returns a binding with all three set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtaCardBinding implements ViewBinding {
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
  public CardView getRoot() {
    return rootView;
  }

  public static CtaCardBinding bind(View rootView) {
    int id;
    // A break out of this block skips every later lookup, and id still holds the id that failed.
    // For example, a missing dateView is reported even if titleView is also missing.
    missingId: {
      id = R.id.ctaView;
      CompatCompoundDrawableTextView ctaView = (CompatCompoundDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here, after all
      // three children were found.
      return new CtaCardBinding((CardView) rootView, ctaView, dateView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
