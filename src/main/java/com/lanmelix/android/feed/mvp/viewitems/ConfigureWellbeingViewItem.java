/*
 * Shows a feed card whose single button is wired to the feed listener's onLoadMore. The item is
 * built with a PostActionListener, which goes both to the PelvilinFeedItem base and to an inner
 * ConfigureClickBinder. On each bind, the base class binds first, then the binder attaches the
 * click handler to the holder's button.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import app.walkthrough.PostActionListener;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinFeedPostData;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

public class ConfigureWellbeingViewItem extends PelvilinFeedItem {

    private ConfigureClickBinder clickBinder;

    public ConfigureWellbeingViewItem(PelvilinFeedPostData postData, PostActionListener controller, Profile profile) {
        super(postData, controller, profile);
        // The binder shares the controller given to the item, so a tap reaches the same listener
        // the base class received.
        this.clickBinder = new ConfigureClickBinder(controller);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        // The holder must be a ConfigureWellbeingViewHolder, or this cast throws
        // ClassCastException.
        clickBinder.bindClick((ConfigureWellbeingViewHolder)holder, position);
    }


    @Override
    public int getLayoutId() {
        // FeedViewHolderFactory.createViewHolder has a case for this same id and wraps it in the
        // shared post card.
        return R.layout.card_configure_wellbeing;
    }

    public static class ConfigureWellbeingViewHolder extends PelvilinFeedItem.PelvilinViewHolder {

        View configureButton;

        public ConfigureWellbeingViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        @Override
        public void bindViews(View itemView) {
            super.bindViews(itemView);
            this.configureButton = itemView.findViewById(R.id.card_configure_wellbeing_button);
        }
    }

    public class ConfigureClickBinder {

        private PostActionListener feedListener;

        public ConfigureClickBinder(PostActionListener feedListener) {
            this.feedListener = feedListener;
        }

        private void onConfigureClicked(View view) {
            feedListener.onLoadMore();
        }

        public void bindClick(ConfigureWellbeingViewHolder holder, int position) {
            // Each bind replaces the button's previous listener, so a recycled holder never keeps
            // a tap handler from an earlier item.
            holder.configureButton.setOnClickListener(this::onConfigureClicked);
        }

    }
}
