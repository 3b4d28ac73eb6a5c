package com.lanmelix.android.commonui.mvptemplates.v1.views;

import java.util.List;

/**
 * Interface that contains methods to control list of view items
 * @param <TYPE> type of entities to be observed in view
 */
@Deprecated
public interface CollectionView<TYPE> extends LoadingView<List<TYPE>> {
    /**
     * Clears items from adapter
     */
    void clearItems();

    /**
     * Shows loading footer view
     */
    void showLoadingFooter();

    /**
     * Hides loading footer view
     */
    void hideLoadingFooter();

    /**
     * @return <code>true</code> if list of items is empty
     */
    boolean isEmpty();

    /**
     * Shows empty layout view.
     */
    void showEmpty();

    /**
     * Displays the list of items.
     */
    void showList();
}
