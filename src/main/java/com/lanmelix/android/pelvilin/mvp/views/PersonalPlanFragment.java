/*
 * Shows the personal plan step of a walkthrough: a title, an optional subtitle and a RecyclerView
 * of category images. The host activity must act as VisibilityListener, CategoriesSource and
 * LoadingListener. The presenter is built from the injected UserDataManager and drives the view
 * through showPlanItems, updatePlanItems and the title methods. Walkthrough and user events such
 * as plan start, back, subcategory opening and category selection are passed on to it. Changes in
 * menu visibility mark or cancel a save on the presenter.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v1.views.BaseMvpFragment;

import app.di.Injector;
import app.recycler.BundleWrapper;
import app.pelvilin.presenters.PelvilinPersonalPlanPresenter;
import app.pelvilin.session.CategoryImage;
import app.walkthrough.CategoriesSource;
import app.walkthrough.CategoryAdapter;
import app.walkthrough.LoadingListener;
import app.walkthrough.VisibilityListener;
import app.walkthrough.WalkthroughFlow;
import user.UserDataManager;

import java.util.List;

import javax.inject.Inject;

public class PersonalPlanFragment
        extends BaseMvpFragment<PersonalPlanView, BundleWrapper, PelvilinPersonalPlanPresenter>
        implements PersonalPlanView, CategoryAdapter.OnCategorySelectedListener,
        WalkthroughFlow.StepListener {

    private TextView titleView;
    private TextView subtitleView;
    private RecyclerView recyclerView;
    private CategoryAdapter planAdapter;

    private VisibilityListener activityListener;
    private CategoriesSource fragmentListener;

    @Inject
    UserDataManager planRepository;
    private LoadingListener listener;

    /**
     * Reads the content description set by setTitleForState, so the spoken text matches the
     * current state. getView() must not be null, so this needs the view to exist.
     */
    private void announceTitle2() {
        getView().announceForAccessibility(titleView.getContentDescription());
    }

    public static PersonalPlanFragment newInstance() {
        return new PersonalPlanFragment();
    }

    @Override
    public void onPlanStarted() {
        getPresenter().savePlan();
    }

    @Override
    public void enableNext() {
        // Forwards to the host's LoadingListener with true.
        listener.onLoadingChanged(true);
    }

    @Override
    public void onPersonalPlanBack() {
        getPresenter().markChanged();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wellbeing_personal_plan, container, false);
    }

    @Override
    protected BundleWrapper createState(Bundle savedInstanceState) {
        // savedInstanceState is null on first creation and is wrapped as given.
        return new BundleWrapper(savedInstanceState);
    }

    @Override
    public void onSubcategoryOpened() {
        // The items come from the host activity, acting as CategoriesSource.
        getPresenter().showPlans(fragmentListener.getItems());
    }

    @Override
    public void setSubtitleVisible(boolean visible) {
        subtitleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected PelvilinPersonalPlanPresenter createPresenter() {
        // Reads planRepository, so injection in onCreate must happen before the presenter is
        // created.
        return new PelvilinPersonalPlanPresenter(planRepository);
    }

    @Override
    public void onCategorySelected(int itemPosition) {
        getPresenter().setSelectedIndex(itemPosition);
        // The selection is always stored. The walkthrough advances only when the host is a
        // PelvilinWalkthroughActivity.
        if (getActivity() instanceof PelvilinWalkthroughActivity) {
            ((PelvilinWalkthroughActivity) getActivity()).advancePage();
        }
    }

    @Override
    public void showContent() {
        // Tells the host to disable and then to show details, in that order.
        activityListener.onEnabledChanged(false);
        activityListener.onShowDetails(true);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void setTitleForState(boolean canEdit) {
        // When canEdit is true, the editable title is shown and its description is that title
        // wrapped in the click-is-submit warning. When it is false, the _single title is used for
        // both text and description.
        titleView.setText(
                canEdit ? R.string.fragment_wellbeing_personal_plan_title
                        : R.string.fragment_wellbeing_personal_plan_title_single);
        titleView.setContentDescription(canEdit ? getString(
                R.string.accessibility_generic_item_click_is_submit_warning,
                getString(R.string.fragment_wellbeing_personal_plan_title)) : getString(
                R.string.fragment_wellbeing_personal_plan_title_single));
        // Announces only after both text and description are set, so the new description is the
        // one read.
        announceTitle2();
    }

    @Override
    public void showPlanItems(List<CategoryImage> itemList) {
        // Each call builds a new adapter that replaces any earlier one. Nested scrolling and focus
        // are turned off on the list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        planAdapter = new CategoryAdapter(itemList, this);
        recyclerView.setAdapter(planAdapter);
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement all three interfaces or a cast throws ClassCastException. They
        // are stored before super.onAttach.
        activityListener = (VisibilityListener) context;
        fragmentListener = (CategoriesSource) context;
        listener = (LoadingListener) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so planRepository is set before the base class's
        // step.
        Injector.from(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are looked up in the view returned by the base class's onCreateView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        recyclerView =
                view.findViewById(R.id.fragment_wellbeing_personal_plan_list);
        titleView = view.findViewById(R.id.wellbeing_personal_plan_title);
        subtitleView = view.findViewById(
                R.id.wellbeing_personal_plan_subtitle);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-announces the title each time the fragment resumes.
        announceTitle2();
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Before the fragment is added, the presenter is not touched. After that, hiding cancels a
        // save and showing marks one.
        if (isAdded()) {
            if (!visible) {
                getPresenter().cancelSave();
            } else {
                getPresenter().markSaving();
            }
        }
    }

    @Override
    public void updatePlanItems(List<CategoryImage> items) {
        // Requires showPlanItems to have run first, since planAdapter is only created there.
        planAdapter.setCategories(items);
    }

    @Override
    protected PersonalPlanView getMvpView() {
        return this;
    }
}
