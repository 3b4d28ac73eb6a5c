/*
 * Calls a presenter can make on the image list screen: show or hide the image, open a viewer,
 * confirm deletion.
 */
package com.lanmelix.android.commonui.imagepreview.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;

public interface DynamicImageListView extends MvpView {
    void showImage(String imageUrl);

    void openImageViewer(String imageUri);

    void showDeleteConfirmation();

    void hideImage();
}
