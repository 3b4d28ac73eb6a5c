/*
 * Binds a CardView root holding a title, a subtitle, a percentage, a top call-to-action label, a
 * divider and a footer row with its own title. bind casts the root to CardView before any lookup.
 * It then checks seven ids in order and throws with the first missing one's name. getRoot later
 * returns that same card.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterCardBinding implements ViewBinding {
  /**
   * The same object as the view given to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView footerTitleView;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final TextView percentageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView topCtaView;

  /**
   * cardView receives the same object as rootView; only rootView is kept in a field.
   */
  private FooterCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull View dividerView, @NonNull TextView footerTitleView,
      @NonNull LinearLayout footerView, @NonNull TextView percentageView,
      @NonNull TextView subtitleView, @NonNull TextView titleView, @NonNull TextView topCtaView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.footerTitleView = footerTitleView;
    this.footerView = footerView;
    this.percentageView = percentageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.topCtaView = topCtaView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    CardView cardView = (CardView) rootView;
    int id;
    missingId: {
      id = R.id.dividerView;
      // Kept as a plain View, so only absence can fail this step.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.footerTitleView;
      TextView footerTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerTitleView == null) {
        break missingId;
      }

      id = R.id.footerView;
      // Must be a LinearLayout; a view of another class with this id throws ClassCastException.
      LinearLayout footerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.percentageView;
      TextView percentageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentageView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topCtaView;
      TextView topCtaView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topCtaView == null) {
        break missingId;
      }

      // rootView and cardView are the same CardView here, and the second cast repeats the first.
      return new FooterCardBinding((CardView) rootView, cardView, dividerView, footerTitleView, footerView, percentageView, subtitleView, titleView, topCtaView);
    }
    // Reached only through a break: for example, a missing percentageView leaves id at
    // R.id.percentageView, and that name follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
