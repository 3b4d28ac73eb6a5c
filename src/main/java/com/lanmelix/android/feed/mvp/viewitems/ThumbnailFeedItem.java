/*
 * A wellbeing feed card that adds a post image to the title, subtitle and tap handling bound by
 * WellbeingFeedItem. The holder finds the image view and sets its placeholder once; each bind then
 * lets the base class bind first and loads the current post's image through an inner binder.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.feed.responses.WellbeingFeedPost;

import org.jetbrains.annotations.NotNull;

import feed.messages.FeedView;

import image.loader.ImageLoaderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailFeedItem extends WellbeingFeedItem {
    private final ThumbnailImageBinder imageBinder;

    public ThumbnailFeedItem(@NotNull WellbeingFeedPost wellbeingFeedPost, @NotNull FeedView feedControllerInteractor) {
        super(wellbeingFeedPost, feedControllerInteractor);
        Intrinsics.checkNotNullParameter(wellbeingFeedPost, "wellbeingFeedPost");
        Intrinsics.checkNotNullParameter(feedControllerInteractor, "feedControllerInteractor");
        this.imageBinder = new ThumbnailImageBinder();
    }

    public static final class ThumbnailViewHolder extends WellbeingFeedItem.WellbeingViewHolder {
        private final ApiImageView image;

        public ThumbnailViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View imageView = this.itemView.findViewById(R.id.view_wellbeing_feed_post_image_view);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.…ing_feed_post_image_view)");
            this.image = (ApiImageView) imageView;
            // The placeholder is set once per holder, so every later bind reuses this same
            // image-loader setup.
            image.withSizing(ImageLoaderFactory.create().placeholder(R.drawable.ic_challenge_big));
        }

        public static final class ThumbnailViewHolderDefaults {

            private ThumbnailViewHolderDefaults() {
            }

        }

        @NotNull
        public final ApiImageView getImage() {
            return this.image;
        }
    }

    private final class ThumbnailImageBinder {
        public ThumbnailImageBinder() {
        }

        public final void bind(@NotNull ThumbnailFeedItem.ThumbnailViewHolder viewHolder, int position) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            // Only the post image is passed to the URL builder and the other arguments are null;
            // the resulting URL is then loaded into the view.
            viewHolder.getImage().setImageUrlBuilder(new ImageUrlBuilder(ThumbnailFeedItem.this.getCurrentPost().getImage(), null, null, null, null, 30, null)).load();
        }
    }

    @Override
    public void bindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The base binding of title, subtitle and click runs before the image load; the cast
        // requires the holder built for this item's layout.
        super.bindViewHolder(viewHolder, position);
        this.imageBinder.bind((ThumbnailFeedItem.ThumbnailViewHolder) viewHolder, position);
    }

    @Override
    public int getLayoutId() {
        // The adapter inflates this layout for the card; it must contain the title, subtitle and
        // image ids that the holders look up.
        return R.layout.card_wellbeing_thumbnail_feed_post;
    }
}
