package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelix.android.R.ViewIds;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

import v3.ViewBinding;
import v3.ViewBindings;

/**
 * Binding for an article card. The root is a LinearLayout, and the CardView is one of its
 * children, not the root.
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
   * Seven children must resolve under rootView, checked in the order below. The first missing one
   * is named in the NullPointerException.
   */
  @NonNull
  public static ArticleCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If both cardView and titleView are missing, only cardView is reported, because it is checked
    // first.
    missingId: {
      id = ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, ViewIds.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.categoryView;
      TextView categoryView = ViewBindings.findChildViewById(rootView, ViewIds.categoryView);
      if (categoryView == null) {
        break missingId;
      }

      id = ViewIds.circleView;
      FloatingActionButton circleView = ViewBindings.findChildViewById(rootView, ViewIds.circleView);
      if (circleView == null) {
        break missingId;
      }

      id = ViewIds.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, ViewIds.dateView);
      if (dateView == null) {
        break missingId;
      }

      id = ViewIds.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, ViewIds.subtitleView);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.thumbnailView;
      RoundedApiImageView thumbnailView = ViewBindings.findChildViewById(rootView, ViewIds.thumbnailView);
      if (thumbnailView == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, ViewIds.titleView);
      if (titleView == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root that is not a LinearLayout then
      // throws ClassCastException instead of a missing-ID error.
      return new ArticleCardBinding((LinearLayout) rootView, cardView, categoryView, circleView,
          dateView, subtitleView, thumbnailView, titleView);
    }
    // id holds the ID of the first child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
