/*
 * Holds typed references to the views of an article card whose root is a LinearLayout. The static
 * bind method resolves seven required children of an existing view tree and passes them, with the
 * root, to the private constructor; getRoot hands the root back. Nothing is inflated here, so the
 * caller must already hold the inflated layout before calling bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; every field is final, so a
 * binding never points at a different view after creation.
 */
public final class ArticleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryView;

  @NonNull
  public final FloatingActionButton circleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RoundedApiImageView thumbnailView;

  @NonNull
  public final TextView titleView;

  private ArticleCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView categoryView, @NonNull FloatingActionButton circleView,
      @NonNull TextView dateView, @NonNull TextView subtitleView,
      @NonNull RoundedApiImageView thumbnailView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.categoryView = categoryView;
    this.circleView = circleView;
    this.dateView = dateView;
    this.subtitleView = subtitleView;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when all seven children exist, and otherwise throws
   * NullPointerException; a root that is not a LinearLayout fails the cast at the end with
   * ClassCastException, but only after every lookup has passed.
   */
  @NonNull
  public static ArticleCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      id = R.id.cardView;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an ID placed on the root is not matched.
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.categoryView;
      TextView categoryView = ViewBindings.findChildViewById(rootView, R.id.categoryView);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.circleView;
      FloatingActionButton circleView = ViewBindings.findChildViewById(rootView, R.id.circleView);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, R.id.dateView);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitleView);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      RoundedApiImageView thumbnailView = ViewBindings.findChildViewById(rootView, R.id.thumbnailView);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      return new ArticleCardBinding((LinearLayout) rootView, cardView, categoryView, circleView,
          dateView, subtitleView, thumbnailView, titleView);
    }
    // getResourceName turns the numeric ID into the package:id/name form; for example, a missing
    // title gives a message ending in :id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
