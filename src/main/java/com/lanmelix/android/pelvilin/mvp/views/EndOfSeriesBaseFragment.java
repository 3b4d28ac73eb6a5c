/*
 * Shared base for the end-of-series screens. It stores the category title and re-engagement flag
 * in arguments and takes the host as a PlanListener on attach. On view creation it shows the host
 * toolbar, binds the title, description and loading views, then lets the subclass inflate its own
 * stub. Presenter calls then update these views, and progress changes are forwarded to the host as
 * page selections.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;

import app.pelvilin.presenters.BasePelvilinPresenter;
import app.walkthrough.PlanListener;

/**
 * Base fragment for the screens shown when a digital wellbeing series is finished.
 *
 * <P>
 * The following class encapsulates the views common to all cases: the congrats title, the
 * description and the loading view. Subclasses inflate their own stub.
 * </P>
 */
public abstract class EndOfSeriesBaseFragment<VIEW extends EndOfSeriesView, PRESENTER extends BasePelvilinPresenter<VIEW>> extends
        MvpFragmentCompat<VIEW, PRESENTER> implements
        EndOfSeriesView {

    /**
     * Protected so subclasses can read the title back from their arguments in onCreate.
     */
    protected static final String ARG_CATEGORY_TITLE =
            "com.lanmelix.android.wellbeing.endofseries.WellbeingEndOfSeriesGenericFragment"
                    +
                    ";EXTRA_CATEGORY_TITLE";
    protected static final String ARG_COMES_FROM_RE_ENGAGEMENT =
            "com.lanmelix.android.wellbeing.endofseries.WellbeingEndOfSeriesGenericFragment"
                    +
                    ";EXTRA_COMES_FROM_RE_ENGAGEMENT";

    protected TextView titleView;
    protected TextView descriptionView;
    private View loadingView;
    protected PlanListener listener;

    /**
     * Subclasses call this from newInstance and may add their own entries to the returned Bundle
     * before setting it as arguments.
     */
    protected static Bundle createArgs(String categoryTitle, boolean isPartOfReEngagementFlow) {
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY_TITLE, categoryTitle);
        args.putBoolean(ARG_COMES_FROM_RE_ENGAGEMENT, isPartOfReEngagementFlow);
        return args;
    }

    /**
     * Inflates the corresponding stub regarding the fragment case.
     */
    public abstract void inflateStub(ViewStub stub);

    @Override
    public void showWellDoneText(String title) {
        // The title is formatted into the well-done string resource, so the resource's placeholder
        // receives it.
        titleView.setText(getString(R.string.fragment_wellbeing_end_of_session_well_done_on,
                title));
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onProgressChanged(int progress) {
        // The progress value is passed on unchanged as the page to select.
        listener.onPageSelected(progress);
    }

    @Override
    public abstract void showCompletedTitle();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement PlanListener or this cast throws ClassCastException.
        // listener is then used by onProgressChanged and by subclasses such as onDone.
        listener = (PlanListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wellbeing_end_of_series, container, false);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        // The toolbar lives in the host activity's layout, not this fragment's, so it is found
        // through getActivity(). It is made visible each time the view is created.
        getActivity().findViewById(R.id.activity_wellbeing_process_toolbar)
                .setVisibility(View.VISIBLE);
        titleView =
                view.findViewById(R.id.wellbeing_end_of_session_category_title);
        descriptionView = view
                .findViewById(R.id.wellbeing_end_of_session_description);
        loadingView =
                view.findViewById(R.id.wellbeing_end_of_session_loading);
        // The stub is inflated before super.onViewCreated, so the views a subclass binds in
        // inflateStub already exist when the base class's own step runs.
        inflateStub((ViewStub) view.findViewById(R.id.wellbeing_end_of_session_stub));
        super.onViewCreated(view, savedInstanceState);
    }
}
