package com.lanmelix.android.pelvilin.mvp.views;

/**
 * The sub-category selection screen shown as a walkthrough step.
 */
public interface SubCategoriesView extends SubCategorySelectionView {
}
