package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;

import v3.a_2;
import v3.b_2;

/**
 * Binds a CardView root. The root is also passed as cardView, so both refer to the same object.
 */
public final class FooterCardBinding implements a_2 {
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
  public CardView a() {
    return rootView;
  }

  /**
   * Unlike the other lookups, the root is cast to CardView before any lookup. A non-CardView root
   * therefore fails with ClassCastException even when views are missing.
   */
  @NonNull
  public static FooterCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    CardView cardView = (CardView) rootView;
    int id;
    missingId: {
      id = R.ViewIds.dividerView;
      // There is no cast here, so dividerView may be any View type.
      View dividerView = b_2.a(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.ViewIds.footerTitleView;
      TextView footerTitleView = (TextView) b_2.a(rootView, id);
      if (footerTitleView == null) {
        break missingId;
      }

      id = R.ViewIds.footerView;
      LinearLayout footerView = (LinearLayout) b_2.a(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.ViewIds.percentageView;
      TextView percentageView = (TextView) b_2.a(rootView, id);
      if (percentageView == null) {
        break missingId;
      }

      id = R.ViewIds.subtitleView;
      TextView subtitleView = (TextView) b_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.ViewIds.titleView;
      TextView titleView = (TextView) b_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.ViewIds.topCtaView;
      TextView topCtaView = (TextView) b_2.a(rootView, id);
      if (topCtaView == null) {
        break missingId;
      }

      // The root is cast a second time here, and cardView and rootView end up as the same
      // instance.
      return new FooterCardBinding((CardView) rootView, cardView, dividerView, footerTitleView, footerView, percentageView, subtitleView, titleView, topCtaView);
    }
    // Names the first id whose lookup returned null, in the order dividerView to topCtaView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
