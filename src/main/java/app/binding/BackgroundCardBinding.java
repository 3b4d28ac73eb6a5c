/*
 * Holds typed references to the views of a card layout, so callers avoid repeated lookups. The
 * constructor is private, so bind is the only way to get an instance. bind looks up each required
 * child by resource id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. When every lookup succeeds, it wraps the children with the root cast to
 * CardView, and since all fields are final the references never change after binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BackgroundCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  private final CardView rootView;

  public final ApiImageView backgroundView;

  public final TextView descriptionView;

  public final ApiImageView iconView;

  public final TextView infoView;

  public final TextView titleView;

  private BackgroundCardBinding(CardView rootView, ApiImageView backgroundView, CardView view,
      TextView descriptionView, ApiImageView iconView, TextView infoView, TextView titleView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.infoView = infoView;
    this.titleView = titleView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static BackgroundCardBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the throw below. Every break
    // comes right after an assignment to id, so id holds the failing resource and the message
    // names exactly the missing view. For example, if iconView is absent, the infoView and
    // titleView lookups never run and the message names iconView.
    missingId: {
      id = R.id.backgroundView;
      // findChildViewById searches the root's descendants, not the root itself. If a view has this
      // id but another class, the cast throws ClassCastException instead of the missing-view
      // error.
      ApiImageView backgroundView = (ApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      CardView view = (CardView) rootView;

      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ApiImageView iconView = (ApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new BackgroundCardBinding((CardView) rootView, backgroundView, view, descriptionView, iconView, infoView, titleView);
    }
    // Reached only through a break, because the successful path returns inside the block; the
    // numeric id is resolved to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
