/*
 * FrameLayout that holds a RecyclerView plus two overlays: a top container that shows one state
 * view at a time, and a loading container. The constructors inflate nothing. newBuilder(adapter)
 * returns a Builder whose build() calls setupViews to inflate the layout and wire everything, so
 * build() must run before any show method or getRecyclerView() is used. setAdapter registers this
 * view with the adapter as its LoadingFooterView, and the show and setContentVisible methods are
 * then driven through that interface. State views come from a StateViews provider, defaulting to
 * ErrorStateViews with the retry callback.
 */
package com.lanmelix.android.commonui.loadingrecyclerview.v2;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.recyclerview.ListenableRecyclerView;

import listing.LoadingFooterView;

import statusview.ErrorStateViews;
import statusview.RetryCallback;
import statusview.StateViews;

/**
 * A RecyclerView wrapper that shows loading, empty and error states on top of the list.
 */
public class LoadingRecyclerView extends FrameLayout implements LoadingFooterView {

    private View emptyStateView;
    private View loadingStateView;
    private View errorStateView;

    private RecyclerView.LayoutManager layoutManager;
    private StateViews stateProvider;
    /**
     * Tracks the last state requested through setContentVisible; it starts true, and the animated
     * path only acts when the requested state differs from it.
     */
    private boolean contentVisible = true;
    private ViewGroup loadingContainer;
    private View headerView;
    private ViewGroup topContainer;

    private ListenableRecyclerView recyclerView;

