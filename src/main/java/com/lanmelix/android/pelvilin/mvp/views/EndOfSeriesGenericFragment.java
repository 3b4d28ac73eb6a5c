/*
 * Builds the end-of-series screen used when no other category was selected. Only the first
 * category's title and the re-engagement flag go into the arguments, and onCreate passes them to
 * the injected series presenter. The base class inflates this fragment's stub, whose set-topics
 * link asks the presenter for its empty state.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import app.di.Injector;
import app.pelvilin.presenters.BasePelvilinPresenter;
import app.pelvilin.presenters.PelvilinSeriesPresenter;

import java.util.List;

import javax.inject.Inject;

public class EndOfSeriesGenericFragment extends EndOfSeriesBaseFragment<EndOfCategoryView,
        BasePelvilinPresenter<EndOfCategoryView>> implements
        EndOfCategoryView {

    @Inject
    PelvilinSeriesPresenter presenter;

    private void onSetTopicsClicked(View view) {
        getPresenter().showEmptyState();
    }

    public static EndOfSeriesGenericFragment newInstance(List<PelvilinCategory> categories,
                                                         boolean isPartOfReEngagementFlow) {
        EndOfSeriesGenericFragment fragment = new EndOfSeriesGenericFragment();
        // Only the first category's title is kept, and the rest of the list is not stored. The
        // list must be non-empty or get(0) throws.
        Bundle arguments = EndOfSeriesBaseFragment.createArgs(categories.get(0).getTitle(),
                isPartOfReEngagementFlow);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void inflateStub(ViewStub stub) {
        stub.setLayoutResource(R.layout.stub_end_of_category_no_other_selected);
        View view = stub.inflate();
        view.findViewById(R.id.view_wellbeing_end_of_series_set_topics)
                .setOnClickListener(this::onSetTopicsClicked);
    }

    @Override
    public void setSkipVisible(boolean visible) {

    }

    @Override
    protected PelvilinSeriesPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showCompletedTitle() {
        descriptionView.setText(
                R.string.fragment_wellbeing_end_of_session_well_done_all_sessions_title);
    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so presenter is set, and setSeriesInfo runs before super.onCreate.
        Injector.from(this).inject(this);
        presenter.setSeriesInfo(getArguments().getString(ARG_CATEGORY_TITLE),
                getArguments().getBoolean(ARG_COMES_FROM_RE_ENGAGEMENT));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected EndOfCategoryView getMvpView() {
        return this;
    }
}
