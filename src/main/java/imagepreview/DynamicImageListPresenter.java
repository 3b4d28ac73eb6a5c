package imagepreview;

import com.lanmelix.android.commonui.imagepreview.mvp.views.DynamicImageListView;

import java.util.List;

import app.recycler.BundleWrapper;

import mvp.presenter.PresenterContract;

/**
 * Presenter for dynamic image list
 */

public interface DynamicImageListPresenter extends PresenterContract<DynamicImageListView, BundleWrapper> {
    /**
     * Show latest image added
     */
    void showLastImage();

    /**
     * Add a new image to the list
     *
     * @param imagePath Path of the image to add
     */
    void addImage(String imagePath);

    /**
     * Mark the most recently added image to be removed
     */
    void markPendingRemoval();

    /**
     * Image paths in the order they were added.
     */
    List<String> getImages();

    /**
     * Removes the image recorded by markPendingRemoval, if it is still listed.
     */
    void removePendingImage();
}
