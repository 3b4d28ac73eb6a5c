/*
 * Applies the fragment's ItemHeightDecoration to each row as it is bound, then defers to
 * LoadingRecyclerAdapter for the usual binding. The decoration is read through the fragment's
 * static accessor, so adapter and list share one instance.
 */
package com.lanmelix.android.hubkitsupport.sanjayscroll.view;

import norrito.factory.CompositionViewHolderFactory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tracking.ItemHeightDecoration;

import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DecoratedAdapter extends LoadingRecyclerAdapter {

    final SanjayScrollNorriToFragment fragment;

    /**
     * Package-private, so only code in this package can create it, as the fragment's bodyAdapter
     * lazy does.
     */
    DecoratedAdapter(SanjayScrollNorriToFragment fragment, CompositionViewHolderFactory compositionViewHolderFactory) {
        super(compositionViewHolderFactory);
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        ItemHeightDecoration itemDecoration = SanjayScrollNorriToFragment.getItemDecoration(fragment);
        final View itemView = holder.itemView;

        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // Runs before super.onBindViewHolder so the item view's layout is set for this position
        // before the content is bound into it.
        itemDecoration.applyWrapContentLayout(itemView, position);
        super.onBindViewHolder(holder, position);
    }
}
