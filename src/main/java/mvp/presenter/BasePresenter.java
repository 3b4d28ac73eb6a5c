package mvp.presenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;

import app.errors.ErrorPresenter;
import logging.LogTags;
import app.recycler.BundleWrapper;

/**
 * Base presenter class that will provide Object Instantiation for Mvp Pattern
 * and attach, detach view functions.
 *
 * Single-Responsibility: Handles all requirements needed for all presenters
 * (eg. View interactions, error handling, etc...)
 *
 * @param <VIEW> base view type
 */
@Deprecated
public abstract class BasePresenter<VIEW extends MvpView, STATE extends BundleWrapper> implements PresenterContract<VIEW, STATE>
{
    /**
     * Null until attachView. detach clears only the error handler's view, so this one keeps its
     * last value.
     */
    private VIEW view;
    private ErrorPresenter errorHandler;

    public BasePresenter()
    {
        errorHandler = new ErrorPresenter();
    }

    @Override
    public void attachView(final VIEW view, final STATE state)
    {
        this.view = view;
        // The error handler gets the same view, so handleError can render through it.
        this.errorHandler.attachView(view);
    }

    @Override
    public Class<?> getPresenterClass()
    {
        return this.getClass();
    }

    @Override
    public void restoreState(final STATE state)
    {
    }

    @Override
    public void detach()
    {
        errorHandler.clearView();
    }

    @Override
    public AnalyticScreen getAnalyticScreen()
    {
        return AnalyticScreen.Unknown.INSTANCE;
    }

    @Override
    public void onStop()
    {
    }

    @Override
    public void onStart()
    {
    }

    @Override
    public void onDestroy()
    {
    }

    /**
     * With no view this logs and returns null rather than throwing. Callers then fail when they
     * use the result.
     */
    public VIEW getView()
    {
        if (view == null)
        {
            LogTags.logError(new NullPointerException("MvpView is null, did you call this method before initialize?"), "MvpView is null!");
        }
        return view;
    }

    public void handleError(final Throwable throwable)
    {
        this.errorHandler.handleError(throwable);
    }
}
