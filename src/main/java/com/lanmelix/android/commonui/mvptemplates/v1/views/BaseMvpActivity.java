/*
 * Ties a lazily created presenter to the activity lifecycle. onCreate reads the arguments, then
 * attaches the view from createView with the state from createState. onStart and onStop are
 * forwarded to the presenter, and onDestroy detaches it. The analytics screen class and screen
 * come from the presenter, which is created if needed.
 */
package com.lanmelix.android.commonui.mvptemplates.v1.views;

import android.os.Bundle;

import app.recycler.BundleWrapper;

import app.ui2.MessagePresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.activitytemplates.TemplateActivity;

import checks.NonNullChecker;

import mvp.presenter.PresenterContract;

@Deprecated
abstract public class BaseMvpActivity <VIEW extends MvpView, STATE extends BundleWrapper, PRESENTER extends PresenterContract<VIEW, STATE>>
        extends TemplateActivity implements com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView {
    protected PRESENTER presenter;
    /**
     * Created with the activity instance itself at construction time.
     */
    protected MessagePresenter messageHelper = new MessagePresenter(this);

    protected abstract PRESENTER createPresenter();

    @Override
    public void showMessage(int messageRes) {
        messageHelper.showMessageRes(messageRes);
    }

    protected abstract void readArguments(Bundle savedInstanceState);

    /**
     * Creates view for control of displaying data.
     *
     * @return VIEW mvp view of this activity
     */
    protected abstract VIEW createView();

    /**
     * Create state for presenter restore.
     *
     * @return state
     */
    protected abstract STATE createState(Bundle savedInstanceState);

    /**
     * Get presenter instance, perform creation of new presenter if null
     *
     * @return PRESENTER presenter instance for this activity
     */
    protected PRESENTER getPresenter() {
        // Created on first use, which can come from the analytics getters before onCreate.
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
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
        // Arguments are read before the presenter is created, so createPresenter can rely on them.
        readArguments(savedInstanceState);

        NonNullChecker.checkNotNull(getPresenter());
        presenter.attachView(createView(), createState(savedInstanceState));
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity's own teardown runs.
        presenter.detach();
        super.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        // The presenter stops before the activity does, mirroring onStart, where it starts after.
        presenter.onStop();
        super.onStop();
    }

    @Override
    public boolean isDrawerEnabled() {
        return true;
    }
}
