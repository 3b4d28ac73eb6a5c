/*
 * Submits session feedback, made of a progress value and whether the session helped, and shows a
 * layout with a retry button that resubmits it. newInstance stores both values in the arguments,
 * and createPresenter reads them back to build a feedback presenter with the injected data
 * manager. The presenter switches the failure layout and the activity toolbar through showIntro
 * and showOutro, and asks the host to close through dismiss. The activity toolbar starts hidden in
 * onViewCreated.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v1.views.BaseMvpFragment;

import user.UserDataManager;
import app.pelvilin.presenters.FeedbackContract;
import app.pelvilin.presenters.FeedbackPresenter;
import app.recycler.BundleWrapper;
import app.walkthrough.PlanListener;

import javax.inject.Inject;

import app.di.Injector;

public class WellbeingUpdateSessionProgressFragment extends BaseMvpFragment<PelvilinCompletionView, BundleWrapper, FeedbackContract>
    implements PelvilinCompletionView {
    /**
     * Arguments keys for the helpfulness flag and the progress value, written by newInstance and
     * read by createPresenter.
     */
    private static final String ARG_WELLNESS_SESSION_HELPFUL =
        "com.lanmelix.android.wellbeing.WellbeingUpdateSessionProgressFragment;EXTRA_WELLNESS_SESSION_HELPFUL";
    private static final String ARG_WELLNESS_PROGRESS = "com.lanmelix.android.wellbeing.WellbeingUpdateSessionProgressFragment;EXTRA_WELLNESS_PROGRESS";
    @Inject
    UserDataManager dataSource;
    private PlanListener callbacks;
    private View failedLayout;
    private Button retryButton;

    private void onRetryClicked(final View v) {
        // Retry runs the same presenter submission again.
        getPresenter().submitFeedback();
    }

    public static WellbeingUpdateSessionProgressFragment newInstance(float progress, final boolean isSessionHelpful) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_WELLNESS_SESSION_HELPFUL, isSessionHelpful);
        args.putFloat(ARG_WELLNESS_PROGRESS, progress);
        WellbeingUpdateSessionProgressFragment fragment = new WellbeingUpdateSessionProgressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showIntro() {
        // Shows the activity toolbar together with the failure layout; showOutro hides both again.
        showToolbar();
        failedLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected View createView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wellbeing_update_session_progress,
                container,
                false);
    }

    @Override
    protected BundleWrapper createState(final Bundle savedInstanceState) {
        return new BundleWrapper(savedInstanceState);
    }

    @Override
    public void showOutro() {
        hideToolbar();
        failedLayout.setVisibility(View.GONE);
    }

    @Override
    protected FeedbackContract createPresenter() {
        // A missing key yields false for the flag and 0f for the progress.
        boolean isSessionHelpful = getArguments().getBoolean(ARG_WELLNESS_SESSION_HELPFUL);
        float progress = getArguments().getFloat(ARG_WELLNESS_PROGRESS);
        return new FeedbackPresenter(dataSource, progress, isSessionHelpful);
    }

    public void hideToolbar() {
        // Reaches into the host activity's view tree, so the fragment must be attached and that
        // activity's layout must contain this toolbar id.
        getActivity().findViewById(R.id.activity_wellbeing_process_toolbar).setVisibility(View.GONE);
    }

    public void showToolbar() {
        getActivity().findViewById(R.id.activity_wellbeing_process_toolbar).setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // Closing is delegated to the host through PlanListener.
        callbacks.onClose();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The host must implement PlanListener, otherwise a ClassCastException is thrown.
        this.callbacks = (PlanListener) context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injects before super.onCreate, so dataSource is set when the base class's creation runs.
        Injector.component(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops references to the destroyed views; showIntro or showOutro after this would throw a
        // NullPointerException.
        failedLayout = null;
        retryButton = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        retryButton = view.findViewById(R.id.wellbeing_update_session_failed_retry);
        failedLayout = view.findViewById(R.id.layout_wellbeing_update_failed);

        retryButton.setOnClickListener(this::onRetryClicked);

        // The toolbar is hidden before the base class's view handling runs.
        hideToolbar();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected PelvilinCompletionView getMvpView() {
        return this;
    }
}
