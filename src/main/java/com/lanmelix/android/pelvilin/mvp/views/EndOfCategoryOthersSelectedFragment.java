/*
 * Builds the end-of-category screen shown when other categories were selected. The factory stores
 * the first category's title, the re-engagement flag and the whole category list in the arguments,
 * and onCreate hands all three to the injected presenter. The base class then inflates this
 * fragment's stub, which keeps the interests container. The presenter fills that container through
 * showCategory and may hide the second interests item. A click on a category selects it by id, and
 * the set-categories link asks the presenter for its empty state.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import app.di.Injector;
import app.pelvilin.presenters.PelvilinCategoryPresenter;
import app.walkthrough.PlanItemInflater;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EndOfCategoryOthersSelectedFragment extends EndOfSeriesBaseFragment<ChallengeStrategy, PelvilinCategoryPresenter> implements
        EndOfCategoryOthersSelectedView {

    /**
     * Argument key for the category list. It differs from the base class keys, so all three values
     * share one Bundle.
     */
    private static final String EXTRA_SELECTED_CATEGORIES =
            "com.lanmelix.android.wellbeing.endofseries.WellbeingEndOfCategoryOthersSelectedFragment"
                    +
                    ";EXTRA_CATEGORY_TITLE";

    @Inject
    PelvilinCategoryPresenter presenter;
    private ViewGroup interestsContainer;

    /**
     * One inflater is reused for every category item this fragment shows.
     */
    private PlanItemInflater categoryViewBinder = new PlanItemInflater();

    private void onCategoryClicked(PelvilinCategory category,
                                   View view) {
        getPresenter().selectCategory(category.getId());
    }

    private void onSetCategoriesClicked(View view) {
        getPresenter().showEmptyState();
    }

    /**
     * categories must be non-empty, because its first title becomes the screen title. It must also
     * be an ArrayList, because it is cast to one to be stored as parcelables; otherwise get(0) or
     * the cast throws.
     */
    public static EndOfCategoryOthersSelectedFragment newInstance(
            List<PelvilinCategory> categories, boolean isPartOfReEngagementFlow) {
        EndOfCategoryOthersSelectedFragment fragment =
                new EndOfCategoryOthersSelectedFragment();

        Bundle arguments = EndOfSeriesBaseFragment.createArgs(categories.get(0).getTitle(),
                isPartOfReEngagementFlow);
        arguments.putParcelableArrayList(EXTRA_SELECTED_CATEGORIES, (ArrayList<PelvilinCategory>) categories);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void hideOtherInterestsItem() {
        // Requires inflateStub to have run, since interestsContainer is only set there.
        interestsContainer.findViewById(R.id.wellbeing_other_interests_item_2)
                .setVisibility(View.GONE);
    }

    @Override
    public void inflateStub(ViewStub stub) {
        stub.setLayoutResource(R.layout.stub_end_of_category_others_selected);

        View view = stub.inflate();
        interestsContainer = (ViewGroup) view
                .findViewById(R.id.wellbeing_interests_container);
        view.findViewById(
                R.id.wellbeing_interests_set_new_categories).setOnClickListener(this::onSetCategoriesClicked);
    }

    @Override
    protected PelvilinCategoryPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showCompletedTitle() {
        descriptionView.setText(
                R.string.fragment_wellbeing_end_of_session_well_done_all_sessions_title);
    }

    @Override
    public void onDone() {
        listener.onDismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Injector.from(this).inject(this);
        ArrayList<PelvilinCategory> otherCategories =
                getArguments().getParcelableArrayList(EXTRA_SELECTED_CATEGORIES);
        // Injection comes first so presenter is not null here, and the presenter gets the title,
        // list and flag before super.onCreate runs.
        presenter.setCategoryInfo(getArguments().getString(ARG_CATEGORY_TITLE), otherCategories,
                getArguments().getBoolean(ARG_COMES_FROM_RE_ENGAGEMENT));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showCategory(PelvilinCategory category) {
        // The click lambda captures this category, so each inflated item selects its own id.
        View view = categoryViewBinder.inflateItem(interestsContainer, category);
        view.setOnClickListener(v -> onCategoryClicked(category, v));
    }

    @Override
    public void setSkipLinkVisible(boolean visible) {

    }

    @Override
    public void setContinueLabel(String title) {

    }

    @Override
    protected EndOfCategoryOthersSelectedView getMvpView() {
        return this;
    }
}
