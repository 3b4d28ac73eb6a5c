/*
 * Wraps an already inflated card item whose root is a FrameLayout and gives typed access to its
 * card, icon, subtitle and title views. The binding is built only through bind, which looks up
 * each child by id in a fixed order. It either returns a binding with all four views or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CardView cardView;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView titleView;

  private CardItemBinding(FrameLayout rootView, CardView cardView, ImageView iconView,
      TextView subtitleView, TextView titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CardItemBinding bind(View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out of this labeled block leaves id
    // set to the view that was missing. For example, if cardView is found but iconView is not, the
    // error names iconView, and subtitleView and titleView are never looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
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

      // The root is cast only after every child has been found, so a root that is not a
      // FrameLayout fails here with ClassCastException rather than with the missing-id error.
      return new CardItemBinding((FrameLayout) rootView, cardView, iconView, subtitleView,
          titleView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
