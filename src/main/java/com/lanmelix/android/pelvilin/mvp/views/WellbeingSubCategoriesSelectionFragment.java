/*
 * Lets the user pick subcategories from a list, with a maximum count passed in through the
 * arguments. The host activity supplies the category source plus visibility and loading listeners
 * in onAttach. The presenter is built from the source's items, that maximum and the injected data
 * manager. It feeds list items to the recycler adapter, asks for row refreshes and accessibility
 * announcements, and toggles host controls through the visibility listener. The host drives it
 * back through onNextStep and onSubcategorySkipped, and a snackbar appears when the limit is
 * reached.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.mvptemplates.v1.views.BaseMvpFragment;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import user.UserDataManager;
import app.di.Injector;
import items.ListItem;
import app.pelvilin.presenters.SubCategorySelectionContract;
import app.pelvilin.presenters.SubCategorySelectionPresenter;
import app.recycler.BundleWrapper;
import wellbeing.WellbeingViewHolderFactory;
import app.walkthrough.CategoriesSource;
import app.walkthrough.LoadingListener;
import app.walkthrough.WalkthroughFlow.ToolbarListener;
import app.walkthrough.VisibilityListener;

import java.util.List;

import javax.inject.Inject;

public class WellbeingSubCategoriesSelectionFragment extends BaseMvpFragment<SubCategorySelectionView, BundleWrapper, SubCategorySelectionContract>
    implements SubCategoriesView,
    ToolbarListener {

    /**
     * Arguments key for the selection cap; createPresenter reads it, and a missing key yields 0.
     */
    private static final String ARG_MAX_NUMBER_WELLNESS_CATEGORIES =
        "com.lanmelix.android.wellbeing.WellbeingSubCategoriesSelectionFragment;EXTRA_MAX_NUMBER_WELLNESS_CATEGORIES";
    private LoadingRecyclerAdapter adapter;
    private CategoriesSource controller;
    @Inject
    UserDataManager dataSource;
    private LoadingListener loadingListener;
    private VisibilityListener listener;
    /**
     * Created on the first limit message and reused afterwards.
     */
    private Snackbar snackbar;

    private void dismissSnackbar(View view) {
        snackbar.dismiss();
    }

    public static WellbeingSubCategoriesSelectionFragment newInstance(int maxNumberSelectedTopics) {
        WellbeingSubCategoriesSelectionFragment fragment = new WellbeingSubCategoriesSelectionFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_MAX_NUMBER_WELLNESS_CATEGORIES, maxNumberSelectedTopics);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void disableSelectionLimit() {
        // Disabling and enabling the limit map to onAnimate(false) and onAnimate(true) on the host
        // listener.
        listener.onAnimate(false);
    }

    @Override
    public void onSelectionCleared() {
        // Clearing the selection reports loading as true to the loading listener.
        loadingListener.onLoadingChanged(true);
    }

    @Override
    public void enableSelectionLimit() {
        listener.onAnimate(true);
    }

    @Override
    public void onSubcategorySkipped() {
        // Skipping the subcategory step still saves whatever is currently selected.
        getPresenter().saveSelectedCategories();
    }

    @Override
    protected View createView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wellbeing_subcategories_selection,
                container,
                false);
    }

    @Override
    protected BundleWrapper createState(final Bundle savedInstanceState) {
        return new BundleWrapper(savedInstanceState);
    }

    @Override
    public void showMaxSelectedMessage(int maxNumberSelected) {
        // The message is formatted only when the snackbar is first built, so a first call with 3
        // keeps showing 3 even if a later call passes 5.
        if (snackbar == null) {
            // Needs the fragment's view, so this must run between onViewCreated and onDestroyView.
            snackbar = Snackbar.make(getView(),
                    getString(R.string.fragment_wellbeing_topic_selection_max_number_of_selected_topic, maxNumberSelected),
                    Snackbar.LENGTH_INDEFINITE);
            // With LENGTH_INDEFINITE the bar stays up until it is dismissed, for example through
            // this OK action.
            snackbar.setAction(getString(R.string.dialog_info_ok), this::dismissSnackbar);
        }
        // Stops an already visible bar from being shown again when the limit is hit repeatedly.
        if (!snackbar.isShown()) {
            snackbar.show();
        }
    }

    @Override
    protected SubCategorySelectionContract createPresenter() {
        // Depends on controller from onAttach and dataSource from the injection in onCreate, and
        // both are assigned before their super calls.
        return new SubCategorySelectionPresenter(this.controller.getItems(),
                getArguments().getInt(ARG_MAX_NUMBER_WELLNESS_CATEGORIES),
                dataSource);
    }

    @Override
    public void toggleSelectionLock() {
        // The two listener calls always receive opposite values: with a single selection details
        // are shown and not hidden, otherwise the reverse.
        if (isSkippable()) {
            listener.onShowDetails(true);
            listener.onHideDetails(false);
        } else {
            listener.onShowDetails(false);
            listener.onHideDetails(true);
        }
    }

    @Override
    public boolean isSkippable() {
        // Skippable exactly when the presenter reports a single selection.
        return getPresenter().hasSingleSelection();
    }

    @Override
    public void announceDeselected(final PelvilinCategory item) {
        getView().announceForAccessibility(getString(R.string.accessibility_generic_deselected, item.getTitle()));
    }

    @Override
    public void resetSelection() {
        // Resetting disables the host control and shows details.
        listener.onEnabledChanged(false);
        listener.onShowDetails(true);
    }

    @Override
    public void announceSelected(final PelvilinCategory item) {
        getView().announceForAccessibility(getString(R.string.accessibility_generic_selected, item.getTitle()));
    }

    @Override
    public void showCategories(final List<ListItem> subcategories) {
        // Replaces the adapter's list with the presenter's items, so onViewCreated must already
        // have created the adapter.
        adapter.submitItems(subcategories, true, null);
    }

    @Override
    public void onNextStep() {
        // Moving on asks the presenter to show subcategories for the categories the host's source
        // currently holds.
        getPresenter().showSubCategories(this.controller.getCategories());
    }

    @Override
    public void onAttach(final Context context) {
        // The host context must implement all three interfaces, otherwise a ClassCastException is
        // thrown here.
        this.listener = (VisibilityListener) context;
        this.controller = (CategoriesSource) context;
        this.loadingListener = (LoadingListener) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        Injector.component(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.fragment_wellbeing_subcategories_selection_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off the list's own nested scrolling and its focusability.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        // The adapter is created before super.onViewCreated, so view callbacks made after that
        // point find it.
        adapter = new LoadingRecyclerAdapter(new WellbeingViewHolderFactory());
        recyclerView.setAdapter(adapter);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void notifyItemChangedAt(final int position) {
        // The position indexes the list last submitted through showCategories.
        adapter.notifyItemChanged(position);
    }

    @Override
    protected SubCategoriesView getMvpView() {
        return this;
    }
}
