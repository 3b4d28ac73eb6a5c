/*
 * Presenter contract for picking subcategories: it renders them from a category list, reports
 * whether exactly one is selected, and saves that selection.
 */
package app.pelvilin.presenters;

import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;
import com.lanmelix.android.pelvilin.mvp.views.SubCategorySelectionView;

import java.util.List;

import mvp.presenter.PresenterContract;
import app.recycler.BundleWrapper;

public interface SubCategorySelectionContract extends PresenterContract<SubCategorySelectionView, BundleWrapper> {
    void showSubCategories(List<PelvilinCategory> pelvilinCategories);

    boolean hasSingleSelection();

    void saveSelectedCategories();
}
