/*
 * Renders a "new user joined" celebration card on top of CelebrationPostCard. Both texts come from
 * FeedPostMessages using the post's source user and the feed callback; the subtitle also receives
 * the session company. A welcome badge, a dedicated layout, and new-user comment hint and
 * pre-filled comment resources are supplied. The bind and post accessors only delegate to the base
 * class.
 */
package feed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;

import feed.messages.FeedPostMessages;
import feed.messages.FeedPostState;
import feed.messages.FeedView;

import rendering.MessageComponentRenderer;

public class NewUserFeedPost extends CelebrationPostCard {

    public NewUserFeedPost(FeedPost post, FeedPostState session, FeedView callback, boolean showComments, MessageComponentRenderer format) {
        super(post, session, callback, showComments, format);
    }

    @Override
    protected CharSequence getMilestoneText(Context context, FeedPost post) {
        // The cast assumes the post data is GenericFeedPostData, otherwise a ClassCastException is
        // thrown.
        GenericFeedPostData data = (GenericFeedPostData) post.getData();
        // Passing the callback lets FeedPostMessages build text that can react through the feed
        // view.
        return FeedPostMessages.newUserJoinedMessage(context, data.getSourceUser(), session.getCompany(), callback);
    }

    @Override
    protected CharSequence getRecognitionText(Context context, FeedPost post) {
        GenericFeedPostData data = (GenericFeedPostData) post.getData();
        return FeedPostMessages.newUserTitle(context, (data).getSourceUser(), callback);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.bindViewHolder(viewHolder, position);
    }

    @NonNull
    @Override
    public FeedPost getPost() {
        return super.getPost();
    }

    @Override
    public void setPost(@NonNull FeedPost newPost) {
        super.setPost(newPost);
    }

    @Override
    protected int getBadgeResId(Context context, FeedPost post) {
        // Fixed welcome badge for every post of this type.
        return R.drawable.ic_badge_welcome;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.component_feed_new_user;
    }

    @Override
    protected int getHintResId() {
        // Hint shown in the comment field, specific to new-user posts.
        return R.string.fragment_feed_new_user_post_comment_field_hint;
    }

    @Override
    protected int getDefaultTextResId() {
        // Text placed into the comment field in advance for new-user posts.
        return R.string.fragment_feed_new_user_post_comment_field_pre_filled_comment;
    }

    public static class NewUserViewHolder extends CelebrationPostCard.CelebrationViewHolder {
        public NewUserViewHolder(View view) {
            super(view);
            // Binds the celebration views to this item view once, at construction.
            super.bindViews(view);
        }
    }
}
