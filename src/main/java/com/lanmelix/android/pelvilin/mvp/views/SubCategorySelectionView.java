/*
 * Declares only the calls a presenter makes on a sub-category picker; holding no state and no
 * code, it fixes no call order, so each implementing screen decides how the calls combine.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import items.ListItem;

import java.util.List;

/**
 * View for picking sub-categories: the list, the selection state, and the result of saving.
 */
public interface SubCategorySelectionView extends MvpView {

    void showCategories(List<ListItem> subcategories);

    void notifyItemChangedAt(int position);

    void enableSelectionLimit();

    void disableSelectionLimit();

    void toggleSelectionLock();

    void showMaxSelectedMessage(int maxNumberSelected);

    /**
     * Both announce calls take the category itself, not a list position as notifyItemChangedAt
     * does.
     */
    void announceSelected(PelvilinCategory item);

    void announceDeselected(PelvilinCategory item);

    void onSelectionCleared();

    void resetSelection();
}
