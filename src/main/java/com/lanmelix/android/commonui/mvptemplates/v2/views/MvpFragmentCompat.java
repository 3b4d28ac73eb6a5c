/*
 * Fragment base that implements MvpView itself and binds a presenter to the view returned by
 * getMvpView. onViewCreated attaches that view and calls onAttach, and onDestroyView detaches it.
 * onStart posts the presenter's onCreate to the view's message queue. onStop cancels that post if
 * it is still pending and then calls onDestroy. The screen class and analytic screen are final and
 * read from the presenter.
 */
package com.lanmelix.android.commonui.mvptemplates.v2.views;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsFragment;

import app.presenter.Presenter;
import app.ui2.MessagePresenter;

public abstract class MvpFragmentCompat<VIEW extends MvpView, PRESENTER extends Presenter<VIEW>> extends BaseAnalyticsFragment implements MvpView {

    @NonNull
    protected abstract VIEW getMvpView();

    @NonNull
    protected abstract PRESENTER getPresenter();

    @CallSuper
    @Override
    public void showMessage(@StringRes int resId) {
        // messageDisplayer stays null until onCreate, so an earlier call fails with a
        // NullPointerException.
        messageDisplayer.showMessageRes(resId);
    }

    @Override
    public final Class<?> getScreenClass() {
        return getPresenter().getScreenClass();
    }

    @Override
    public final AnalyticScreen getAnalyticScreen() {
        return getPresenter().getAnalyticScreen();
    }

    private MessagePresenter messageDisplayer;

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity returns null when the fragment is detached, and the displayer would then be
        // built with null.
        messageDisplayer = new MessagePresenter(getActivity());
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Detaches before super.onDestroyView runs, so the presenter lets go of the view first.
        getPresenter().detachView();
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        // With no view, the presenter's onCreate is skipped for this start, while onStop still
        // calls onDestroy.
        if (getView() != null) {
            getView().post(startPresenterRunnable);
        }
    }

    /**
     * The same instance is used by post and removeCallbacks, so the cancel in onStop can find it.
     */
    private final Runnable startPresenterRunnable = this::startPresenter;

    private void startPresenter() {
        final PRESENTER presenter = getPresenter();
        presenter.onCreate();
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        if (getView() != null) {
            // Cancels a start that is still queued, so onCreate cannot run after the onDestroy
            // call below.
            getView().removeCallbacks(startPresenterRunnable);
        }
        getPresenter().onDestroy();
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(getMvpView());
        getPresenter().onAttach();
    }
}
