/*
 * Renders a user's birthday celebration card on top of CelebrationPostCard. The subtitle and title
 * both come from FeedPostMessages using the post's source user and the feed callback; the subtitle
 * also takes the session's company. A fixed birthday badge and a layout of its own complete the
 * card. Comment hint and pre-filled text are not overridden here, so the base class's values
 * apply.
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

public class BirthdayUserFeedPost extends CelebrationPostCard {

    public BirthdayUserFeedPost(FeedPost post, FeedPostState session, FeedView callback, boolean showComments, MessageComponentRenderer format) {
        super(post, session, callback, showComments, format);
    }

    @Override
    protected CharSequence getMilestoneText(Context context, FeedPost post) {
        // The cast assumes GenericFeedPostData; other post data types throw ClassCastException.
        GenericFeedPostData data = (GenericFeedPostData) post.getData();
        return FeedPostMessages.birthdayMessage(context, data.getSourceUser(), session.getCompany(), callback);
    }

    @Override
    protected CharSequence getRecognitionText(Context context, FeedPost post) {
        GenericFeedPostData data = (GenericFeedPostData) post.getData();
        // Unlike the subtitle, the title is built from the source user and callback only, without
        // the company.
        return FeedPostMessages.birthdayTitle(context, (data).getSourceUser(), callback);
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
        // Same badge drawable for every birthday post; the post argument is not read.
        return R.drawable.ic_badge_birthday;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.component_feed_birthday_user;
    }

    public static class BirthdayUserViewHolder extends CelebrationPostCard.CelebrationViewHolder {
        public BirthdayUserViewHolder(View view) {
            super(view);
            // Looks up the celebration card's views once, at construction.
            super.bindViews(view);
        }
    }
}