    /**
     * The constructors only chain to FrameLayout; all setup happens later in setupViews.
     */
    public LoadingRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * Lazily falls back to a vertical LinearLayoutManager when the builder supplied none.
     */
    private RecyclerView.LayoutManager getLayoutManager() {
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext());
        }

        return layoutManager;
    }

    private void animateLoadingVisibility(boolean visible) {
        // Fades in over 100 ms and out over 300 ms; visible here means the loading container shows
        // and the list hides.
        long animationTime = visible ? 100 : 300;
        loadingContainer.animate().alpha(visible ? 1.0f : 0.0f).setDuration(animationTime).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                // End and cancel both set the final visibilities, so an interrupted fade still
                // leaves a consistent state.
                loadingContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                loadingContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            @Override
            public void onAnimationStart(Animator animator) {
                // Both views are made visible during the fade so the loading container blends over
                // the list instead of popping in.
                loadingContainer.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }).start();
    }

    private void refreshStateViews() {
        emptyStateView = stateProvider.getErrorView();
        loadingStateView = stateProvider.getNoResultsView();
        errorStateView = stateProvider.getProgressView();
    }

    /**
     * A provider given through the builder wins; otherwise a default one is built around the retry
     * callback, which may itself be null.
     */
    private void initStateProvider(StateViews stateProvider, RetryCallback retryCallback) {
        if (stateProvider != null) {
            this.stateProvider = stateProvider;
        }
        else {
            this.stateProvider = new ErrorStateViews(getContext(), retryCallback);
        }

        this.refreshStateViews();
    }

    /**
     * The top container holds at most one state view at a time. Asking to show with a null view
     * takes the else branch, clearing the container and showing the list again.
     */
    private void showStateView(View stateView, boolean show) {
        if (show && stateView != null) {
            topContainer.removeAllViews();
            topContainer.addView(stateView);
            topContainer.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
        }
        else {
            topContainer.removeAllViews();
            topContainer.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets up the view internals once the builder pattern has finished.
     */
    private void setupViews(
            LoadingRecyclerAdapter adapter,
            RecyclerView.LayoutManager layoutManager,
            StateViews stateProvider,
            RetryCallback retryCallback,
            ViewGroup loadingContainer,
            int progressTintColor,
            View headerView,
            int backgroundColor,
            boolean shouldAnimateItems,
            boolean hasTopContainer,
            RecyclerView.ItemAnimator itemAnimator
    ) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.component_loading_list, this);
        recyclerView = findViewById(R.id.component_loading_list_recycler_view);
        topContainer = findViewById(R.id.component_loading_list_top_container);

        // Without item animation the animator is set to null, so adapter changes apply without
        // transition effects.
        if (shouldAnimateItems) {
            recyclerView.setItemAnimator(itemAnimator);
        }
        else {
            recyclerView.setItemAnimator(null);
        }

        if (hasTopContainer) {
            recyclerView.enableInterception();
        }

        initStateProvider(stateProvider, retryCallback);
        // Assigned before setAdapter, which calls getLayoutManager, so a builder-supplied manager
        // takes priority over the default.
        this.layoutManager = layoutManager;
        this.loadingContainer = loadingContainer;

        // When no loading container was supplied, the one from the inflated layout is used.
        if (loadingContainer == null) {
            this.loadingContainer = findViewById(R.id.component_loading_list_loading_container);
        }

        ProgressBar progressBar = findViewById(R.id.component_loading_list_loading_progress_view);
        // Zero means no tint was requested; otherwise the value is a color resource id resolved to
        // a color state list.
        if (progressTintColor != 0) {
            progressBar.setIndeterminateTintList(ContextCompat.getColorStateList(getContext(), progressTintColor));
        }

        this.headerView = headerView;
        setAdapter(adapter);
        // backgroundColor is a color resource id, not a color value, because it goes through
        // ContextCompat.getColor.
        this.loadingContainer.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    private void setAdapter(LoadingRecyclerAdapter adapter) {
        // Registers this view with the adapter so the adapter can call the show and
        // setContentVisible methods.
        adapter.setLoadingView(this);
        emptyStateView = stateProvider.getErrorView();
        loadingStateView = stateProvider.getNoResultsView();
        errorStateView = stateProvider.getProgressView();

        recyclerView.setAdapter(adapter);

        // The header view replaces all existing children of the loading container.
        if (headerView != null) {
            loadingContainer.removeAllViews();
            loadingContainer.addView(headerView);
        }

        recyclerView.setLayoutManager(getLayoutManager());
    }

    @Override
    public void showEmptyState(boolean shouldShow) {
        showStateView(emptyStateView, shouldShow);
    }

    @Override
    public void setContentVisible(boolean visible, boolean animate) {
        if (animate) {
            // Repeating the current state is a no-op, so repeated calls do not restart the fade.
            if (visible && !contentVisible) {
                this.contentVisible = true;
                animateLoadingVisibility(true);
            }
            else if (!visible && contentVisible) {
                this.contentVisible = false;
                animateLoadingVisibility(false);
            }
        }
        else {
            // Without animation, alpha is set too, so a later animated change starts from the
            // right opacity.
            loadingContainer.setAlpha(visible ? 1.0f : 0.0f);
            loadingContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);

            this.contentVisible = visible;
        }
    }

    @Override
    public void showErrorState(boolean shouldShow) {
        showStateView(errorStateView, shouldShow);
    }

    @Override
    public void showLoadingState(boolean shouldShow) {
        showStateView(loadingStateView, shouldShow);
    }

    public ListenableRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public StateViews getStateProvider() {
        return stateProvider;
    }

    public Builder newBuilder(LoadingRecyclerAdapter adapter) {
        return new Builder(adapter);
    }

    public LoadingRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An inner, non-static class, so build() configures the LoadingRecyclerView that created it
     * through newBuilder.
     */
    public class Builder {

        private LoadingRecyclerAdapter adapter;
        private RecyclerView.LayoutManager layoutManager;
        private StateViews stateProvider;
        private RetryCallback stateListener;
        private ViewGroup topContainer;
        private int progressTintColor;
        private View headerView;
        /**
         * Default background is a color resource; setBackgroundColor expects a resource id as
         * well.
         */
        private int backgroundColor = R.color.background_color_surface;
        private boolean animateItems = true;
        /**
         * Used only while item animation is enabled.
         */
        private RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        private boolean hasTopContainer;

        private Builder(LoadingRecyclerAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Passes every collected option to setupViews in one call; options set after build() have
         * no effect.
         */
        public void build() {
            setupViews(adapter, layoutManager, stateProvider, stateListener, topContainer, progressTintColor, headerView, backgroundColor, animateItems, hasTopContainer, itemAnimator);
        }

        public Builder enableTopContainer() {
            this.hasTopContainer = true;
            return this;
        }

        public Builder setAnimateItems(boolean animate) {
            this.animateItems = animate;
            return this;
        }

        /**
         * Also turns item animation on, so a later setAnimateItems(false) would switch it off
         * again; the call order matters.
         */
        public Builder setItemAnimator(RecyclerView.ItemAnimator animator) {
            this.setAnimateItems(true);
            this.itemAnimator = animator;
            return this;
        }

        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder setProgressTintColor(int progressTintColor) {
            this.progressTintColor = progressTintColor;
            return this;
        }

        public Builder setHeaderView(View headerView) {
            this.headerView = headerView;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setStateProvider(StateViews stateProvider, RetryCallback retryCallback) {
            this.stateProvider = stateProvider;
            this.stateListener = retryCallback;
            return this;
        }
    }
}
