/*
 * Turns a FeedPost into the list item that renders it, choosing the item class from the post's
 * type. Most types build an item from the post, the state, the state's controller cast to
 * FeedView, a false flag and the injected MessageComponentRenderer. Wellness posts instead go to
 * the injected FeedCardFactory with the post's data, the controller as a PostActionListener and
 * the state's profile. Recognition posts are split by how many targets they have.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import rendering.MessageComponentRenderer;

import app.walkthrough.PostActionListener;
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
import feed.messages.FeedPostState;
import feed.messages.FeedView;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinFeedPostData;

import javax.inject.Inject;

import listitems.ListItem;

public class FeedItemFactory {

    private final FeedCardFactory wellnessFactory;
    private final MessageComponentRenderer dependencies;

    @Inject
    public FeedItemFactory(FeedCardFactory wellnessFactory, MessageComponentRenderer dependencies) {
        this.wellnessFactory = wellnessFactory;
        this.dependencies = dependencies;
    }

    public ListItem createItem(FeedPostState state, FeedPost post) {
        // A post type with no case below leaves this null, and callers receive null.
        ListItem item = null;
        // Switching on an enum throws NullPointerException if getPostType() returns null.
        switch (post.getPostType()) {
            case ORIGINATOR:
                // Every branch casts state.getController() to FeedView except WELLNESS, so the
                // controller must implement FeedView for every type except WELLNESS, and
                // PostActionListener for WELLNESS.
                item = new OriginatorFeedPost(post, state, (FeedView) state.getController(), false, dependencies);
                break;
            case NEW_RECOGNITION:
                // Recognition posts must carry GenericFeedPostData, or this cast throws
                // ClassCastException.
                GenericFeedPostData genericFeedPostData = (GenericFeedPostData) post.getData();
                // Only a count above one picks the multiple-recognition item. For example, three
                // targets give FeedPostRecognitionComponent, while one target or none gives
                // RecognitionPostItem.
                if (genericFeedPostData.getTargets().size() > 1) { // Multiple recognition
                    item = new FeedPostRecognitionComponent(post, state, (FeedView) state.getController(), false, dependencies);
                } else { // Single recognition
                    item = new RecognitionPostItem(post, state, (FeedView) state.getController(), false, dependencies);
                }
                break;
            case TWITTER:
                item = new TwitterFeedComponent(post, state, (FeedView) state.getController(), false, dependencies);
                break;
            case ADMIN_AD_HOC:
                item = new CompanyPostItem(post, state, (FeedView) state.getController(), false, dependencies);
                break;
            case USER_AD_HOC:
                item = new UserPostFeedComponent(post, state, (FeedView) state.getController(), false, dependencies);
                break;
            case MILESTONE_USER:
                item = new MilestonePostCard(post, state, (FeedView) state.getController(), false, dependencies);
                break;
            case MOST_RECOGNIZED:
                item = new MostRecognizedPostCard(post, state, (FeedView) state.getController(), false, dependencies);
                break;

            case NEW_USER:
                item = new NewUserFeedPost(post, state, (FeedView) state.getController(), false, dependencies);
                break;

            case BIRTHDAY_COMPANY:
                item = new BirthdayCompanyFeedPost(post, state, (FeedView) state.getController(), false, dependencies);
                break;

            case BIRTHDAY_USER:
                item = new BirthdayUserFeedPost(post, state, (FeedView) state.getController(), false, dependencies);
                break;

            case ANNIVERSARY:
                item = new AnniversaryFeedComponent(post, state, (FeedView) state.getController(), false, dependencies);
                break;

            case WELLNESS:
                // Wellness posts are built by FeedCardFactory. It needs PelvilinFeedPostData and
                // a controller that implements PostActionListener.
                item = wellnessFactory.createCard((PelvilinFeedPostData) post.getData(), (PostActionListener) state.getController(), state.getProfile());
                // The card is created by wellnessFactory, so the concrete item class is chosen
                // there and not in this switch.
                break;
            case PERK:
                // PerksFeedPost is the one constructor here that takes no boolean flag.
                item = new PerksFeedPost(post, state, (FeedView) state.getController(), dependencies);
                break;
            case PROMOTEDWELLBEING:
                item = new PromotedWellbeingComponent(post, state, (FeedView) state.getController(), false, dependencies);
                break;
            case EAP:
                item = new EapPostItem(post, state, (FeedView) state.getController(), false, dependencies);
                break;
        }
        // Exactly one case runs per call, so a returned item always matches the post's type. The
        // result is null only for an unhandled type.
        return item;
    }
}
