/*
 * Renders a company-anniversary celebration card on top of CelebrationPostCard. It supplies the
 * company logo from the shared session as the source image, an anniversary subtitle built from the
 * post's data and a company birthday title. It also sets a group-circle drawable, no badge, and
 * birthday-specific comment hint and pre-filled text. The bind, getPost and setPost overrides only
 * call super, so base behaviour is unchanged.
 */
package feed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;

import feed.messages.FeedPostMessages;
import feed.messages.FeedPostState;
import feed.messages.FeedView;

import rendering.MessageComponentRenderer;

public class BirthdayCompanyFeedPost extends CelebrationPostCard {

    public BirthdayCompanyFeedPost(FeedPost post, FeedPostState session, FeedView callback, boolean showComments, MessageComponentRenderer format) {
        super(post, session, callback, showComments, format);
    }

    @Override
    protected ApiImage getSourceUserImage(FeedPost post) {
        // Ignores the post and reads the company from the session, so every card of this type
        // shows the same logo. Yields null when there is no company or the company has no logo
        // image.
        final Company company = session.getCompany();
        if (company == null) {
            return null;
        } else if (company.getLogoImage() == null) {
            return null;
        } else {
            return company.getLogoImage();
        }
    }

    @Override
    protected CharSequence getMilestoneText(Context context, FeedPost post) {
        // The cast assumes the post carries GenericFeedPostData; any other data type throws
        // ClassCastException here.
        GenericFeedPostData data = (GenericFeedPostData) post.getData();
        return context.getString(R.string.fragment_post_company_anniversary_subtitle, data.getAnniversary());
    }

    @Override
    protected CharSequence getRecognitionText(Context context, FeedPost post) {
        return FeedPostMessages.companyBirthdayTitle(context, session.getCompany());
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
        // Returns 0, which is never a valid Android resource id, instead of a badge drawable; the
        // post is not read.
        return 0;
    }

    @Override
    protected int getSourceUserColor(GenericFeedPostData data) {
        // Gives the group-circle drawable resource id for every post, whatever the data holds.
        return R.drawable.ic_group_circle;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.component_feed_birthday_company;
    }

    @Override
    protected int getHintResId() {
        return R.string.fragment_feed_birthday_post_comment_field_hint;
    }

    @Override
    protected int getDefaultTextResId() {
        return R.string.fragment_feed_birthday_post_comment_field_pre_filled_comment;
    }

    public static class BirthdayCompanyViewHolder extends CelebrationPostCard.CelebrationViewHolder {
        public BirthdayCompanyViewHolder(View view) {
            super(view);
            // Binds the celebration card's views to this item view once, when the holder is
            // constructed.
            super.bindViews(view);
        }
    }
}
