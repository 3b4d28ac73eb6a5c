/*
 * Each bind reads the ghostMode flag set by setGhostMode, and then either shows the holder's ghost
 * view and starts its shimmer or hides both. The holder finds these views only in bindViews, which
 * its constructor does not call; until then the ghost view is null and binding leaves the row
 * untouched. Identity and content checks both rely on the post's equals, and the item id relies on
 * its hash.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinFeedPostData;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import listitems.ListItem;

import app.walkthrough.PostActionListener;

/**
 * Base for pelvilin post rows that can show a ghost placeholder, with an optional shimmer, in
 * place of content.
 */
public abstract class PelvilinFeedItem implements ListItem<PelvilinFeedPostData> {
    protected PelvilinFeedPostData post;
    protected PostActionListener controller;
    protected Profile profile;
    protected boolean ghostMode;
    private PelvilinItemBinder binder = new PelvilinItemBinder();

    public PelvilinFeedItem(PelvilinFeedPostData post, PostActionListener controller, Profile profile) {
        this.post = post;
        this.controller = controller;
        this.profile = profile;
    }

    public class PelvilinItemBinder {
        public PelvilinItemBinder() {}

        public void bind(PelvilinViewHolder viewHolder, int position) {
            // Without a ghost view, whether because bindViews was not called or because the layout
            // lacks that id, the bind does nothing at all.
            if (viewHolder.ghostView == null) {
                return;
            }
            if (ghostMode) {
                showGhostMode(viewHolder);
            } else {
                hideGhostMode(viewHolder);
            }
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        binder.bind((PelvilinViewHolder) viewHolder, position);
    }

    @Override
    public PelvilinFeedPostData getItem() {
        return post;
    }

    @Override
    public void setItem(PelvilinFeedPostData post) {
    }

    @Override
    public long getItemId() {
        // The id is the post's hashCode widened to long.
        return post.hashCode();
    }

    @Override
    public boolean isSameItem(@NonNull ListItem<PelvilinFeedPostData> other) {
        return getItem().equals((other.getItem()));
    }

    /**
     * Takes effect only at the next bindViewHolder; nothing on screen changes here.
     */
    public void setGhostMode(boolean GhostMode) {
        this.ghostMode = GhostMode;
    }

    private void showGhostMode(PelvilinViewHolder viewHolder) {
        // The shimmer container is optional, and the ghost view still shows without it.
        if (viewHolder.shimmerContainer != null) {
            viewHolder.shimmerContainer.showShimmer(true);
        }
        viewHolder.ghostView.setVisibility(View.VISIBLE);
    }

    private void hideGhostMode(PelvilinViewHolder viewHolder) {
        // Works in the reverse order of showGhostMode: it hides the ghost first and then stops the
        // shimmer.
        viewHolder.ghostView.setVisibility(View.GONE);
        if (viewHolder.shimmerContainer != null) {
            viewHolder.shimmerContainer.hideShimmer();
        }
    }

    @Override
    public boolean isContentSame(@NonNull ListItem<PelvilinFeedPostData> other) {
        return getItem().equals(other.getItem());
    }

    public static class PelvilinViewHolder extends RecyclerView.ViewHolder {
        private View ghostView;
        private ShimmerFrameLayout shimmerContainer;

        public PelvilinViewHolder(View itemView) {
            super(itemView);
        }

        public void bindViews(View view) {
            ghostView = itemView.findViewById(R.id.card_wellbeing_session_ghost_mode);
            shimmerContainer = (ShimmerFrameLayout) itemView.findViewById(R.id.shimmer_container);
        }
    }
}
