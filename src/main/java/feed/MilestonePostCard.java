/*
 * Concrete celebration card for milestone posts. It supplies the three hooks CelebrationPostCard
 * needs: a badge chosen by matching the post's recognition total against user levels, and a title
 * and message built by FeedPostMessages. It also selects the milestone layout.
 */
package feed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.logout.MilestoneIcons;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.user.models.UserLevel;

import rendering.MessageComponentRenderer;

import feed.messages.FeedPostMessages;
import feed.messages.FeedPostState;
import feed.messages.FeedView;

public class MilestonePostCard extends CelebrationPostCard {

    /**
     * Binds the celebration views through the CelebrationViewHolder chain with no extra fields.
     */
    public static class MilestoneViewHolder extends CelebrationViewHolder {
        public MilestoneViewHolder(View view) {
            super(view);
            super.bindViews(view);
        }
    }

    @Override
    protected int getBadgeResId(Context context, FeedPost feedPost) {
        final GenericFeedPostData post = (GenericFeedPostData) feedPost.getData();
        for(UserLevel level: UserLevel.values()) {
            // Only an exact match counts, and the first level in values() order with that minimum
            // wins. If a level's minimum is 10, a total of 10 gives its icon and a total of 11
            // returns 0, so the base class hides the badge.
            if(post.totalRecognitions == level.getMinimumRecognitions()) {
                return MilestoneIcons.getMilestoneIconRes(level);
            }
        }
        return 0;
    }

    @Override
    protected CharSequence getMilestoneText(Context context, FeedPost feedPost) {
        final GenericFeedPostData post = (GenericFeedPostData) feedPost.getData();
        // Passes whether the post's author is the current user so the message can differ for the
        // viewer's own milestone.
        return FeedPostMessages.milestoneMessage(context,
                post.getSourceUser(), post.getMilestoneName(), callback, isCurrentUser(post.getSourceUser()));
    }

    @Override
    protected CharSequence getRecognitionText(Context context, FeedPost feedPost) {
        final GenericFeedPostData post = (GenericFeedPostData) feedPost.getData();
        return FeedPostMessages.milestoneTitle(context, post.getSourceUser(),callback);
    }

    public MilestonePostCard(FeedPost post, FeedPostState feedState, FeedView callback, boolean showPadding, MessageComponentRenderer messageComponentRenderer) {
        super(post, feedState, callback, showPadding, messageComponentRenderer);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        super.bindViewHolder(baseViewHolder, position);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.component_feed_milestone;
    }

}
