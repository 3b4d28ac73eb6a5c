/*
 * Activity base that ties a presenter to its MVP view through the activity lifecycle. onCreate
 * builds the message displayer, lets the subclass restore state, then attaches the view and calls
 * the presenter's onAttach. onStart and onStop drive the presenter's onCreate and onDestroy, and
 * onDestroy detaches the view. The screen class and analytic screen are both read from the
 * presenter, so getPresenter must return a usable presenter whenever analytics asks for them.
 */
package com.lanmelix.android.commonui.mvptemplates.v2.views;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.activitytemplates.TemplateActivity;

import app.presenter.Presenter;
import app.ui2.MessagePresenter;

public abstract class MvpActivity<VIEW extends MvpView, PRESENTER extends Presenter<VIEW>> extends TemplateActivity implements MvpView {

    @Override
    public void showMessage(@StringRes int resId) {
        // messageDisplayer is only set in onCreate, so a call made before then fails with a
        // NullPointerException.
        messageDisplayer.showMessageRes(resId);
    }

    @Override
    public void trackScreen() {
        trackScreenView();
    }

    @NonNull
    protected abstract VIEW getMvpView();

    @NonNull
    protected abstract PRESENTER getPresenter();

    @Override
    public final Class<?> getScreenClass() {
        // Final, so subclasses cannot bypass the presenter as the source of the screen class.
        return getPresenter().getScreenClass();
    }

    @Override
    public final AnalyticScreen getAnalyticScreen() {
        return getPresenter().getAnalyticScreen();
    }

    /**
     * Restore presenter/view state from the bundle.
     *
     * @param savedInstanceState - saved instance state, or null if no state
     */
    protected abstract void restoreState2(@Nullable Bundle savedInstanceState);

    private MessagePresenter messageDisplayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageDisplayer = new MessagePresenter(this);
        // State is restored before attachView, so the presenter already holds the restored data
        // when the view is attached and onAttach runs.
        restoreState2(savedInstanceState);
        getPresenter().attachView(getMvpView());
        getPresenter().onAttach();
    }

    @Override
    protected void onDestroy() {
        // The presenter releases the view before the base class runs its own destroy steps.
        getPresenter().detachView();
        super.onDestroy();
    }

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
        // The presenter's onCreate runs on each start and its onDestroy on each stop, so both can
        // fire many times in one activity's life.
        getPresenter().onCreate();
    }

    @CallSuper
    @Override
    protected void onStop() {
        super.onStop();
        getPresenter().onDestroy();
    }

    @Override
    public boolean isDrawerEnabled() {
        // Returns true, so screens built on this base have the drawer enabled unless they override
        // this.
        return true;
    }
}
