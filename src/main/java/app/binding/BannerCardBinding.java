/*
 * Gives typed access to the seven child views of a banner card whose root is a CardView, so
 * callers reach them without repeated id lookups. The static bind resolves each child from an
 * already inflated root in a fixed order and builds the binding only when all are present. getRoot
 * then returns that same root. Every field is final and set once in the private constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

public final class BannerCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ApiImageView bannerView;

  @NonNull
  public final TextView seeAllView;

  @NonNull
  public final CompatCompoundDrawableTextView tierPointsInfoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout topRightContainerView;

  @NonNull
  public final ImageView topRightIconView;

  @NonNull
  public final TextView typeView;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private BannerCardBinding(@NonNull CardView rootView, @NonNull ApiImageView bannerView,
      @NonNull TextView seeAllView, @NonNull CompatCompoundDrawableTextView tierPointsInfoView,
      @NonNull TextView titleView, @NonNull FrameLayout topRightContainerView,
      @NonNull ImageView topRightIconView, @NonNull TextView typeView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.seeAllView = seeAllView;
    this.tierPointsInfoView = tierPointsInfoView;
    this.titleView = titleView;
    this.topRightContainerView = topRightContainerView;
    this.topRightIconView = topRightIconView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a CardView, or the cast at the return throws
   * ClassCastException, and only after every lookup has succeeded. The first absent child ends the
   * search. For example, if seeAllView is missing, id still holds R.id.seeAllView when control
   * leaves the block, and the five children after it are never looked up.
   */
  @NonNull
  public static BannerCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Breaking out of this labelled block skips the return, so the code after the block runs only
    // when a view is missing.
    missingId: {
      id = R.id.bannerView;
      ApiImageView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.seeAllView;
      TextView seeAllView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllView == null) {
        break missingId;
      }

      id = R.id.tierPointsInfoView;
      // The generic lookup is cast implicitly to the variable's type. A view with this id but of
      // another class throws ClassCastException here instead of producing the missing-view error.
      CompatCompoundDrawableTextView tierPointsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (tierPointsInfoView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topRightContainerView;
      FrameLayout topRightContainerView = ViewBindings.findChildViewById(rootView, id);
      if (topRightContainerView == null) {
        break missingId;
      }

      id = R.id.topRightIconView;
      ImageView topRightIconView = ViewBindings.findChildViewById(rootView, id);
      if (topRightIconView == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      return new BannerCardBinding((CardView) rootView, bannerView, seeAllView, tierPointsInfoView,
          titleView, topRightContainerView, topRightIconView, typeView);
    }
    // getResourceName turns the numeric id into a package:id/name string, so the message names the
    // view that failed rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
