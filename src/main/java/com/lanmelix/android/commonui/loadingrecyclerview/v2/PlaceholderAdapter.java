/*
 * A ListItem that reports a fixed number of rows and binds nothing into them. Every instance has
 * the same constant id, and both diff checks return true for any other item. The view holder
 * starts the shimmer effect when its view is a ShimmerFrameLayout.
 */
package com.lanmelix.android.commonui.loadingrecyclerview.v2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import listing.ListItem;

public class PlaceholderAdapter implements ListItem {

    /**
     * Taken from the constructor as is; no range check is done.
     */
    private int itemCount = 0;

    public PlaceholderAdapter(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public Object createPayload() {
        // A fresh object each time; bindPayload ignores whatever it receives.
        return new Object();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindPayload(Object payload) {

    }

    @Override
    public long getItemId() {
        // The same constant for every instance.
        return 8151520;
    }

    @Override
    public boolean areItemsTheSame(ListItem other) {
        // Returns true for any other item, whatever its type or count.
        return true;
    }

    @Override
    public boolean areContentsTheSame(ListItem other) {
        return true;
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);

            // The shimmer starts when the holder is created; other view types are left unchanged.
            if (itemView instanceof ShimmerFrameLayout) {
                ((ShimmerFrameLayout) itemView).showShimmer(true);
            }
        }
    }
}
