/*
 * Binds a card layout whose root is itself a CardView, exposing one image view and two text views;
 * bind resolves them in that order and throws naming the first view not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScoreCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView illuView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView titleView;

  private ScoreCardBinding(@NonNull CardView rootView, @NonNull ImageView illuView,
      @NonNull TextView scoreView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.illuView = illuView;
    this.scoreView = scoreView;
    this.titleView = titleView;
  }

  /**
   * getRoot narrows the return type to CardView, so callers get the card without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreCardBinding bind(@NonNull View rootView) {
    int id;
    // On success the block returns; the code after it runs only when a lookup breaks out with id
    // set to the missing view's ID.
    missingId: {
      id = R.id.illuView;
      ImageView illuView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illuView == null) {
        break missingId;
      }

      id = R.id.scoreView;
      TextView scoreView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast requires the top element of the inflated layout to be a CardView.
      return new ScoreCardBinding((CardView) rootView, illuView, scoreView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
