/*
 * Shows the end-of-series screen used when no other categories were picked, with one action to
 * continue the finished series and one to choose a new topic. A factory packs the first category's
 * title and a re-engagement flag into the arguments. onCreate injects dependencies, hands both
 * values to the series presenter, and only then lets the base class create itself. The presenter
 * later drives the screen through the view callbacks, which write into the continue button set up
 * by inflateStub and into fields the base class provides.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import app.di.Injector;
import app.pelvilin.presenters.PelvilinSeriesPresenter;

import java.util.List;

import javax.inject.Inject;

public class WellbeingEndOfSeriesNoOtherSelectedFragment extends EndOfSeriesBaseFragment<EndOfCategoryView, PelvilinSeriesPresenter>
    implements EndOfCategoryView {
    private Button continueButton;

    /**
     * Package-visible so the injector class and the dependency component can assign it;
     * getPresenter returns it.
     */
    @Inject
    PelvilinSeriesPresenter presenter;

    private void onSetNewTopicClicked(final View view) {
        getPresenter().showEmptyState();
    }

    private void onContinueClicked(final View view) {
        getPresenter().showSeries();
    }

    public static WellbeingEndOfSeriesNoOtherSelectedFragment newInstance(List<PelvilinCategory> items,
                                                                          boolean fromReEngagement) {
        WellbeingEndOfSeriesNoOtherSelectedFragment fragment =
                new WellbeingEndOfSeriesNoOtherSelectedFragment();
        // Only the first item's title is read, so an empty list throws IndexOutOfBoundsException;
        // for a list of Sleep and Stress the arguments carry "Sleep".
        fragment.setArguments(createArgs(items.get(0).getTitle(), fromReEngagement));
        return fragment;
    }

    @Override
    public void inflateStub(final ViewStub view) {
        view.setLayoutResource(R.layout.stub_end_of_series_no_other_selected);
        View childView = view.inflate();

        childView.findViewById(R.id.view_wellbeing_end_of_series_no_other_selected_set_new_topic).setOnClickListener(this::onSetNewTopicClicked);
        // Kept in a field because showTitle later sets its text, so showTitle relies on
        // inflateStub having run first.
        continueButton = childView.findViewById(R.id.view_wellbeing_end_of_series_no_other_selected_continue);
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    @Override
    protected PelvilinSeriesPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setSkipVisible(final boolean visible) {
        listener.onVisibilityChanged(visible);
    }

    @Override
    public void showCompletedTitle() {
        descriptionView.setText(R.string.fragment_wellbeing_end_of_session_well_done_sessions_title);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection must come first because the next statement calls the injected presenter; a
        // Bundle missing these keys yields null for the title and false for the flag.
        Injector.component(this).inject(this);
        this.presenter.setSeriesInfo(getArguments().getString("com.lanmelix.android.wellbeing.endofseries.WellbeingEndOfSeriesGenericFragment;EXTRA_CATEGORY_TITLE"),
                                     getArguments().getBoolean("com.lanmelix.android.wellbeing.endofseries.WellbeingEndOfSeriesGenericFragment;EXTRA_COMES_FROM_RE_ENGAGEMENT"));
        // The presenter already holds the series info when the base class's own creation runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showTitle(final String title) {
        // Needs continueButton, which inflateStub assigns.
        continueButton.setText(getString(R.string.fragment_wellbeing_reflection_continue_with_category, title));
    }

    @Override
    protected EndOfCategoryView getMvpView() {
        return this;
    }
}
