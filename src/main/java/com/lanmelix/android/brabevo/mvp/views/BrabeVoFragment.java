/*
 * Shows perk categories in a recycler list with swipe-to-refresh and a retry action. Both refresh
 * paths put the adapter into its loading state and ask the injected presenter to refresh. The
 * presenter reports back through showCategories, hideRefreshing and showEmptyState. Injection
 * happens in onCreate, the binding is created in onCreateView and cleared in onDestroyView. The
 * adapter and binding are set up in onViewCreated, so the view callbacks are only valid between
 * onViewCreated and onDestroyView.
 */
package com.lanmelix.android.brabevo.mvp.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text3.ActivityKt;
import app.binding.PerksCategoriesBinding;
import app.context.ContextChecker;
import app.di.Injector;
import app.gravitysnap.SpacingItemDecoration;
import app.perks.PerksCategoriesPresenter;
import app.ui.views.ToolbarKt;
import perks.home.category.CategoryItemModel;
import statusview.RetryCallback;
import views.ActionableView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import listitems.ListItem;

public final class BrabeVoFragment extends MvpFragmentCompat<BrabeVoView, PerksCategoriesPresenter> implements BrabeVoView, RetryCallback {

    @Inject
    PerksCategoriesPresenter presenter;
    @Inject
    ContextChecker contextChecker;

    private PerksCategoriesBinding binding;
    private LoadingRecyclerAdapter adapter;

    @Override
    protected PerksCategoriesPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected BrabeVoView getMvpView() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate means the presenter and contextChecker fields are
        // already set when the base class's onCreate runs, since getPresenter simply returns the
        // field.
        Injector.appComponentForFragment(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PerksCategoriesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The adapter is detached and the binding dropped so the fragment holds no views after
        // they are destroyed. Any call that reads binding after this point throws a
        // NullPointerException.
        binding.perksCategoriesRecyclerView.getRecyclerView().setAdapter(null);
        binding = null;
    }

    @Override
    public void onResume() {
        // The title is set again on every resume, not only once in initToolbar.
        ActivityKt.setActionBarTitle(getActivity(), getString(R.string.fragment_gift_cards_land_tab_categories_title));
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initRecyclerView();
        initRefreshLayout();
        initToolbar();
        // The adapter, refresh layout and toolbar are all configured before super.onViewCreated
        // runs.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showCategories(List<ListItem> allItems) {
        // The incoming list is copied, so later changes to the caller's list do not reach the
        // adapter.
        adapter.setItems(new ArrayList<>(allItems), true);
    }

    private void refreshContent() {
        adapter.startLoadingState(true);
        getPresenter().refresh();
    }

    private void initRecyclerView() {
        adapter = new LoadingRecyclerAdapter(BrabeVoFragment::createViewHolder);

        binding.perksCategoriesRecyclerView
                .newBuilder(adapter)
                .setLayoutManager(contextChecker.isEnabled() ? new LinearLayoutManager(getContext()) : new GridLayoutManager(getContext(), 2))
                .setStateProvider(null, this).build();
        binding.perksCategoriesRecyclerView.getRecyclerView().addItemDecoration(new SpacingItemDecoration(R.dimen.xxsmall));
    }

    private void initRefreshLayout() {
        binding.perksCategoriesRefreshLayout.setColorSchemeResources(R.color.primary);
        binding.perksCategoriesRefreshLayout.setOnRefreshListener(this::refreshContent);
    }

    private void initToolbar() {
        // The host activity must implement ActionableView, or this cast throws. When it reports
        // dismissed, the action bar is shown and a back-arrow navigation icon is set.
        if (((ActionableView) getActivity()).isDismissed()) {
            ActivityKt.setActionBarVisible(getActivity(), true);
            ToolbarKt.setNavigationIconRes(binding.perksCategoriesToolbar, R.drawable.ic_back_arrow, true, R.color.surface);
        }

        ActivityKt.setToolbar(getActivity(), binding.perksCategoriesToolbar);
        ActivityKt.setActionBarTitle(getActivity(), getString(R.string.fragment_gift_cards_land_tab_categories_title));
    }

    @Override
    public void hideRefreshing() {
        binding.perksCategoriesRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmptyState() {
        binding.perksCategoriesRecyclerView.showEmptyState(true);
    }

    @Override
    public void retry() {
        // Same steps as refreshContent: show loading, then request fresh data.
        adapter.startLoadingState(true);
        getPresenter().refresh();
    }

    private static RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The viewType is inflated directly as a layout resource id. Every holder is a
        // CategoryViewHolder whatever the type.
        View view = inflater.inflate(viewType, parent, false);

        return new CategoryItemModel.CategoryViewHolder(view);
    }
}
