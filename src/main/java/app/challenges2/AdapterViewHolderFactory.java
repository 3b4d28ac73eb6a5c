/*
 * Turns a layout resource id into the RecyclerView view holder that matches it on the challenge
 * screens. createViewHolder inflates the layout once, then switches on the same id to pick the
 * holder class that finds views in that layout. The list items in this package report those ids
 * through getLayoutRes, so an item and its holder are paired only through the layout id. Any id
 * without a case gets the carousel holder.
 */
package app.challenges2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.ImageDescriptionCtaCardComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent;

import app.binding.ComponentFeaturedCardOnlyDescriptionBinding;
import app.binding.ItemDetailBinding;

import app.components.FeaturedCardOnlyDescriptionComponent;
import loadinglist.ViewHolderFactory;
import carousel.InnerCarouselComponent;

public class AdapterViewHolderFactory implements ViewHolderFactory {
    public AdapterViewHolderFactory () {
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int layoutRes) {
        // Passing the parent with attachToRoot false gives the root view layout params sized for
        // the RecyclerView, while the RecyclerView still attaches the view itself when it lays out
        // the holder.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false);
        // Each case must match the id an item returns from getLayoutRes. A new item type needs its
        // layout added here; otherwise it gets the carousel holder, and the item's cast of the
        // holder in bindViewHolder throws ClassCastException.
        switch (layoutRes) {
            case R.layout.component_button:
                return new ButtonComponent.ButtonViewHolder(inflate);
            case R.layout.component_featured_card_only_description:
                // These two holders take a view binding built from the inflated root rather than
                // the raw view.
                return new FeaturedCardOnlyDescriptionComponent.FeaturedCardViewHolder(ComponentFeaturedCardOnlyDescriptionBinding.bind(inflate));
            case R.layout.component_image_description_card_cta:
                return new ImageDescriptionCtaCardComponent.CardViewHolder(ItemDetailBinding.bind(inflate));
            case R.layout.component_spacing:
                return new SpacingComponent.SpacingViewHolder(inflate);
            case R.layout.component_text:
                return new TextComponent.TextViewHolder(inflate);
            case R.layout.component_title_and_description:
                return new TitleAndDescriptionComponent.TitleAndDescriptionViewHolder(inflate);
            // The animated and static activity timeline layouts share one holder, so both layouts
            // must contain the views that holder looks up.
            case R.layout.view_activity_animated_timeline_item:
            case R.layout.view_activity_timeline_item:
                return new ChallengeActivityItem.ActivityItemViewHolder(inflate);
            case R.layout.view_challenge_activity_day_not_started_item:
                return new ChallengeNotStartedItem.NotStartedViewHolder(inflate);
            case R.layout.view_challenge_activity_day_view_item:
                return new ChallengeActivityDayItem.ActivityDayViewHolder(inflate);
            case R.layout.view_challenge_bottom_header_view_item:
                return new TabHeaderAdapter.TabViewHolder(inflate);
            case R.layout.view_challenge_summary_timeline_item:
                return new SummaryTimelineItem.SummaryTimelineViewHolder(inflate);
            case R.layout.view_challenge_timeline_placeholder_bottom_item:
                return new PlaceholderBottomItem.PlaceholderBottomViewHolder(inflate);
            case R.layout.view_leaderboard_challenge_item:
                return new LeaderboardChallengeItem.LeaderboardChallengeViewHolder(inflate);
            case R.layout.view_numbered_timeline_item:
                return new NumberedTimelineItem.NumberedTimelineHolder(inflate);
            case R.layout.view_selection_expandable_view_item:
                return new ExpandableSelectionItem.ExpandableSelectionViewHolder(inflate);
            case R.layout.view_single_text_line_view_item:
                return new TextLineItem.TextLineViewHolder(inflate);
            // Any layout id without a case lands here, so an unknown id produces a carousel holder
            // rather than an error.
            default:
                return new InnerCarouselComponent.CarouselViewHolder(inflate);
        }
    }
}
