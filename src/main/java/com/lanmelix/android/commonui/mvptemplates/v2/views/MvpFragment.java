/*
 * Dialog-fragment base that binds a presenter to an MVP view for each created view. onViewCreated
 * attaches the view and calls onAttach, and onDestroyView detaches it. onStart posts the
 * presenter's onCreate to the view's message queue, and onStop cancels that post if it is still
 * pending before calling onDestroy. The analytics screen data comes from the presenter. Unlike
 * MvpFragmentCompat, this class does not implement MvpView, although it offers showMessage.
 */
package com.lanmelix.android.commonui.mvptemplates.v2.views;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsDialogFragment;

import app.presenter.Presenter;
import app.ui2.MessagePresenter;

public abstract class MvpFragment<VIEW extends MvpView, PRESENTER extends Presenter<VIEW>> extends BaseAnalyticsDialogFragment {

    @NonNull
    protected abstract VIEW getMvpView();

    @NonNull
    protected abstract PRESENTER getPresenter();

    @CallSuper
    public void showMessage(@StringRes int resId) {
        messageDisplayer.showMessageRes(resId);
    }

    @Override
    public Class<?> getScreenClass() {
        return getPresenter().getScreenClass();
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return getPresenter().getAnalyticScreen();
    }

    private MessagePresenter messageDisplayer;

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        messageDisplayer = new MessagePresenter(requireActivity());
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Here the view is detached after super.onDestroyView, which is the reverse of the order
        // in MvpFragmentCompat.
        getPresenter().detachView();
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        // With no view, the presenter's onCreate is not called for this start, but onStop will
        // still call its onDestroy.
        if (view != null) {
            // Posting moves the presenter's start until after onStart returns, when the view's
            // queue reaches it.
            view.post(startPresenterRunnable);
        }
    }

    /**
     * Kept as one field so that removeCallbacks in onStop matches the exact instance posted in
     * onStart; a fresh method reference would not match.
     */
    private final Runnable startPresenterRunnable = this::startPresenterDeferred;

    private void startPresenterDeferred() {
        final PRESENTER presenter = getPresenter();
        presenter.onCreate();
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        if (getView() != null) {
            // If the stop comes before the posted runnable has run, this cancels it so the
            // presenter is not started after being stopped.
            getView().removeCallbacks(startPresenterRunnable);
        }
        getPresenter().onDestroy();
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attach happens once per created view and pairs with detachView in onDestroyView, so a
        // recreated view is attached again.
        getPresenter().attachView(getMvpView());
        getPresenter().onAttach();
    }
}
