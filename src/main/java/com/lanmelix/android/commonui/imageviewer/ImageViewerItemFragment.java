/*
 * Shows one image at original size and, depending on two flags, offers save and share actions in
 * the options menu. newInstance stores the URL and flags in the fragment arguments, and onCreate
 * reads them back and turns on the options menu only when at least one flag is set. Saving goes
 * through a permission request whose success callback starts the download. Sharing runs an RxJava
 * Single that yields an intent, showing a loading menu item in place of the share item until it
 * finishes, and the subscription is kept so onStop can cancel it and restore the menu.
 */
package com.lanmelix.android.commonui.imageviewer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsFragment;
import com.lanmelix.android.commonui.widgets.imageview.api.LoadingApiImageView;
import com.lanmelix.android.commonutils.ImageShareHelper;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.android.commonutils.MediaDownloader;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlSize;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import image.loader.ImageLoaderFactory;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import java.util.Collections;

import permission.PermissionRequester;

/**
 * Shows a single image inside a fragment, with optional save and share actions.
 */
public class ImageViewerItemFragment extends BaseAnalyticsFragment {

    /**
     * Argument keys; KEY_API_IMAGES holds the single image URL passed to newInstance.
     */
    protected static final String KEY_API_IMAGES = "com.lanmelix.android.commonui.imageviewer.ImageViewerItemFragment;EXTRA_API_IMAGES";
    protected static final String KEY_API_DOWNLOADABLE = "com.lanmelix.android.commonui.imageviewer.ImageViewerItemFragment;EXTRA_API_DOWNLOADABLE";
    protected static final String KEY_API_SHAREABLE = "com.lanmelix.android.commonui.imageviewer.ImageViewerItemFragment;EXTRA_API_SHAREABLE";

    /**
     * Filled from the arguments in onCreate, so they are unset before that point.
     */
    private String imageUrl;
    private boolean downloadable;
    private boolean shareable;

    /**
     * Holds the running share subscription; null when no share is pending, and onStop relies on
     * that to decide whether to reset the menu.
     */
    private Disposable disposable;

    /**
     * Captured in onPrepareOptionsMenu and null until then, or for good if the menu was never
     * enabled, which is why the visibility setters check for null.
     */
    private MenuItem shareMenuItem;
    private MenuItem loadingMenuItem;

    /**
     * The storage permission, the explanation text and two callbacks are handed to
     * PermissionRequester: onSaveSucceeded and onSaveFailed as method references.
     */
    private void saveImage() {
        new PermissionRequester(
                new Left("android.permission.WRITE_EXTERNAL_STORAGE"),
                new StringRes(R.string.permission_external_storage_explanation, Collections.emptyList()),
                this::onSaveSucceeded,
                this::onSaveFailed
        ).request(this);
    }

    /**
     * Returns Unit.INSTANCE because the callbacks are Kotlin functions returning Unit.
     */
    private Unit onSaveSucceeded() {
        // Downloads the same URL the page displays, built by buildImageUrl at original size.
        MediaDownloader.downloadFile(requireContext(), buildImageUrl().buildUrl());
        // The confirmation toast is shown as soon as downloadFile returns.
        Toast.makeText(getContext(), R.string.dictionary_save_image, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    private Unit onSaveFailed() {
        Toast.makeText(getContext(), R.string.directory_could_not_save_image, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    /**
     * doOnSubscribe swaps the share item for the loading item before the work starts; both
     * onSuccess and onError swap them back, so the menu is restored on either outcome.
     */
    private void shareImage() {
        ImageShareHelper.shareImage(requireContext(), buildImageUrl().buildUrl())
                .doOnSubscribe(this::onShareSubscribed)
                .subscribe(new SingleObserver<Intent>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept in the field so onStop can dispose it if the user leaves before the
                        // share intent is ready.
                        ImageViewerItemFragment.this.disposable = disposable;
                    }

                    @Override
                    public void onSuccess(Intent intent) {
                        setShareItemVisible(true);
                        setLoadingItemVisible(false);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        setShareItemVisible(true);
                        setLoadingItemVisible(false);
                        Toast.makeText(requireContext(), getString(R.string.dictionary_generic_error_message_to_user), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Used for display, save and share alike, so all three use the same URL: no crop mode, no
     * extra options, inferred format, original size.
     */
    @NonNull
    private ImageUrlBuilder buildImageUrl() {
        return new ImageUrlBuilder(
                imageUrl,
                ImageUrlCropMode.None.INSTANCE,
                Collections.emptySet(),
                ApiImage.ImageFormat.INFERRED,
                ImageUrlSize.Original.INSTANCE);
    }

    /**
     * Declares Exception because it is passed as the RxJava Consumer for doOnSubscribe, whose
     * accept method declares it.
     */
    private void onShareSubscribed(Disposable disposable) throws Exception {
        setShareItemVisible(false);
        setLoadingItemVisible(true);
    }

    /**
     * Arguments are used instead of constructor parameters because the fragment manager restores
     * them when it recreates the fragment.
     */
    public static ImageViewerItemFragment newInstance(String url, boolean downloadable, boolean shareable) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_API_IMAGES, url);
        bundle.putBoolean(KEY_API_DOWNLOADABLE, downloadable);
        bundle.putBoolean(KEY_API_SHAREABLE, shareable);

        ImageViewerItemFragment fragment = new ImageViewerItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setLoadingItemVisible(boolean visible) {
        if (loadingMenuItem != null) {
            loadingMenuItem.setVisible(visible);
        }
    }

    private void setShareItemVisible(boolean visible) {
        if (shareMenuItem != null) {
            shareMenuItem.setVisible(visible);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment has to be created through
        // newInstance.
        downloadable = getArguments().getBoolean(KEY_API_DOWNLOADABLE);
        shareable = getArguments().getBoolean(KEY_API_SHAREABLE);
        imageUrl = getArguments().getString(KEY_API_IMAGES);

        // With both flags false no options menu is requested, onPrepareOptionsMenu never runs, and
        // the menu item fields stay null.
        if (downloadable || shareable) {
            setHasOptionsMenu(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_viewer_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoadingApiImageView imageContainer = view.findViewById(R.id.image_container);
        // The image loads into the view's inner image view, with an error drawable shown if
        // loading fails.
        imageContainer
                .getApiImageView()
                .setImageUrlBuilder(buildImageUrl())
                .withSizing(ImageLoaderFactory.createGlide().setErrorRes(R.drawable.illu_generic_load_image_error_padded))
                .load();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Only a pending share needs cleanup; once disposed, the observer callbacks no longer
        // fire, so the menu items are reset here or the loading item would stay visible.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;

            setLoadingItemVisible(false);
            setShareItemVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the share and save items trigger actions; any other item falls through to the
        // superclass alone.
        switch (item.getItemId()) {
            case R.id.action_share_image: {
                shareImage();
                break;
            }
            case R.id.action_save_image: {
                saveImage();
                break;
            }
        }

        // Handled items still reach the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // All items are inflated; which ones show is decided in onPrepareOptionsMenu.
        inflater.inflate(R.menu.menu_image_viewer, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The references are refreshed every time the menu is prepared, so the setters always act
        // on the current menu.
        shareMenuItem = menu.findItem(R.id.action_share_image);
        loadingMenuItem = menu.findItem(R.id.action_loading);

        MenuItem saveItem = menu.findItem(R.id.action_save_image);
        // Save appears only for downloadable images.
        saveItem.setVisible(downloadable);

        setShareItemVisible(shareable);
    }
}
