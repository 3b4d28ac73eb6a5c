package com.lanmelix.android.brabevo.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

import java.util.List;

import listitems.ListItem;

/**
 * Implemented by BrabeVoFragment. Its methods use the binding and adapter, which exist only
 * while the view does.
 */
public interface BrabeVoView extends MvpView {
    /**
     * allow adapter set items for categories
     * @param allItems the category items to show
     */
    void showCategories(List<ListItem> allItems);

    /**
     * hide the refreshing circle from swipe layout
     */
    void hideRefreshing();

    /**
     * notify adapter set empty state
     */
    void showEmptyState();
}
