/*
 * Shows a tweet as a feed card with comments: bold screen name, message text, optional tweet
 * picture, profile avatar and a read-on-Twitter link. The layout depends on whether the tweet has
 * a picture. bindViewHolder runs the parent's binding first and then TwitterBinder, which reads
 * the outer post and callback and fills the Twitter-only views that TwitterViewHolder looks up.
 */
package feed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;

import java.util.Collections;

import image.loader.ImageLoaderFactory;

import app.ui.views.ViewExtensionsKt;

import feed.messages.FeedPostState;
import feed.messages.FeedView;

import rendering.MessageComponentRenderer;

/**
 * {@link ComponentDefinition} representing a Twitter post in the user feed
 */
public class TwitterFeedComponent extends FeedPostCommentsComponent {

    public TwitterFeedComponent(FeedPost post, FeedPostState session, FeedView callback,
                                boolean expandText, MessageComponentRenderer tracker) {
        super(post, session, callback, expandText, tracker);
    }

    @Override
    public int getLayoutRes() {
        // An empty or null picture URL selects the no-image layout, so the two cases get different
        // view types and holders.
        boolean showImage = !TextUtils.isEmpty(((GenericFeedPostData) post.getData()).getTweetPicture());
        return showImage ? R.layout.component_feed_twitter : R.layout.component_feed_twitter_no_image;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder vh, int position) {
        super.bindViewHolder(vh, position);
        // Parent binding runs first; the cast needs the holder built for this component's layout.
        this.twitterBinder.bindViewHolder((TwitterFeedComponent.TwitterViewHolder) vh, position);
    }

    @Override
    protected int getHintResId() {
        return R.string.fragment_feed_post_comment_field_generic_hint;
    }

    /**
     * {@link FeedPostCommentsComponent.CommentViewHolder} for a twitter post in the feed
     */
    public static class TwitterViewHolder extends CommentViewHolder {
        private CircleApiImageView twitterUserImage;
        private TextView twitterUserName;
        private TextView secondaryText;
        private TextView readOnTwitterView;

        public TwitterViewHolder(View parent) {
            super(parent);
            // Views are looked up during construction, so the fields are set before any bind.
            bindViews(parent);
        }

        @Override
        public void bindViews(View itemViewContainer) {
            super.bindViews(itemViewContainer);
            this.twitterUserImage = (CircleApiImageView) itemViewContainer.findViewById(R.id.view_feed_twitter_user_image);
            this.twitterUserName = (TextView) itemViewContainer.findViewById(R.id.view_feed_twitter_user_name);
            // Link movement lets spans in the name text receive taps.
            this.twitterUserName.setMovementMethod(LinkMovementMethod.getInstance());
            ViewExtensionsKt.setFocusableAndAccessible(this.twitterUserName, true);
            this.secondaryText = (TextView) itemViewContainer.findViewById(R.id.view_feed_twitter_secondary);
            secondaryText.setMovementMethod(LinkMovementMethod.getInstance());
            this.readOnTwitterView = (TextView) itemViewContainer.findViewById(R.id.view_feed_twitter_read_on_twitter);
        }
    }

    /**
     * Created with the component; the binder holds no state of its own and reads the outer post
     * and callback.
     */
    private TwitterBinder twitterBinder = new TwitterBinder();

    public class TwitterBinder {
        public TwitterBinder() {
        }

        private void onTweetClick(String permalink, View view) {
            // The permalink captured at bind time goes to callback.showLoadError.
            callback.showLoadError(permalink);
        }

        private void setPlaceholderImage(TwitterViewHolder holder, int drawableRes) {
            Drawable placeholder = ContextCompat.getDrawable(holder.itemView.getContext(), drawableRes);
            holder.twitterUserImage.setImageDrawable(placeholder);
        }

        /**
         * Face-centred fill crop, with the placeholder shown while the image loads.
         */
        private void loadProfileImage(TwitterViewHolder holder, String imageUrl, int placeHolderRes) {
            holder.twitterUserImage.setImageUrlBuilder(new ImageUrlBuilder(imageUrl, ImageUrlCropMode.Fill.INSTANCE, Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE)))
                    .withSizing(ImageLoaderFactory.create().placeholder(placeHolderRes).build()).load();
        }

        private void setSecondaryText(TwitterViewHolder holder, CharSequence text) {
            holder.secondaryText.setText(text);
        }

        private void setNameText(TwitterViewHolder holder, CharSequence text) {
            holder.twitterUserName.setText(text);
        }

        public void bindViewHolder(TwitterViewHolder holder, int position) {
            GenericFeedPostData data = (GenericFeedPostData) post.getData();
            SpannableString twitterHandle = new SpannableString(data.getTwitterScreenName());
            // Bolds the whole handle, from index 0 to its length.
            twitterHandle.setSpan(new StyleSpan(Typeface.BOLD), 0, twitterHandle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setNameText(holder, twitterHandle);
            // Message components are rendered and truncated through the base formatMessages.
            setSecondaryText(holder, formatMessages(data.getMessageComponentList()));

            String imageUrl = data.getTweetPicture();
            // The picture is bound only when present, matching the layout chosen in getLayoutRes.
            if (!TextUtils.isEmpty(imageUrl)) {
                bindImage(holder, imageUrl);
            }
            final String permalink = data.getTweetPermalink();
            holder.readOnTwitterView.setOnClickListener(view -> onTweetClick(permalink, view));

            String profilePicUrl = data.getTweetProfilePicureUrl();
            // With no profile URL the roundal drawable is set directly; with one, the same
            // drawable serves as the loading placeholder.
            if(TextUtils.isEmpty(profilePicUrl)){
                setPlaceholderImage(holder, R.drawable.ic_twitter_roundal);
            } else {
                loadProfileImage(holder, profilePicUrl, R.drawable.ic_twitter_roundal);
            }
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
