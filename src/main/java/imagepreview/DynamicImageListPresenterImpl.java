/*
 * Keeps an ordered, duplicate-free list of image paths capped at maxImages and tells the view to
 * show each newly added image. Deletion takes two steps: markPendingRemoval remembers the newest
 * image and asks for confirmation, then removePendingImage removes it. Only the pending path is
 * written to and read back from the BundleWrapper; the list itself is not.
 */
package imagepreview;

import com.lanmelix.android.commonui.imagepreview.mvp.views.DynamicImageListView;

import java.util.ArrayList;
import java.util.List;

import app.recycler.BundleWrapper;

import logging.Logger;

import mvp.presenter.BasePresenter;

public class DynamicImageListPresenterImpl extends BasePresenter<DynamicImageListView, BundleWrapper> implements DynamicImageListPresenter {
    private final static String EXTRA_PENDING_IMAGE_TO_REMOVE =
            "com.lanmelix.android.commonui.imagepreview.mvp.presenters.DynamicImageListPresenterImpl;EXTRA_PENDING_IMAGE_TO_REMOVE";

    private ArrayList<String> images = new ArrayList<>();

    private String pendingImage;

    private int maxImages;

    public DynamicImageListPresenterImpl(int maxImages) {
        // Values of zero or below become 1, so the cap is at least one image.
        this.maxImages = maxImages > 0 ? maxImages : 1;
    }

    @Override
    public void showLastImage() {
        DynamicImageListView view = getView();
        // Throws IndexOutOfBoundsException when no image has been added; markPendingRemoval has
        // the same precondition.
        view.openImageViewer(images.get(images.size() - 1));
    }

    @Override
    public void attachView(DynamicImageListView view, BundleWrapper savedInstanceState) {
        super.attachView(view, savedInstanceState);

        if (savedInstanceState.hasKey(EXTRA_PENDING_IMAGE_TO_REMOVE)) {
            pendingImage = savedInstanceState.getString2(EXTRA_PENDING_IMAGE_TO_REMOVE);
        }
    }

    @Override
    public void restoreState(BundleWrapper outState) {
        super.restoreState(outState);

        outState.putString2(EXTRA_PENDING_IMAGE_TO_REMOVE, pendingImage);
    }

    @Override
    public void addImage(String image) {
        if (!images.contains(image)) {
            // At the cap the newest entry is replaced, not the oldest: with maxImages 2 and [a,
            // b], adding c gives [a, c].
            if (images.size() >= maxImages) {
                images.remove(images.size() - 1);
            }
            images.add(image);

            String imageToShow = images.get(images.size() - 1);
            getView().showImage(imageToShow);
        }
    }

    @Override
    public void markPendingRemoval() {
        ArrayList<String> images = this.images;
        pendingImage = images.get(images.size() - 1);
        getView().showDeleteConfirmation();
    }

    @Override
    public List<String> getImages() {
        // Returns the live list, so changes made by the caller alter this presenter's state.
        return images;
    }

    @Override
    public void removePendingImage() {
        if (pendingImage != null && images.contains(pendingImage)) {
            images.remove(pendingImage);
            getView().hideImage();
            Logger.log("Deleting %s ", pendingImage);
        }
    }
}
