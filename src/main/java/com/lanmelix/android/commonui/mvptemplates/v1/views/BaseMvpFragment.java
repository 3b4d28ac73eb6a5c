/*
 * Ties a presenter to the fragment and view lifecycles. The presenter is created lazily, or
 * supplied through setPresenter, and is checked in onCreate. It is attached with getMvpView and a
 * state from createState in onViewCreated, and detached in onDestroyView, so attach and detach
 * repeat for each view while the presenter stays. onStart and onStop are forwarded, and on save a
 * state built from the out bundle is handed to restoreState.
 */
package com.lanmelix.android.commonui.mvptemplates.v1.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import app.recycler.BundleWrapper;

import app.ui2.MessagePresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsFragment;

import checks.NonNullChecker;

import mvp.presenter.PresenterContract;

/**
 * An implementation of {@link BaseAnalyticsFragment} which is responsible for creating and binding
 * {@link PresenterContract} to {@link MvpView} methods
 */
@Deprecated
public abstract class BaseMvpFragment<VIEW extends MvpView, STATE extends BundleWrapper, PRESENTER extends PresenterContract<VIEW, STATE>>
        extends BaseAnalyticsFragment implements com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView {
    protected PRESENTER presenter;
    /**
     * Created in onCreate from the host activity, so showMessage needs onCreate to have run.
     */
    protected MessagePresenter messageHelper;

    /**
     * Creates view for control of displaying data.
     *
     * @return View root view of fragment view
     */
    @SuppressWarnings("RedundantCast")
    protected abstract View createView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState);

    protected abstract PRESENTER createPresenter();

    /**
     * Returns {@link MvpView} implementation
     *
     * @return {@link VIEW} view of the mvp implementation
     */
    protected abstract VIEW getMvpView();

    /**
     * Create state for presenter restore.
     *
     * @return state
     */
    protected abstract STATE createState(Bundle savedInstanceState);

    /**
     * Created on first use unless setPresenter supplied one before.
     */
    protected PRESENTER getPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }

    @Override
    public void showMessage(int messageRes) {
        messageHelper.showMessageRes(messageRes);
    }

    @SuppressWarnings("unused")
    public void setPresenter(PRESENTER presenter) {
        // A presenter set here is kept, and createPresenter is not called while the field is
        // non-null.
        this.presenter = presenter;
    }

    @Override
    public final Class<?> getScreenClass() {
        return getPresenter().getPresenterClass();
    }

    @Override
    public final AnalyticScreen getAnalyticScreen() {
        return getPresenter().getAnalyticScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NonNullChecker.checkNotNull(getPresenter());
        messageHelper = new MessagePresenter(getActivity());
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Subclasses supply the root view; the presenter is attached only later, in onViewCreated.
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state wraps outState after super has written its own values into it.
        presenter.restoreState(createState(outState));
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getMvpView is read only here, once the view hierarchy exists.
        presenter.attachView(getMvpView(), createState(savedInstanceState));
    }
}
