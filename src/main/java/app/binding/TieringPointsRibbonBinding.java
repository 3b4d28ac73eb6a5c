/*
 * Binds a CardView root for a tiering points ribbon card. The card holds title, subtitle, ribbon
 * and see-tiers text views, an info icon, and main and footer RelativeLayouts. Its lookups overlap
 * those of TieringPointsItemBinding and add infoView, ribbonTextView and seeTiersCTAView. A layout
 * that satisfies this binding therefore carries every id that binding looks up except
 * tieringProgressTierView. bind checks ten children in order and builds a binding that does not
 * change, exposing the root through both getRoot and cardView.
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

public final class TieringPointsRibbonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout footerContentView;

  @NonNull
  public final ImageView infoView;

  @NonNull
  public final RelativeLayout mainContentView;

  @NonNull
  public final TextView ribbonTextView;

  @NonNull
  public final TextView seeTiersCTAView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Four TextView parameters follow ribbonTextView in a row. bind passes them in the same order,
   * and the compiler cannot catch a swap among them.
   */
  private TieringPointsRibbonBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull View compositionTieringPointsViewItemDivider,
      @NonNull ImageView compositionTieringPointsViewItemViewArrow,
      @NonNull TextView compositionTieringPointsViewItemViewMyRewards,
      @NonNull RelativeLayout footerContentView, @NonNull ImageView infoView,
      @NonNull RelativeLayout mainContentView, @NonNull TextView ribbonTextView,
      @NonNull TextView seeTiersCTAView, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.footerContentView = footerContentView;
    this.infoView = infoView;
    this.mainContentView = mainContentView;
    this.ribbonTextView = ribbonTextView;
    this.seeTiersCTAView = seeTiersCTAView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a CardView. The cast runs first, before any child is checked.
   * Example: a layout with every id except ribbonTextView fails at the seventh lookup, after six
   * succeed, and the error names the ribbon id.
   */
  @NonNull
  public static TieringPointsRibbonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;
      id = R.id.composition_tiering_points_view_item_divider;
      // The divider is fetched as a plain View, so any view class with this id satisfies the
      // check.
      View compositionTieringPointsViewItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (compositionTieringPointsViewItemDivider == null) {
        break missingId;
      }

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

      // The info icon is required here, and is the first lookup this binding adds over the item
      // layout's set.
      id = R.id.infoView;
      ImageView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.mainContentView;
      RelativeLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.ribbonTextView;
      TextView ribbonTextView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonTextView == null) {
        break missingId;
      }

      // Looked up as a TextView. A view of another class with this id throws ClassCastException
      // instead of reaching the missing-view path.
      id = R.id.seeTiersCTAView;
      TextView seeTiersCTAView = ViewBindings.findChildViewById(rootView, id);
      if (seeTiersCTAView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new TieringPointsRibbonBinding((CardView) rootView, cardView,
          compositionTieringPointsViewItemDivider, compositionTieringPointsViewItemViewArrow,
          compositionTieringPointsViewItemViewMyRewards, footerContentView, infoView,
          mainContentView, ribbonTextView, seeTiersCTAView, subtitleView, titleView);
    }
    // id holds the id of the lookup that failed. getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
