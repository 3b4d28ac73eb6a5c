/*
 * A wellbeing feed card that shows the post image and a count badge on top of the base title,
 * subtitle and tap handling. Its holder is built from a view binding whose root becomes the item
 * view, so the base holder's title and subtitle lookups run against that root.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.feed.responses.WellbeingFeedPost;

import org.jetbrains.annotations.NotNull;

import app.binding.WellbeingFeedPostBinding;

import feed.messages.FeedView;

import image.loader.ImageLoaderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class WellbeingNotificationFeedItem extends WellbeingFeedItem {

    public WellbeingNotificationFeedItem(@NotNull WellbeingFeedPost wellbeingFeedPost, @NotNull FeedView feedControllerInteractor) {
        super(wellbeingFeedPost, feedControllerInteractor);
        Intrinsics.checkNotNullParameter(wellbeingFeedPost, "wellbeingFeedPost");
        Intrinsics.checkNotNullParameter(feedControllerInteractor, "feedControllerInteractor");
    }

    public static final class NotificationViewHolder extends WellbeingFeedItem.WellbeingViewHolder {

        @NotNull
        private final WellbeingFeedPostBinding binding;

        public NotificationViewHolder(@NotNull WellbeingFeedPostBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
            // The placeholder for the image view is set once, when the holder is built.
            viewBinding.feedPostImageView.withSizing(ImageLoaderFactory.create().placeholder(R.drawable.ic_wellbeing_placeholder));
        }

        public static final class NotificationViewHolderDefaults {

            private NotificationViewHolderDefaults() {
            }

        }

        @NotNull
        public final WellbeingFeedPostBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void bindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The base binding runs first; the cast assumes the adapter built a NotificationViewHolder
        // for this layout.
        super.bindViewHolder(viewHolder, position);
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        // The image URL is built from the current post's image and loaded on every bind.
        holder.getBinding().feedPostImageView.setImageUrlBuilder(new ImageUrlBuilder(this.getCurrentPost().getImage(), null, null, null, null, 30, null)).load();
        // A count of zero or below hides the badge. A count above zero, for example 3, shows "3"
        // with a spoken description built from the same value, and the badge must be set VISIBLE
        // again because a recycled holder may have hidden it.
        if (this.getCurrentPost().getCount() > 0) {
            holder.getBinding().iconCountView.setVisibility(View.VISIBLE);
            holder.getBinding().iconCountView.setText(String.valueOf(this.getCurrentPost().getCount()));
            holder.getBinding().iconCountView.setContentDescription(viewHolder.itemView.getContext().getString(R.string.pension_and_benefits_task_content_description, String.valueOf(this.getCurrentPost().getCount())));

        } else {
            holder.getBinding().iconCountView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_wellbeing_notification_feed_post;
    }
}
