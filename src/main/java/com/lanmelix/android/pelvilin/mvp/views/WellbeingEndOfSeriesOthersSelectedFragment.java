/*
 * Shows the end-of-series screen used when the user picked further categories, listing them for
 * selection next to continue and set-new-topic actions. newInstance stores the first category's
 * title, the re-engagement flag and the whole category list in the arguments. onCreate injects
 * dependencies and passes all three to the category presenter before the base class is created.
 * The presenter then calls back into the view methods to add category rows, label the continue
 * button, hide an item or close the screen. Clicks on those rows and buttons go back to the
 * presenter.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import app.di.Injector;
import app.pelvilin.presenters.PelvilinCategoryPresenter;
import app.walkthrough.PlanItemInflater;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WellbeingEndOfSeriesOthersSelectedFragment extends EndOfSeriesBaseFragment<ChallengeStrategy, PelvilinCategoryPresenter>
    implements ChallengeStrategy {

    /**
     * Arguments key for the full category list, written by newInstance and read back in onCreate.
     */
    private static final String ARG_OTHER_CATEGORIES_SELECTED =
        "com.lanmelix.android.wellbeing.endofseries.WellbeingEndOfSeriesOthersSelectedFragment;EXTRA_OTHER_CATEGORIES_SELECTED";
    /**
     * Builds one row view per category in showCategory.
     */
    private PlanItemInflater categoryViewFactory = new PlanItemInflater();
    private Button continueButton;
    /**
     * Assigned in inflateStub; showCategory and hideOtherInterestsItem both search or fill it, so
     * they work only after the stub is inflated.
     */
    private ViewGroup categoryContainer;

    @Inject
    PelvilinCategoryPresenter presenter;

    /**
     * Selection is passed to the presenter by the category's id, not the object.
     */
    private void onCategoryClicked(final PelvilinCategory category, final View view) {
        getPresenter().selectCategory(category.getId());
    }

    private void onSetNewTopicClicked(final View view) {
        getPresenter().showEmptyState();
    }

    private void onContinueClicked(final View view) {
        getPresenter().showCategoryNames();
    }

    public static WellbeingEndOfSeriesOthersSelectedFragment newInstance(List<PelvilinCategory> items,
                                                                         boolean fromReEngagement) {
        WellbeingEndOfSeriesOthersSelectedFragment fragment = new WellbeingEndOfSeriesOthersSelectedFragment();
        Bundle args = createArgs(items.get(0).getTitle(),
                                 fromReEngagement);
        // The cast requires the caller's list to be an ArrayList, otherwise a ClassCastException
        // is thrown here; the stored list still includes the first category whose title was taken
        // above.
        args.putParcelableArrayList(ARG_OTHER_CATEGORIES_SELECTED, (ArrayList<PelvilinCategory>) items);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideOtherInterestsItem() {
        // Looks the item up inside the category container, so it must be a descendant of that
        // container.
        categoryContainer.findViewById(R.id.wellbeing_other_interests_item_2).setVisibility(View.GONE);
    }

    @Override
    public void setSkipLinkVisible(final boolean loading) {
        // Passes the flag unchanged to the host's visibility listener, which the base class
        // provides.
        listener.onVisibilityChanged(loading);
    }

    @Override
    public void inflateStub(final ViewStub view) {
        view.setLayoutResource(R.layout.stub_end_of_series_others_selected);
        View childView = view.inflate();
        categoryContainer = childView.findViewById(R.id.view_end_of_series_others_selected_category_container);
        childView.findViewById(R.id.view_end_of_series_others_selected_set_new_topic)
                 .setOnClickListener(this::onSetNewTopicClicked);
        continueButton = childView.findViewById(R.id.view_end_of_series_others_selected_continue);
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    @Override
    protected PelvilinCategoryPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showCompletedTitle() {
        descriptionView.setText(R.string.fragment_wellbeing_end_of_session_well_done_sessions_title);
    }

    @Override
    public void onDone() {
        // Closing is delegated to the host listener.
        listener.onDismiss();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        Injector.component(this).inject(this);
        // Reads back the list written by newInstance; the title and flag use the base fragment's
        // keys, and a Bundle missing them yields null and false.
        ArrayList<PelvilinCategory> othersSelected = getArguments().getParcelableArrayList(ARG_OTHER_CATEGORIES_SELECTED);
        this.presenter.setCategoryInfo(getArguments().getString("com.lanmelix.android.wellbeing.endofseries.WellbeingEndOfSeriesGenericFragment;EXTRA_CATEGORY_TITLE"),
                                       othersSelected,
                                       getArguments().getBoolean("com.lanmelix.android.wellbeing.endofseries.WellbeingEndOfSeriesGenericFragment;EXTRA_COMES_FROM_RE_ENGAGEMENT"));
        // The presenter already holds the title, list and flag when the base class's creation
        // runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showCategory(final PelvilinCategory item) {
        // Each call handles one category, and the click lambda captures that item so the presenter
        // receives the matching id.
        View view = categoryViewFactory.inflateItem(categoryContainer, item);
        view.setOnClickListener(v -> onCategoryClicked(item, v));
    }

    @Override
    public void setContinueLabel(final String label) {
        // Requires inflateStub to have assigned continueButton; the label is formatted into the
        // continue string.
        continueButton.setText(getString(R.string.fragment_wellbeing_reflection_continue_with_category, label));
    }

    @Override
    protected ChallengeStrategy getMvpView() {
        return this;
    }
}
