/*
 * Builds header and subcategory rows from a category list, tracks which subcategories the user
 * picks up to a limit, and saves the pick to the user's profile. Each subcategory row gets this
 * presenter as its listener, so taps come back through onImageCategory. That method adds or
 * removes CategoryImage entries and updates the view's limit state, announcements and the changed
 * row. saveSelectedCategories sends only the first selected id through updateProfile. The view is
 * cleared on success, and on error it may be reset depending on the error code. The save
 * subscription is disposed in detach.
 */
package app.pelvilin.presenters;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.user.parameters.ProfileBody;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;
import com.lanmelix.android.pelvilin.mvp.views.SubCategorySelectionView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.wellbeing2.PelvilinCategoryCallback;
import user.UserDataManager;
import items.ListItem;
import mvp.presenter.BasePresenter;
import app.pelvilin.session.CategoryImage;
import app.recycler.BundleWrapper;
import wellbeing.SubcategoryHeaderItem;
import wellbeing.SubcategoryItem;

public class SubCategorySelectionPresenter extends BasePresenter<SubCategorySelectionView, BundleWrapper>
        implements SubCategorySelectionContract, PelvilinCategoryCallback.ImagePelvilinCallback {

    private Disposable subscription;
    /**
     * The caller's own list object, changed in place here, so the caller sees every add, remove
     * and clear.
     */
    private List<CategoryImage> selectedCategories;
    private int maxSelections;
    private UserDataManager repository;

    public SubCategorySelectionPresenter(List<CategoryImage> selectedCategories, int maxSelections,
                                         UserDataManager repository) {
        this.selectedCategories = selectedCategories;
        this.maxSelections = maxSelections;
        this.repository = repository;
    }

    private boolean addSelection(ApiImage image, PelvilinCategory category) {
        boolean added = false;
        // With maxSelections 3 and 3 already picked, nothing is added, the limit message is shown,
        // and false is returned, so onImageCategory skips the confirm step.
        if (selectedCategories.size() < maxSelections) {
            selectedCategories.add(new CategoryImage(image, category));
            added = true;
        } else {
            getView().showMaxSelectedMessage(maxSelections);
        }

        // Runs even when the add is refused, so the view's limit state always matches the list.
        updateSelectionState();
        return added;
    }

    private void updateSelectionState() {
        if (selectedCategories.size() == 0) {
            getView().disableSelectionLimit();
        } else {
            getView().enableSelectionLimit();
        }
    }

    private void removeSelection(PelvilinCategory category) {
        // Removes the first entry whose category is equal, then returns at once; carrying on with
        // the loop after the remove would raise ConcurrentModificationException.
        for (CategoryImage selectedCategory : selectedCategories) {
            if (selectedCategory.getCategory().equals(category)) {
                selectedCategories.remove(selectedCategory);
                return;
            }
        }
    }

    // Only the first selected category is sent
    private List<String> selectedCategoryIds() {
        List<String> categoryIds = new ArrayList<>();
        // Needs at least one selection, because on an empty list get(0) throws
        // IndexOutOfBoundsException.
        categoryIds.add(selectedCategories.get(0).getCategory().getId().toString());
        return categoryIds;
    }

    @Override
    public void showSubCategories(List<PelvilinCategory> categories) {
        // Any earlier picks are dropped each time the rows are rebuilt.
        selectedCategories.clear();
        List<ListItem> items = new ArrayList<>();
        for (PelvilinCategory category : categories) {
            items.add(new SubcategoryHeaderItem(category));
            // A category with null subcategories produces only its header row. Each subcategory
            // row carries its parent's icon.
            if (category.getSubCategories() != null) {
                for (PelvilinCategory subCategory : category.getSubCategories()) {
                    items.add(new SubcategoryItem(category.getIcon(), subCategory, this));
                }
            }
        }

        getView().showCategories(items);
    }

    @Override
    public boolean hasSingleSelection() {
        return selectedCategories.size() == 1;
    }

    @Override
    public void saveSelectedCategories() {
        final ProfileBody body = ProfileBody.buildProfileBodyForPelvilinCategories(selectedCategoryIds());

        repository.updateProfile(body)
                .subscribe(new SingleObserver<LifeWorksResponse<Profile>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that detach can dispose it; a second save replaces the earlier
                        // reference.
                        subscription = d;
                    }

                    @Override
                    public void onSuccess(LifeWorksResponse<Profile> response) {
                        getView().onSelectionCleared();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                        // Errors that are not LifeWorksThrowable only go to handleError. For a
                        // LifeWorksThrowable, code -2001 keeps the current selection and every
                        // other code resets it.
                        if (e instanceof LifeWorksThrowable) {
                            if (((LifeWorksThrowable) e).getErrorCode() != -2001) {
                                getView().resetSelection();
                            }
                        }
                    }
                });
    }

    @Override
    public void onImageCategory(
            ApiImage image,
            PelvilinCategory category,
            int position,
            boolean selected,
            PelvilinCategoryCallback.ActionCallback callback) {
        // selected means the row was already picked, so this branch deselects it.
        if (selected) {
            removeSelection(category);
            selectedCategories.remove(category);
            updateSelectionState();
            getView().announceDeselected(category);
            callback.onCancel();
        } else {
            // The row is confirmed and announced only when the add succeeded; a refused add still
            // toggles the lock and refreshes the row below.
            if (addSelection(image, category)) {
                callback.onConfirm();
                getView().announceSelected(category);
            }
        }

        // Runs for both selecting and deselecting.
        getView().toggleSelectionLock();
        getView().notifyItemChangedAt(position);
    }

    @Override
    public void detach() {
        // Null until the first save.
        if (subscription != null) {
            subscription.dispose();
        }
        // The save is disposed before the base detach runs.
        super.detach();
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.PelvilinSubCategories.INSTANCE;
    }
}
