/*
 * Builds RecyclerView view holders for feed rows. The view type passed in is a layout resource id,
 * used both to choose the holder class and as the layout to inflate. Most post layouts go through
 * inflateCardView, which places them inside the shared feed post card. Layouts such as upsell,
 * comments, carousels, text and spacing are inflated plainly with inflateView. Layouts that come
 * in with-image and no-image variants fall through to one shared holder class.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

import app.eap.vertical.EapVerticalComponent;
import carousel.InnerCarouselWithMaxVisibleComponent;
import feed.AnniversaryFeedComponent;
import feed.BirthdayCompanyFeedPost;
import feed.BirthdayUserFeedPost;
import feed.CompanyPostItem;
import feed.EapPostItem;
import feed.FeedPostRecognitionComponent;
import feed.MilestonePostCard;
import feed.MostRecognizedPostCard;
import feed.NewUserFeedPost;
import feed.OriginatorFeedPost;
import feed.PerksFeedPost;
import feed.PromotedWellbeingComponent;
import feed.RecognitionPostItem;
import feed.TwitterFeedComponent;
import feed.UserPostFeedComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;

import loadinglist.ViewHolderFactory;

public class FeedViewHolderFactory implements ViewHolderFactory {

    // Wraps the given layout inside the shared feed post card.
    private View inflateCardView(ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the card's layout params are read correctly.
        View view = inflater.inflate(R.layout.view_feed_post_card, parent, false);
        // The post layout must go into this inner container, not the card root, so that the card's
        // own frame surrounds it.
        ViewGroup cardContainer = view.findViewById(R.id.view_feed_post_container);
        // attachToRoot is true here, so the post layout becomes a child of the container. The
        // returned value is not needed.
        inflater.inflate(layoutId, cardContainer, true);
        // The outer card is returned, so the holder's itemView is the whole card. findViewById
        // calls in the holders still reach the inner layout's views because they are descendants
        // of the card.
        return view;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // A view type with no case below returns null.
        RecyclerView.ViewHolder viewHolder = null;
        // The case labels need R.layout values that are compile-time constants, which Java
        // requires for switch labels.
        switch (viewType) {
            // The four wellbeing card types from this package, session complete through configure,
            // are all wrapped in the shared card.
            case R.layout.card_session_complete:
                viewHolder = new SessionCompleteViewItem.SessionCompleteViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.card_wellbeing_session:
                viewHolder = new PelvilinSessionFeedItem.PelvilinSessionViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.card_wellbeing_prompt:
                viewHolder = new WellbeingPromptViewItem.WellbeingPromptViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.card_configure_wellbeing:
                viewHolder = new ConfigureWellbeingViewItem.ConfigureWellbeingViewHolder(inflateCardView(parent, viewType));
                break;
            // Upsell and comment rows use plain inflation, so they get no card frame around them.
            case R.layout.card_upsell_wellness:
                viewHolder = new UpsellWellnessFeedItem.UpsellWellnessViewHolder(inflateView(parent, viewType));
                break;
            case R.layout.view_comment_list_item:
                viewHolder = new CommentFeedItem.CommentViewHolder(inflateView(parent, viewType));
                break;
            // Each paired no-image layout builds the same holder class as its image variant. The
            // holder therefore has to cope with the views that only one of the two layouts
            // contains.
            case R.layout.component_feed_user_post:
            case R.layout.component_feed_user_post_no_image:
                viewHolder = new UserPostFeedComponent.UserPostViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.component_feed_company_post:
            case R.layout.component_feed_company_post_no_image:
                viewHolder = new CompanyPostItem.CompanyPostViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.component_feed_most_recognized:
                viewHolder = new MostRecognizedPostCard.MostRecognizedViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.component_feed_new_user:
                viewHolder = new NewUserFeedPost.NewUserViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.component_feed_anniversary:
                viewHolder = new AnniversaryFeedComponent.AnniversaryViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.component_feed_birthday_user:
                viewHolder = new BirthdayUserFeedPost.BirthdayUserViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.component_feed_birthday_company:
                viewHolder = new BirthdayCompanyFeedPost.BirthdayCompanyViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.component_feed_milestone:
                viewHolder = new MilestonePostCard.MilestoneViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.component_eap_vertical:
                viewHolder = new EapVerticalComponent.EapViewHolder(inflateView(parent, viewType));
                break;
            case R.layout.view_wellness_feed_carousel:
                viewHolder = new CarouselFeedItem.CarouselViewHolder(inflateView(parent, viewType));
                break;
            case R.layout.component_feed_recognition:
            case R.layout.component_feed_recognition_no_image:
                viewHolder = new RecognitionPostItem.RecognitionPostViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.component_feed_originator_post:
            case R.layout.component_feed_originator_post_no_image:
                viewHolder = new OriginatorFeedPost.OriginatorViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.component_feed_twitter:
            case R.layout.component_feed_twitter_no_image:
                viewHolder = new TwitterFeedComponent.TwitterViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.component_feed_multiple_recognition:
            case R.layout.component_feed_multiple_recognition_no_image:
                viewHolder = new FeedPostRecognitionComponent.MultipleRecognitionViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.component_text:
                viewHolder = new TextComponent.TextViewHolder(inflateView(parent, viewType));
                break;
            case R.layout.component_spacing:
                viewHolder = new SpacingComponent.SpacingViewHolder(inflateView(parent, viewType));
                break;
            case R.layout.component_inner_horizontal_carousel_with_max_visible:
                viewHolder = new InnerCarouselWithMaxVisibleComponent.ViewHolder(inflateView(parent, viewType));
                break;
            case R.layout.component_feed_eap:
            case R.layout.component_feed_eap_no_image:
                viewHolder = new EapPostItem.EapPostViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.component_feed_perks_post:
                viewHolder = new PerksFeedPost.PerksViewHolder(inflateCardView(parent, viewType));
                break;
            case R.layout.component_feed_promoted_wellbeing_post:
                viewHolder = new PromotedWellbeingComponent.PromotedWellbeingViewHolder(inflateCardView(parent, viewType));
                break;
        }
        return viewHolder;
    }

    private View inflateView(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView does the attaching, the same as the card path
        // but without the wrapper.
        return LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    }
}
