/*
 * A fragment showing one image slot as the view of an MVP pair; the presenter is built with an
 * image limit taken from the fragment arguments and holds the image list. The host forwards picked
 * image URIs through onImageUriResult, and getImageUrls reads the presenter's current list back.
 * The DynamicImageListView methods show or hide the slot, open a viewer, or ask for delete
 * confirmation, and a confirmed dialog comes back through onDialogResult, which tells the
 * presenter to remove the pending image.
 */
package com.lanmelix.android.commonui.imagepreview.mvp.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.fragmenttemplates.DialogResultListener;
import com.lanmelix.android.commonui.fragmenttemplates.InfoDialogFragment;
import com.lanmelix.android.commonui.imageviewer.ImageViewerActivity;
import com.lanmelix.android.commonui.mvptemplates.v1.views.BaseMvpFragment;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import java.util.Collections;
import java.util.List;

import app.recycler.BundleWrapper;

import image.loader.ImageLoaderFactory;

import imagepreview.DynamicImageListPresenter;
import imagepreview.DynamicImageListPresenterImpl;

public class DynamicImageListFragment extends BaseMvpFragment<DynamicImageListView, BundleWrapper, DynamicImageListPresenter> implements DynamicImageListView, DialogResultListener {
    /**
     * REQUEST_DELETE_IMAGE tags the delete dialog so onDialogResult acts only on its answer;
     * REQUEST_IMAGE_URI is the code onImageUriResult accepts.
     */
    public static final int REQUEST_DELETE_IMAGE = 150;
    public static final int REQUEST_IMAGE_URI = 151;
    public static final int DEFAULT_FLAG = 1;
    private static final String DIALOG_TAG = "dialog";
    /**
     * Argument key written by newInstance and read by createPresenter, so instances should come
     * from newInstance.
     */
    private static final String EXTRA_IMAGE_LIMIT =
            "com.lanmelix.android.commonui.imagepreview.mvp.views.DynamicImageListFragment;EXTRA_IMAGE_LIMIT;";
    public static final String KEY_IMAGE_URI = "com.lanmelix.android.commonui.imagepreview.mvp.views.DynamicImageListFragment;KEY_IMAGE_URI";

    /**
     * Bound in onCreateView; the view methods use them, so they must not run before the view is
     * created.
     */
    private ViewGroup itemContainer;
    private ImageView imageView;

    /**
     * Only asks the presenter to mark the image; removePendingImage is called later, in
     * onDialogResult, once the user confirms.
     */
    private void onDeleteClicked(View v) {
        getPresenter().markPendingRemoval();
    }

    public static DynamicImageListFragment newInstance(int limit) {
        DynamicImageListFragment fragment = new DynamicImageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_IMAGE_LIMIT, limit);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void showImage(String imageUrl) {
        // The URL goes through ImageUrlBuilder before loading, with placeholder and error
        // drawables, and then the container hidden in onCreateView is shown.
        ImageLoaderFactory.createGlide()
                .placeholder(R.drawable.image_placeholder_android)
                .error(R.drawable.illu_generic_load_image_error_padded)
                .load(new ImageUrlBuilder(imageUrl).buildUrl(), imageView, null);

        itemContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void openImageViewer(String imageUri) {
        ImageViewerActivity.start(getContext(), Collections.singletonList(imageUri), false, false);
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Object argument) {
        // Both checks are needed: a cancelled dialog or a result for another request leaves the
        // list untouched.
        if (requestCode == REQUEST_DELETE_IMAGE && resultCode == Activity.RESULT_OK) {
            getPresenter().removePendingImage();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dynamic_image_list_item, container, false);
    }

    @Override
    protected BundleWrapper createState(Bundle serializedState) {
        return new BundleWrapper(serializedState);
    }

    @Override
    public void showDeleteConfirmation() {
        // Built with this fragment and REQUEST_DELETE_IMAGE as target, the request code
        // onDialogResult checks.
        new InfoDialogFragment.Builder()
                .setTitle(new StringRes(R.string.dialog__delete_image_title, Collections.emptyList()))
                .setPositiveButton(new StringRes(R.string.dictionary_yes,
                        Collections.emptyList()))
                .setNegativeButton(new StringRes(R.string.dictionary_no,
                        Collections.emptyList()))
                .setMessage(new StringRes(R.string.dialog__delete_image_message, Collections.emptyList()))
                .buildWithTarget(this, REQUEST_DELETE_IMAGE)
                .show(getFragmentManager(), DIALOG_TAG);
    }

    @Override
    public void hideImage() {
        itemContainer.setVisibility(View.GONE);
    }

    @Override
    protected DynamicImageListPresenter createPresenter() {
        // Bundle.getInt returns 0 when the key is absent, so a fragment made without newInstance
        // gets a limit of 0.
        final int limit = getArguments().getInt(EXTRA_IMAGE_LIMIT);
        return new DynamicImageListPresenterImpl(limit);
    }

    public void onImageUriResult(int requestCode, int resultCode, Bundle bundleExtras) {
        // Only an OK result with REQUEST_IMAGE_URI adds the string stored under KEY_IMAGE_URI.
        if (requestCode == REQUEST_IMAGE_URI && resultCode == Activity.RESULT_OK) {
            final String imageUri = bundleExtras.getString(KEY_IMAGE_URI);
            getPresenter().addImage(imageUri);
        }
    }

    public List<String> getImageUrls() {
        // Returns the presenter's list as it is.
        return getPresenter().getImages();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);

        itemContainer = (ViewGroup) rootView.findViewById(R.id.fragment_dynamic_image_list_item_container);
        // Starts hidden; showImage reveals it and hideImage hides it again.
        itemContainer.setVisibility(View.GONE);

        imageView = (ImageView) rootView.findViewById(R.id.fragment_dynamic_image);
        // Tapping the image asks the presenter to show the last image.
        imageView.setOnClickListener(v -> getPresenter().showLastImage());

        final View remove = rootView.findViewById(R.id.fragment_dynamic_image_delete);
        remove.setOnClickListener(this::onDeleteClicked);

        return rootView;
    }

    @Override
    protected DynamicImageListView getMvpView() {
        // The fragment is its own MVP view.
        return this;
    }
}
