package com.lanmelix.android.commonui.mvptemplates.v1.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import app.recycler.BundleWrapper;

import com.lanmelix.android.R;

import checks.NonNullChecker;

import mvp.presenter.StatefulPresenterContract;

import statusview.ErrorStateViews;

/**
 * An implementation of {@link BaseMvpFragment} that contains a loader layout that swaps between
 * loading, content and error containers
 */
@Deprecated
public abstract class BaseMvpLoadingFragment<MODEL, VIEW extends LoadingView<MODEL>, STATE extends BundleWrapper, PRESENTER extends StatefulPresenterContract<MODEL, STATE, VIEW>>
        extends BaseMvpFragment<VIEW, STATE, PRESENTER> implements LoadingView<MODEL> {

    /**
     * The show methods keep exactly one of these three containers visible, and set the presenter's
     * load state to match.
     */
    protected ViewGroup loadingContainer;
    protected ViewGroup contentContainer;
    protected ViewGroup errorContainer;

    /**
     * Called on retry button press in the error state.
     * Shows the loading container and calls {@link StatefulPresenterContract#onEmptyUpdate()}
     */
    private void onRetry() {
        // The error container is hidden here. Whether content or the error shows next depends on
        // how the presenter responds to onEmptyUpdate.
        loadingContainer.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
        getPresenter().onEmptyUpdate();
    }

    @Override
    public void showLoading() {
        // The load state is set before the containers change, so the presenter and the visible
        // container agree.
        getPresenter().setLoadState(StatefulPresenterContract.LoadState.LOADING);
        // Visibility changes only between GONE and VISIBLE. A container set to INVISIBLE is left
        // unchanged by every show method.
        if (loadingContainer.getVisibility() == View.GONE) {
            loadingContainer.setVisibility(View.VISIBLE);
        }
        if (contentContainer.getVisibility() == View.VISIBLE) {
            contentContainer.setVisibility(View.GONE);
        }
        if (errorContainer.getVisibility() == View.VISIBLE) {
            errorContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        getPresenter().setLoadState(StatefulPresenterContract.LoadState.ERROR);
        if (loadingContainer.getVisibility() == View.VISIBLE) {
            loadingContainer.setVisibility(View.GONE);
        }
        if (contentContainer.getVisibility() == View.VISIBLE) {
            contentContainer.setVisibility(View.GONE);
        }
        if (errorContainer.getVisibility() == View.GONE) {
            errorContainer.setVisibility(View.VISIBLE);
        }
    }

    protected View getLoadingContainer() {
        return loadingContainer;
    }

    /**
     * Shows the content container and hides the loading and error containers.
     */
    @Override
    public void showContent() {
        getPresenter().setLoadState(StatefulPresenterContract.LoadState.DONE);
        if (loadingContainer.getVisibility() == View.VISIBLE) {
            loadingContainer.setVisibility(View.GONE);
        }
        if (contentContainer.getVisibility() == View.GONE) {
            contentContainer.setVisibility(View.VISIBLE);
        }
        if (errorContainer.getVisibility() == View.VISIBLE) {
            errorContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sets data to view and shows the content via {@link #showContent()}
     *
     * @param modelStateful model to be drawn by view
     */
    @Override
    public void setData(MODEL modelStateful) {
        showContent();
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    @LayoutRes
    protected int getLoadingLayoutResId() {
        return R.layout.fragment_mvp_loading;
    }

    /**
     * Inflates the loader container layout from {@link #getLoadingLayoutResId()}.
     * It has to be a layout with container for content with
     * R.id.fragment_mvp_loading_content_container, id for loading view with
     * id R.id.fragment_mvp_loading_loading_container and error view container with
     * R.id.fragment_mvp_loading_error_container
     *
     * @param inflater layout inflater
     * @param container container from which lifecycle the view is created
     */
    @Override
    @SuppressWarnings("RedundantCast")
    protected View createView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Not attached to the container; the fragment framework adds the returned root.
        return inflater.inflate(getLoadingLayoutResId(), container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // super returns the loader layout from createView.
        View contacts = super.onCreateView(inflater, container, savedInstanceState);
        loadingContainer = (ViewGroup) contacts
                .findViewById(R.id.fragment_mvp_loading_loading_container);
        contentContainer = (ViewGroup) contacts
                .findViewById(R.id.fragment_mvp_loading_content_container);
        errorContainer = (ViewGroup) contacts
                .findViewById(R.id.fragment_mvp_loading_error_container);

        // The loading layout must contain all three ids; these checks fail at once if one is
        // missing.
        NonNullChecker.checkNotNull(loadingContainer);
        NonNullChecker.checkNotNull(contentContainer);
        NonNullChecker.checkNotNull(errorContainer);

        // The subclass layout is inflated into the content container and attached to it.
        inflater.inflate(getLayoutResId(), contentContainer, true);
        // The retry action of the error views calls onRetry.
        errorContainer.addView(new ErrorStateViews(getContext(), this::onRetry).getNoResultsView());
        return contacts;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, which has already detached the presenter.
        loadingContainer = null;
        contentContainer = null;
        errorContainer = null;
    }
}
