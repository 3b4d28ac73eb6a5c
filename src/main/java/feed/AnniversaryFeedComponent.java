/*
 * Supplies the anniversary-specific parts of a celebration card: the congratulate badge, its own
 * layout, a title and a milestone message. Both texts read the post's source user and flag whether
 * that user is the viewer, and the milestone also adds the session's company and the years of
 * service. Binding and post access go to the parent unchanged.
 */
package feed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import feed.messages.FeedPostMessages;
import feed.messages.FeedPostState;
import feed.messages.FeedView;

import rendering.MessageComponentRenderer;

/**
 * {@link BaseFeedComponent} that defines {@link CelebrationViewHolder}
 * for a user anniversary post
 */
public class AnniversaryFeedComponent extends CelebrationPostCard {
    public AnniversaryFeedComponent(FeedPost post, FeedPostState session, FeedView callback, boolean expandText, MessageComponentRenderer tracker) {
        super(post, session, callback, expandText,tracker);
    }

    @Override
    protected int getBadgeResId(Context context, FeedPost post) {
        return R.drawable.ic_badge_congratulate;
    }

    @Override
    protected CharSequence getMilestoneText(Context context, FeedPost post) {
        // Assumes the post data is GenericFeedPostData; any other data type throws
        // ClassCastException here.
        GenericFeedPostData data = (GenericFeedPostData) post.getData();
        User sourceUser = data.getSourceUser();
        // isCurrentUser gives false for a null source user, so the flag is false in that case.
        return FeedPostMessages.anniversaryMessage(context, sourceUser, session.getCompany(), data.getYearsOfService(), callback, isCurrentUser(sourceUser));
    }

    @Override
    protected CharSequence getRecognitionText(Context context, FeedPost post) {
        User sourceUser = ((GenericFeedPostData) post.getData()).getSourceUser();
        // The title uses the same source user and viewer check as the milestone text, without the
        // company or years of service.
        return FeedPostMessages.anniversaryTitle(context, sourceUser, callback, isCurrentUser(sourceUser));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.component_feed_anniversary;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Adds nothing beyond the parent's binding.
        super.bindViewHolder(vh, position);
    }

    /**
     * {@link CelebrationViewHolder} for a user anniversary
     */
    public static class AnniversaryViewHolder extends CelebrationViewHolder {
        public AnniversaryViewHolder(View itemView) {
            super(itemView);
            // Looks up the shared card views as soon as the holder is created.
            super.bindViews(itemView);
        }
    }

    @Override
    public FeedPost getPost() {
        return super.getPost();
    }

    @Override
    public void setPost(FeedPost post) {
        super.setPost(post);
    }
}
