/*
 * Binds the shared layout of a celebration feed card on top of the comment section from
 * FeedPostCommentsComponent. bindViewHolder runs the superclass binding first, then hands the
 * holder to one CelebrationBinder. The binder fills the title and message from the subclass hooks
 * and the job line from the post's source user. It loads the author's photo, wires a tap on it to
 * the feed callback and shows the badge only when the subclass returns a non-zero resource. It
 * finishes by building the row's accessibility text from the views it has just filled.
 */
package feed;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appcore.EmptyValues;

import app.ui.views.ViewExtensionsKt;

import app.ui2.ViewUtils;

import rendering.MessageComponentRenderer;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.CircleImageView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import feed.messages.FeedPostState;
import feed.messages.FeedView;

import image.loader.ImageLoaderFactory;

import java.util.Collections;

/**
 * Base class for celebration post types such as milestone posts.
 * Subclasses supply the post title, the message and the badge icon;
 * the comment box uses the celebration hint text.
 */
abstract class CelebrationPostCard extends FeedPostCommentsComponent {

    /**
     * Holds the celebration views on top of the comment views. jobView is package-private because
     * both bindJobTitle and the accessibility text read it directly.
     */
    public static class CelebrationViewHolder extends FeedPostCommentsComponent.CommentViewHolder {

        TextView jobView;
        private TextView titleView;
        private TextView messageView;
        private CircleApiImageView profileImage;
        private CircleImageView badgeImage;

