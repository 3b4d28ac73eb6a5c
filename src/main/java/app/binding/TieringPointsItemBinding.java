/*
 * Binds a tiering points card whose root is a CardView. The card holds title and subtitle text, a
 * TieringProgressTierView, and main and footer RelativeLayouts. bind requires eight child views to
 * be present, checks them in the order below, and passes them to the private constructor. The root
 * CardView is exposed both through getRoot and through the cardView field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.tiering.widgets.TieringProgressTierView;

public final class TieringPointsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout footerContentView;

  @NonNull
  public final RelativeLayout mainContentView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TieringProgressTierView tieringProgressTierView;

  @NonNull
  public final TextView titleView;

  /**
   * The parameter order matches the argument order in bind. Several parameters share a type
   * (RelativeLayout, TextView), so reordering them would swap views without a compile error.
   */
  private TieringPointsItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull View compositionTieringPointsViewItemDivider,
      @NonNull ImageView compositionTieringPointsViewItemViewArrow,
      @NonNull TextView compositionTieringPointsViewItemViewMyRewards,
      @NonNull RelativeLayout footerContentView, @NonNull RelativeLayout mainContentView,
      @NonNull TextView subtitleView,
      @NonNull TieringProgressTierView tieringProgressTierView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.footerContentView = footerContentView;
    this.mainContentView = mainContentView;
    this.subtitleView = subtitleView;
    this.tieringProgressTierView = tieringProgressTierView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a CardView. The cast runs before any lookup, so a wrong root
   * type throws ClassCastException before any child is checked.
   */
  @NonNull
  public static TieringPointsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;
      // The divider is looked up as a plain View, so a view of any class with this id passes.
      id = R.id.composition_tiering_points_view_item_divider;
      View compositionTieringPointsViewItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (compositionTieringPointsViewItemDivider == null) {
        break missingId;
      }

      // These three lookups use snake_case ids, and a missing one is reported by that name, for
      // example the entry composition_tiering_points_view_item_view_arrow in the package:id/name
      // string.
      id = R.id.composition_tiering_points_view_item_view_arrow;
      ImageView compositionTieringPointsViewItemViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (compositionTieringPointsViewItemViewArrow == null) {
        break missingId;
      }

      id = R.id.composition_tiering_points_view_item_view_my_rewards;
      TextView compositionTieringPointsViewItemViewMyRewards = ViewBindings.findChildViewById(rootView, id);
      if (compositionTieringPointsViewItemViewMyRewards == null) {
        break missingId;
      }

      id = R.id.footerContentView;
      RelativeLayout footerContentView = ViewBindings.findChildViewById(rootView, id);
      if (footerContentView == null) {
        break missingId;
      }

      id = R.id.mainContentView;
      RelativeLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // This must be a TieringProgressTierView. A view of another class with this id throws
      // ClassCastException from the implicit cast rather than the missing-view error.
      id = R.id.tieringProgressTierView;
      TieringProgressTierView tieringProgressTierView = ViewBindings.findChildViewById(rootView, id);
      if (tieringProgressTierView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The first argument and cardView are the same object, since both come from casting
      // rootView.
      return new TieringPointsItemBinding((CardView) rootView, cardView,
          compositionTieringPointsViewItemDivider, compositionTieringPointsViewItemViewArrow,
          compositionTieringPointsViewItemViewMyRewards, footerContentView, mainContentView, subtitleView,
          tieringProgressTierView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
