/*
 * Binds a header row rooted in a LinearLayout with three TextViews, which bind finds under the
 * given root and exposes as final fields. If any is absent, bind throws, naming the first missing
 * one in the order infoView, seeAllView, titleView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelix.android.R;

public final class SectionHeaderBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final TextView infoView;

  public final TextView seeAllView;

  public final TextView titleView;

  private SectionHeaderBinding(LinearLayout rootView, TextView infoView,
      TextView seeAllView, TextView titleView) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.seeAllView = seeAllView;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SectionHeaderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.infoView;
      TextView infoView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.seeAllView;
      TextView seeAllView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (seeAllView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast runs only here, so a root with all three children that is not a LinearLayout
      // fails with ClassCastException rather than NullPointerException.
      return new SectionHeaderBinding((LinearLayout) rootView, infoView, seeAllView, titleView);
    }
    // With only titleView absent, the two earlier lookups pass and the message ends in
    // id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
