/*
 * Shows a loading list of wellness topics that the user selects, up to a maximum passed in the
 * arguments. The presenter is created lazily on the first getPresenter call. It is built from that
 * maximum, the host activity's categories and the injected repository, tracker, disposables and
 * state objects, so injection in onCreate and the host casts in onAttach must come first. The
 * presenter then fills the adapter, updates selection counts and reports loading, errors and
 * limits. The fragment answers with accessibility announcements, snackbars, and a retry button
 * that slides in when loading fails and slides out when retried.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.material.snackbar.Snackbar;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;
import com.lanmelix.android.commonui.widgets.ProgressButton;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import app.di.Injector;
import app.errors.ErrorPresenter;
import app.pelvilin.presenters.PelvilinCategoriesPresenter;
import app.pelvilin.session.ToggleState;
import app.walkthrough.CategoriesSource;
import app.walkthrough.VisibilityListener;
import app.wellbeing3.WellbeingRepository;
import io.reactivex.disposables.CompositeDisposable;
import items.DataLoader;
import items.ListItem;
import wellbeing.TopicItemFactory;
import wellbeing.WellbeingViewHolderFactory;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment to show a list of wellness topics to select.
 */
public class WellbeingTopicSelectionFragment extends
        MvpFragmentCompat<WellbeingTopicSelectionView, PelvilinCategoriesPresenter> implements
        WellbeingTopicSelectionView {

    /**
     * Argument key for the maximum number of topics that can be selected.
     */
    private static final String EXTRA_MAX_CATEGORIES = "com.lanmelix.android.wellbeing.WellbeingCategoriesSelectionFragment"
            + ";EXTRA_MAX_NUMBER_WELLNESS_CATEGORIES";
    /**
     * Duration of each retry-button slide, in either direction.
     */
    private static final int ANIMATION_DURATION_MS = 250;
    @Inject
    WellbeingRepository topicRepository;
    @Inject
    TopicItemFactory selectionTracker;
    @Inject
    CompositeDisposable disposables;
    @Inject
    ToggleState categoryRepository;
    @Inject
    ErrorPresenter wellbeingTracker;
    private ProgressButton retryButton;
    /**
     * Set true when showRetryButton slides the button in, and false when a retry click slides it
     * out. This makes each slide run once per state change.
     */
    private boolean buttonHidden;
    private PelvilinCategoriesPresenter topicSelectionPresenter;
    private LoadingRecyclerView loadingRecyclerView;
    private LoadingRecyclerAdapter adapter;
    /**
     * Created on the first max-selection warning and reused afterwards.
     */
    private Snackbar snackbar;
    private VisibilityListener activityCallbacks;
    private CategoriesSource fragmentCallbacks;

    private void onRetryClicked(View view) {
        // Only when the button is showing does it slide down by its own height and start its
        // progress. The presenter's retry runs on every click either way.
        if (buttonHidden) {
            buttonHidden = false;
            retryButton.animate().translationY(retryButton.getHeight()).setDuration(
                    ANIMATION_DURATION_MS);
            retryButton.startProgress();
        }
        getPresenter().retry();
    }

    private void onOkClicked(View view) {
        snackbar.dismiss();
    }

    public static WellbeingTopicSelectionFragment newInstance(int maxAllowedSelection) {
        WellbeingTopicSelectionFragment fragment = new WellbeingTopicSelectionFragment();
        Bundle bundle = new Bundle();
        // Read back once, when getPresenter first builds the presenter.
        bundle.putInt(WellbeingTopicSelectionFragment.EXTRA_MAX_CATEGORIES, maxAllowedSelection);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupRetryButton(View rootView) {
        retryButton = rootView.findViewById(
                R.id.fragment_wellbeing_topic_selection_retry_button);
        retryButton.setOnClickListener(this::onRetryClicked);

        // One-shot: on the first global layout the button is moved down by its height from its
        // laid-out position, and the listener removes itself. If the height is still 0, nothing
        // moves but the listener is still removed.
        retryButton.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // hide the button
                        if (retryButton.getHeight() != 0) {
                            // setY here leaves a translationY equal to the height. That is the
                            // same offset onRetryClicked animates to and showRetryButton animates
                            // away from.
                            retryButton.setY(retryButton.getY() + retryButton.getHeight());
                        }

                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    @Override
    public void hideLoading() {
        activityCallbacks.onAnimate(false);
    }

    @Override
    public void announceSelected(PelvilinCategory category) {
        getView().announceForAccessibility(getString(R.string.accessibility_generic_selected,
                category.getTitle()));
    }

    @Override
    public void announceDeselected(PelvilinCategory category) {
        getView().announceForAccessibility(
                getString(R.string.accessibility_generic_deselected,
                        category.getTitle()));
    }

    @Override
    public void showMessage(int message) {
        // Each message gets its own long snackbar, separate from the indefinite max-selection one.
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        activityCallbacks.onAnimate(true);
    }

    @Override
    public void showMaxSelectedWarning(int maxSelectedTopic) {
        // The text is built with maxSelectedTopic from the first call only, and later calls reuse
        // it unchanged. It stays until OK or hideSnackbar dismisses it.
        if (snackbar == null) {
            snackbar = Snackbar.make(getView(),
                    getString(R.string.fragment_wellbeing_topic_selection_max_number_of_selected_topic,
                    maxSelectedTopic), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(getString(R.string.dialog_info_ok), this::onOkClicked);
        }

        // Keeps an already visible warning from being shown again.
        if (!snackbar.isShown()) {
            snackbar.show();
        }
    }

    @Override
    public void showRetryButton() {
        // The adapter's loading state ends on every call, even when the button is already showing.
        adapter.finishLoading();
        if (!buttonHidden) {
            buttonHidden = true;
            retryButton.stopProgress();
            // From the 48 offset set at layout, this animates back to 0, its laid-out position.
            retryButton.animate().translationY(0).setDuration(
                    ANIMATION_DURATION_MS);
        }
    }

    @Override
    protected PelvilinCategoriesPresenter getPresenter() {
        // Built on the first call and cached. It needs fragmentCallbacks from onAttach, the
        // injected fields from onCreate and the arguments from newInstance to be set by then.
        if (topicSelectionPresenter == null) {
            topicSelectionPresenter =
                    new PelvilinCategoriesPresenter(topicRepository, getArguments().getInt(
                            WellbeingTopicSelectionFragment.EXTRA_MAX_CATEGORIES),
                            fragmentCallbacks.getCategories(), selectionTracker,
                            disposables,
                            wellbeingTracker, categoryRepository);
        }
        return topicSelectionPresenter;
    }

    @Override
    public void onTopicSelectionChanged(DataLoader itemList) {
        // The DataLoader becomes the adapter's load-more listener.
        adapter.setLoadMoreListener(itemList);
    }

    @Override
    protected WellbeingTopicSelectionView getMvpView() {
        return this;
    }

    @Override
    public void announceMaxSelected(int maxSelectedTopic) {
        getView().announceForAccessibility(
                getString(R.string.fragment_wellbeing_topic_selection_max_number_of_selected_topic,
                        maxSelectedTopic));
    }

    @Override
    public void hideSnackbar() {
        // snackbar is null until the first warning, hence the null check. Only a shown or queued
        // snackbar is dismissed.
        if (snackbar != null && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement both VisibilityListener and CategoriesSource or a cast throws
        // ClassCastException.
        activityCallbacks = (VisibilityListener) context;
        fragmentCallbacks = (CategoriesSource) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills the @Inject fields before super.onCreate, so they are set before the base class's
        // step.
        Injector.from(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wellbeing_topic_selection, container, false);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        // The retry button is set up first, so its layout listener is registered before the first
        // layout pass.
        setupRetryButton(view);

        loadingRecyclerView = view.findViewById(
                R.id.fragment_wellbeing_topic_selection_list);
        // showTopics, updateSelectionCount, showRetryButton and onTopicSelectionChanged all use
        // this adapter, so they rely on the view having been created.
        adapter = new LoadingRecyclerAdapter(new WellbeingViewHolderFactory());
        loadingRecyclerView.newBuilder(adapter)
                .setBackgroundColor(android.R.color.transparent).build();
        loadingRecyclerView.getRecyclerView().setNestedScrollingEnabled(false);
        loadingRecyclerView.getRecyclerView().setFocusable(false);
        // super.onViewCreated runs last, after the list and adapter exist.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void updateSelectionCount(int count) {
        // The count goes to the adapter's refreshItem unchanged.
        adapter.refreshItem(count);
    }

    @Override
    public void showTopics(List<ListItem> list, boolean hasMoreItems) {
        adapter.setItems(list, hasMoreItems);
    }
}
