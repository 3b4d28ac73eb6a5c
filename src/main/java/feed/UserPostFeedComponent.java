/*
 * Shows a member's own post as a feed card with comments: a clickable bold name, job title, avatar
 * and the message text. bindViewHolder runs the parent binding first. UserPostBinder then reads
 * the source user from the shared post, fills these views and wires both the name and the avatar
 * to open the profile. Last, it builds one spoken description for the whole item from the texts
 * now on screen, including the group and date set by the parent binding.
 */
package feed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.Collections;

import appcore.EmptyValues;

import image.loader.ImageLoaderFactory;

import app.ui.views.ViewExtensionsKt;

import app.ui2.ViewUtils;

import feed.messages.FeedPostState;
import feed.messages.FeedView;

import rendering.MessageComponentRenderer;

/**
 * Feed Component for a generic user post
 */
public class UserPostFeedComponent extends FeedPostCommentsComponent {
    private class UserPostBinder {
        public UserPostBinder() {
        }

        private CharSequence buildUserName(final User user, final FeedView callback) {
            // The name is wrapped in a ClickableSpan whose empty updateDrawState keeps the default
            // link colour and underline off, so it looks like plain text.
            SpannableString clickableName = new SpannableString(user.getFullName());

            ClickableSpan userClicked = new ClickableSpan() {
                public void onClick(View view) {
                    callback.showUserProfile(user);
                }

                public void updateDrawState(TextPaint ds) {
                }
            };
            clickableName.setSpan(userClicked, 0, clickableName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Copying into a new SpannableString keeps the clickable span and adds a bold span
            // over the full name.
            SpannableString boldName = new SpannableString(clickableName);
            boldName.setSpan(new StyleSpan(Typeface.BOLD), 0, boldName.length(), 0);
            return boldName;
        }

        /**
         * Opens the user profile
         */
        private void onUserClick(User user, View view) {
            callback.showUserProfile(user);
        }

        private void updateContentDescription(UserPostViewHolder holder) {
            // Reads the group and date texts set by the parent binding, so this must run after it;
            // the parts are joined with single and double spaces.
            holder.itemView.setContentDescription(holder.nameText.getText() + " " +
                    holder.jobTitleText.getText() + " " +
                    holder.groupName.getText() + "  " +
                    holder.dateText.getText() + "  " +
                    holder.contentText.getText());
            holder.jobTitleText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        public void bindViewHolder(UserPostViewHolder holder, int position) {
            GenericFeedPostData data = (GenericFeedPostData) post.getData();
            User sourceUser = data.getSourceUser();

            // The source user must be non-null here, since its name, job title and image are read
            // without checks.
            holder.nameText.setText(buildUserName(sourceUser, callback));
            holder.jobTitleText.setText(sourceUser.getJobTitle());

            // Falls back to the avatar resource when the profile image is null, the sentinel value
            // or has an empty URL template; the same resource is the placeholder while the real
            // image loads.
            if (EmptyValues.isNullOrSentinel(sourceUser.getProfileImage()) || TextUtils.isEmpty(sourceUser.getProfileImage().getUrlTemplate())) {
                holder.pictureView.setImageResource(ViewUtils.getAvatarResource(sourceUser));
            } else {
                holder.pictureView.setImageUrlBuilder(new ImageUrlBuilder(sourceUser.getProfileImage(), ImageUrlCropMode.Fill.INSTANCE, Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE)))
                        .withSizing(ImageLoaderFactory.create().placeholder(ViewUtils.getAvatarResource(sourceUser)).build()).load();
            }
            // The avatar tap and the name span both open the same profile through
            // callback.showUserProfile.
            holder.pictureView.setOnClickListener(view -> onUserClick(sourceUser, view));
            holder.contentText.setText(formatMessages(data.getMessageComponentList()));
            updateContentDescription(holder);
        }
    }

    private UserPostBinder binder = new UserPostBinder();

    public UserPostFeedComponent(FeedPost post, FeedPostState session, FeedView callback, boolean expandText, MessageComponentRenderer tracker) {
        super(post, session, callback, expandText,tracker);
    }

    @Override
    public int getLayoutRes() {
        // Any non-null image picks the image layout, while the base binding still skips an image
        // that is the sentinel or has an empty URL template.
        return ((GenericFeedPostData) post.getData()).getImage() != null ? R.layout.component_feed_user_post : R.layout.component_feed_user_post_no_image;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        // Parent binding comes first so the header texts are set before the content description is
        // built.
        this.binder.bindViewHolder((UserPostViewHolder) holder, position);
    }

    @Override
    protected int getHintResId() {
        return R.string.fragment_feed_post_comment_field_generic_hint;
    }

    /**
     * {@link FeedPostCommentsComponent.CommentViewHolder} for a user post
     */
    public static class UserPostViewHolder extends CommentViewHolder {
        private TextView nameText;
        private TextView jobTitleText;
        private TextView contentText;
        private CircleApiImageView pictureView;

        public UserPostViewHolder(View parent) {
            super(parent);
            // Views are looked up during construction, so the fields are set before any bind.
            bindViews(parent);
        }

        @Override
        public void bindViews(View itemViewContainer) {
            super.bindViews(itemViewContainer);
            nameText =  itemViewContainer.findViewById(R.id.view_feed_post_name);
            // Link movement lets the clickable name span receive taps.
            nameText.setMovementMethod(LinkMovementMethod.getInstance());
            ViewExtensionsKt.setFocusableAndAccessible(nameText, true);
            jobTitleText =  itemViewContainer.findViewById(R.id.view_feed_celebration_job);
            contentText = itemViewContainer.findViewById(R.id.view_feed_post_text_content);
            // The content text also gets link movement so spans in the rendered message can be
            // tapped.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            pictureView = itemViewContainer.findViewById(R.id.view_feed_post_user_picture);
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
