package com.lanmelix.android.feed.mvp.viewitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

import app.binding.WellbeingFeedPostBinding;

import loadinglist.ViewHolderFactory;

/**
 * A view holder factory that provides view holders for all of the different
 * view types that can be shown in the wellbeing feed carousel.
 */
public final class WellbeingFeedViewHolderFactory implements ViewHolderFactory {

    /**
     * viewType is the layout resource id returned by each item's getLayoutId. Any unlisted id
     * throws.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        WellbeingFeedItem.WellbeingViewHolder viewHolder;

        switch (viewType) {
            case R.layout.card_wellbeing_activity_feed_post:
                viewHolder = new WellbeingActivityFeedItem.WellbeingActivityViewHolder(inflateView(parent, viewType));
                break;
            case R.layout.card_wellbeing_notification_feed_post:
                // The notification holder is inflated through its binding with the parent,
                // like the other two types.
                viewHolder = new WellbeingNotificationFeedItem.NotificationViewHolder(WellbeingFeedPostBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            case R.layout.card_wellbeing_thumbnail_feed_post:
                viewHolder = new ThumbnailFeedItem.ThumbnailViewHolder(inflateView(parent, viewType));
                break;
            default:
                throw new RuntimeException("Unsupported Wellbeing Feed Carousel ViewType!");
        }

        return viewHolder;
    }

    /**
     * attachToRoot is false. The parent only supplies layout params.
     */
    private View inflateView(@NonNull final ViewGroup parent, @LayoutRes final int layoutId) {
        return LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
    }
}
