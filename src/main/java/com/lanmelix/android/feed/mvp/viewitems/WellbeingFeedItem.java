/*
 * Base for wellbeing feed cards. It holds one post, binds the post's title and subtitle into a
 * WellbeingViewHolder and makes the whole card tappable; a tap asks the FeedView to show a
 * snackbar with the post's route. setItem replaces the post in place, and later binds and taps use
 * the new one. Subclasses reach the post through getCurrentPost and bind their own views after
 * calling the base bindViewHolder.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.feed.responses.WellbeingFeedPost;

import org.jetbrains.annotations.NotNull;

import feed.messages.FeedView;

import kotlin.jvm.internal.Intrinsics;

import listitems.ListItem;

public abstract class WellbeingFeedItem implements ListItem<WellbeingFeedPost> {
    /**
     * There is one binder per item; it is an inner class, so it reads this item's current post on
     * every bind.
     */
    private final WellbeingFeedItem.WellbeingItemBinder binder;
    private final FeedView interactor;
    private WellbeingFeedPost post;

    public WellbeingFeedItem(@NotNull WellbeingFeedPost mWellbeingFeedPost, @NotNull FeedView mFeedControllerInteractor) {
        Intrinsics.checkNotNullParameter(mWellbeingFeedPost, "mWellbeingFeedPost");
        Intrinsics.checkNotNullParameter(mFeedControllerInteractor, "mFeedControllerInteractor");
        this.post = mWellbeingFeedPost;
        this.interactor = mFeedControllerInteractor;
        this.binder = new WellbeingFeedItem.WellbeingItemBinder();
    }

    @NotNull
    @Override
    public WellbeingFeedPost getItem() {
        return this.post;
    }

    @Override
    public void bindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast requires a WellbeingViewHolder; subclasses call this first and bind their extra
        // views afterwards.
        this.binder.bind((WellbeingFeedItem.WellbeingViewHolder) viewHolder, position);
    }

    @NotNull
    protected final FeedView getInteractor() {
        return this.interactor;
    }

    @NotNull
    protected final WellbeingFeedPost getCurrentPost() {
        return this.post;
    }

    @Override
    public long getItemId() {
        // The same post hash gives the same id, so isSameItem treats two items as the same row
        // exactly when their posts' hashes are equal.
        return (long) this.post.hashCode();
    }

    @Override
    public boolean isSameItem(@NonNull ListItem<WellbeingFeedPost> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return this.getItemId() == other.getItemId();
    }

    @Override
    public void setItem(@NotNull WellbeingFeedPost data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.post = data;
    }

    protected final void bindSubtitle(@NotNull WellbeingFeedPost wellbeingFeedPost, @NotNull WellbeingFeedItem.WellbeingViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(wellbeingFeedPost, "wellbeingFeedPost");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        CharSequence subtitle = wellbeingFeedPost.getSubtitle();
        // A null or empty subtitle hides the view with GONE, so the card gives up that space. A
        // non-empty one is shown again, which matters when a recycled holder had it hidden.
        if (subtitle != null && subtitle.length() != 0) {
            viewHolder.getSubtitleView().setVisibility(View.VISIBLE);
            TextView subtitleView = viewHolder.getSubtitleView();
            String text = wellbeingFeedPost.getSubtitle();
            // The subtitle is read a second time, and the empty-string fallback covers a null on
            // that read.
            subtitleView.setText(text == null ? "" : text);
        } else {
            viewHolder.getSubtitleView().setVisibility(View.GONE);
        }

    }

    protected final void bindTitle(@NotNull WellbeingFeedPost wellbeingFeedPost, @NotNull WellbeingFeedItem.WellbeingViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(wellbeingFeedPost, "wellbeingFeedPost");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        viewHolder.getTitleView().setText(wellbeingFeedPost.getTitle());
    }

    @Override
    public boolean isContentSame(@NonNull ListItem<WellbeingFeedPost> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Content equality uses the post's equals and tolerates null on either side.
        return Intrinsics.areEqual(this.post, other.getItem());
    }

    public abstract static class WellbeingViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final TextView titleView;
        @NotNull
        private final TextView subtitleView;

        /**
         * Both lookups fail fast with a null check, so every layout used with these holders must
         * contain the title and subtitle ids.
         */
        public WellbeingViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View title = this.itemView.findViewById(R.id.card_wellbeing_feed_post_title);
            Intrinsics.checkNotNullExpressionValue(title, "itemView.findViewById(R.…ellbeing_feed_post_title)");
            this.titleView = (TextView) title;
            View subtitle = this.itemView.findViewById(R.id.card_wellbeing_feed_post_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitle, "itemView.findViewById(R.…being_feed_post_subtitle)");
            this.subtitleView = (TextView) subtitle;
        }

        @NotNull
        public final TextView getSubtitleView() {
            return this.subtitleView;
        }

        @NotNull
        public final TextView getTitleView() {
            return this.titleView;
        }
    }

    private final class WellbeingItemBinder {
        private void openRoute(WellbeingFeedItem item, View view) {
            Intrinsics.checkNotNullParameter(item, "this$0");
            // Reads the post at tap time, so a setItem after binding changes which route is shown.
            item.getInteractor().showSnackbar(item.getCurrentPost().getRoute());
        }

        public WellbeingItemBinder() {
        }

        public void bind(@NotNull WellbeingFeedItem.WellbeingViewHolder viewHolder, int position) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            WellbeingFeedItem.this.bindTitle(WellbeingFeedItem.this.getCurrentPost(), viewHolder);
            WellbeingFeedItem.this.bindSubtitle(WellbeingFeedItem.this.getCurrentPost(), viewHolder);
            // The listener is set on the whole card and replaced on every bind, so a recycled
            // holder always uses the latest bound item.
            viewHolder.itemView.setOnClickListener((it) -> {
                openRoute(WellbeingFeedItem.this, it);
            });
        }
    }
}