        public CelebrationViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);
            titleView = view.findViewById(R.id.view_feed_celebration_title);
            // LinkMovementMethod lets clickable spans in the title text react to taps; without it
            // any link spans in the rendered title would be inert.
            titleView.setMovementMethod(LinkMovementMethod.getInstance());
            // Makes the title a separate accessibility focus stop within the row.
            ViewExtensionsKt.setFocusableAndAccessible(titleView, true);
            jobView = view.findViewById(R.id.view_feed_celebration_job);
            messageView = view.findViewById(R.id.view_feed_celebration_message);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            profileImage = view.findViewById(R.id.view_feed_celebration_profile_picture);
            badgeImage = view.findViewById(R.id.view_feed_celebration_image);
        }
    }

    @Override
    protected int getHintResId() {
        return R.string.fragment_feed_generic_celebration_post_comment_field_hint;
    }

    @Override
    protected int getDefaultTextResId() {
        return R.string.fragment_feed_generic_celebration_post_comment_field_pre_filled_comment;
    }

    /**
     * Returns a drawable resource, or 0 for no badge. bind calls it twice per row, so it should
     * return the same value both times.
     */
    protected abstract int getBadgeResId(Context context, FeedPost post);
    /**
     * Supplies the text for the message view, under the job line.
     */
    protected abstract CharSequence getMilestoneText(Context context, FeedPost post);
    /**
     * Supplies the text for the title view at the top of the card.
     */
    protected abstract CharSequence getRecognitionText(Context context, FeedPost post);

    CelebrationPostCard(FeedPost post, FeedPostState feedState, FeedView callback, boolean showPadding, MessageComponentRenderer messageComponentRenderer) {
        super(post, feedState, callback, showPadding, messageComponentRenderer);
    }

    private void hideImage(CelebrationViewHolder viewHolder) {
        viewHolder.badgeImage.setVisibility(View.GONE);
    }

    private void showImage(CelebrationViewHolder viewHolder, int imageRes) {
        viewHolder.badgeImage.setVisibility(View.VISIBLE);
        viewHolder.badgeImage.setImageResource(imageRes);
    }

    /**
     * Builds a fill-cropped URL centred on the face. The same placeholder resource is used while
     * loading and when the load fails, so a missing or broken photo falls back to the user's
     * avatar resource.
     */
    private void loadImage(CelebrationViewHolder viewHolder, int placeHolderRes, ApiImage profileImage) {
        ImageUrlBuilder imageUrlBuilder = new ImageUrlBuilder(
            profileImage,
            ImageUrlCropMode.Fill.INSTANCE,
            Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE)
        );
        viewHolder.profileImage.setImageUrlBuilder(imageUrlBuilder)
                .withSizing(ImageLoaderFactory.create()
                        .placeholder(placeHolderRes)
                        .error(placeHolderRes))
                .load();
    }

    private void bindJobTitle(CelebrationViewHolder viewHolder, GenericFeedPostData post) {
        // With no source user or an empty job title, the line is hidden and its text cleared. The
        // clear matters because a recycled holder would otherwise keep the previous post's job,
        // and the accessibility description reads this view's text even when it is hidden.
        if (post.getSourceUser() == null || TextUtils.isEmpty(post.getSourceUser().getJobTitle())) {
            viewHolder.jobView.setVisibility(View.GONE);
            viewHolder.jobView.setText(null);
            return;
        }
        viewHolder.jobView.setVisibility(View.VISIBLE);
        viewHolder.jobView.setText(post.getSourceUser().getJobTitle());
    }

    private void setMessage(CelebrationViewHolder viewHolder, CharSequence message) {
        viewHolder.messageView.setText(message);
    }

    private void setTitle(CelebrationViewHolder viewHolder, CharSequence title) {
        viewHolder.titleView.setText(title);
    }

    /**
     * Casts the post data to GenericFeedPostData, so other data types throw ClassCastException.
     * Returns null when there is no source user or when EmptyValues reports the profile image as
     * null or a sentinel.
     */
    protected ApiImage getSourceUserImage(FeedPost feedPost) {
        User user = ((GenericFeedPostData) feedPost.getData()).getSourceUser();
        if (user == null) return null;
        if (EmptyValues.isNullOrSentinel(user.getProfileImage())) return null;
        return user.getProfileImage();
    }

    /**
     * Returns 0 when the post has no source user; otherwise it returns the user's avatar resource,
     * which loadImage uses as the placeholder.
     */
    protected int getSourceUserColor(GenericFeedPostData feedPost) {
        User user = feedPost.getSourceUser();
        if (user == null) return 0;
        return ViewUtils.getAvatarResource(user);
    }

    public class CelebrationBinder {

        private void onProfileClick(User user, View view) {
            callback.showUserProfile(user);
        }

        /**
         * Step order matters: the title, job and message views must hold their final text before
         * setAccessibilityDescription reads them back.
         */
        public void bind(CelebrationViewHolder viewHolder, int position) {
            GenericFeedPostData data = (GenericFeedPostData) getPost().getData();
            User user = data.getSourceUser();
            setTitle(viewHolder, getRecognitionText(viewHolder.itemView.getContext(), getPost()));
            bindJobTitle(viewHolder, data);
            setMessage(viewHolder, getMilestoneText(viewHolder.itemView.getContext(), getPost()));
            loadImage(viewHolder, getSourceUserColor(data), getSourceUserImage(getPost()));
            // A null listener is set when there is no user, which clears any click handler left on
            // a recycled holder.
            viewHolder.profileImage.setOnClickListener(user != null ? view -> onProfileClick(user, view) : null);
            // A result of 0 means the subclass has no badge for this post, so the badge view is
            // hidden rather than showing a stale image.
            if (getBadgeResId(viewHolder.itemView.getContext(), getPost()) != 0) {
                showImage(viewHolder, getBadgeResId(viewHolder.itemView.getContext(), getPost()));
            } else {
                hideImage(viewHolder);
            }
            setAccessibilityDescription(viewHolder);
        }

        private void setAccessibilityDescription(CelebrationViewHolder viewHolder) {
            viewHolder.itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // Joins title, job, date and message with fixed separators. For example, title "A", an
            // empty job, date "B" and message "C" give "A . B. C". dateText comes from the
            // superclass holder.
            viewHolder.itemView.setContentDescription(
                    viewHolder.titleView.getText() + " " +
                            viewHolder.jobView.getText() + ". " +
                            viewHolder.dateText.getText() + ". " +
                            viewHolder.messageView.getText());
        }
    }

    /**
     * One binder per card instance; it reads the card's post, callback and abstract hooks.
     */
    private CelebrationBinder celebrationBinder = new CelebrationBinder();
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // The comment section is bound first; the celebration fields are then filled on the same
        // holder.
        super.bindViewHolder(baseViewHolder, position);
        CelebrationViewHolder viewHolder = (CelebrationViewHolder) baseViewHolder;
        celebrationBinder.bind(viewHolder, position);
    }
}
