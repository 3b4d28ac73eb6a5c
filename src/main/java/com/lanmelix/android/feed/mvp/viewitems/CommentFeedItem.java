/*
 * Shows one comment on a feed post as a list row: author avatar, name, rendered message and
 * relative time. The item keeps the comment inside an inner CommentBinder, so getItem and setItem
 * read and replace the binder's field, and each bind draws from whichever comment is current. Taps
 * on the name or the avatar ask the FeedView to show the author's profile, and the message text
 * goes through the MessageComponentRenderer with links enabled.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedPostComment;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import feed.messages.FeedView;
import image.loader.ImageLoaderFactory;
import listitems.ListItem;
import rendering.MessageComponentRenderer;
import relativetime.RelativeTimeFormatter;
import app.ui2.ViewUtils;
import appcore.EmptyValues;
import app.ui.views.TextViewKt;

import java.util.Collections;

public class CommentFeedItem implements ListItem<FeedPostComment> {

    private CommentBinder binder;
    private FeedView interactor;
    private MessageComponentRenderer formatter;

    public CommentFeedItem(FeedPostComment comment, FeedView interactor, MessageComponentRenderer formatter) {
        binder = new CommentBinder(comment);
        this.interactor = interactor;
        this.formatter = formatter;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the adapter created a CommentViewHolder for this item's layout.
        binder.bind(((CommentViewHolder) viewHolder), position);
    }

    @Override
    public FeedPostComment getItem() {
        return binder.comment;
    }

    @Override
    public long getItemId() {
        // The row id is the hash of the comment id widened to long, so it stays stable when the
        // comment's content changes.
        return getItem().getId().hashCode();
    }

    @Override
    public boolean isSameItem(@NonNull ListItem<FeedPostComment> other) {
        // Identity is decided by comment id, while isContentSame compares the whole comment with
        // equals.
        return getItem().getId().equals((other.getItem().getId()));
    }

    @Override
    public void setItem(FeedPostComment comment) {
        // Replaces the comment the binder draws from; the row on screen changes only at the next
        // bind.
        binder.comment = comment;
    }

    @Override
    public boolean isContentSame(@NonNull ListItem<FeedPostComment> other) {
        return getItem().equals(other.getItem());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_comment_list_item;
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView commentView;
        TextView timeView;
        private CircleApiImageView avatar;
        private View divider;

        public CommentViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View view) {
            // The avatar and divider are found through itemView and the other views through view;
            // the constructor passes itemView, so both lookups search the same tree.
            avatar = (CircleApiImageView) itemView.findViewById(R.id.view_comment_item_user_imageview);
            nameView = (TextView) view.findViewById(R.id.view_comment_item_user_comment_name);
            commentView = (TextView) view.findViewById(R.id.view_comment_item_user_comment);
            timeView = (TextView) view.findViewById(R.id.view_comment_item_user_comment_time);
            divider = itemView.findViewById(R.id.view_comment_item_user_divider);
        }
    }

    public class CommentBinder {

        private FeedPostComment comment;

        public CommentBinder(FeedPostComment comment) {
            this.comment = comment;
        }

        private void bindText(CommentViewHolder viewHolder, FeedPostComment comment) {
            viewHolder.nameView.setText(comment.getSourceUser().getFullName());
            // Tapping the name opens the profile of the author of the comment captured at bind
            // time.
            viewHolder.nameView.setOnClickListener(view -> openProfile(comment, view));
            // Message components are rendered to text, and then links in the view are made
            // clickable.
            viewHolder.commentView.setText(formatter.render(comment.getMessageComponentList(), true));
            TextViewKt.enableLinks(viewHolder.commentView);
            // The creation time in milliseconds becomes a relative-time label, which is resolved
            // to text through the view's context.
            viewHolder.timeView.setText(new RelativeTimeFormatter(comment.getCreationDate().getTime()).formatLabel().resolve(viewHolder.timeView.getContext()));
        }

        private void openProfile(FeedPostComment comment, View view) {
            interactor.showUserProfile(comment.getSourceUser());
        }

        /**
         * This overload serves the avatar tap, which has the user rather than the comment.
         */
        private void openProfile(User user, View view) {
            interactor.showUserProfile(user);
        }

        private void setPlaceholderAvatar(CommentViewHolder holder, int thePlaceholder) {
            holder.avatar.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), thePlaceholder));
        }

        private void loadAvatar(CommentViewHolder holder, String profileImage, int placeholder, View.OnClickListener listener) {
            // Loads the profile image URL template, cropped to fill and centred on a face, with
            // the given placeholder drawable.
            holder.avatar.setImageUrlBuilder(
                    new ImageUrlBuilder(profileImage,
                            ImageUrlCropMode.Fill.INSTANCE,
                            Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE)))
                    .withSizing(ImageLoaderFactory.create().placeholder(placeholder).build())
                    .load();

            holder.avatar.setOnClickListener(listener);
        }

        private void bindAvatar(CommentViewHolder viewHolder, User user) {
            // A URL is loaded only when the profile image is neither null nor the sentinel. The
            // placeholder branch clears the click listener.
            if (!EmptyValues.isNullOrSentinel(user.getProfileImage())) {
                loadAvatar(viewHolder, user.getProfileImage().getUrlTemplate(), ViewUtils.getAvatarResource(user), view -> openProfile(user, view));
            } else {
                setPlaceholderAvatar(viewHolder, ViewUtils.getAvatarResource(user));
                viewHolder.avatar.setOnClickListener(null);
            }
        }

        public void bind(CommentViewHolder holder, int position) {
            // The divider is made visible on every bind, so a recycled holder never keeps an
            // earlier visibility.
            holder.divider.setVisibility(View.VISIBLE);
            bindText(holder, comment);
            bindAvatar(holder, comment.getSourceUser());
        }
    }
}
