/*
 * Keeps a three-way `LoadState` that starts at `LOADING` and that subclasses update through
 * `setLoadState`. `renderLoadState` attaches the view through the base class and then shows the
 * matching loading, content or error screen, so a view attached again reflects the last state that
 * was set.
 */
package mvp.presenter;

import com.lanmelix.android.commonui.mvptemplates.v1.views.LoadingView;

import app.recycler.BundleWrapper;

@Deprecated
public abstract class StatefulPresenter<MODEL, STATE extends BundleWrapper, VIEW extends LoadingView<MODEL>>
    extends BasePresenter<VIEW, STATE>
    implements StatefulPresenterContract<MODEL, STATE, VIEW>
{
    private LoadState loadState;

    public StatefulPresenter()
    {
        super();
        this.loadState = LoadState.LOADING;
    }

    public void renderLoadState(final VIEW view, final STATE state)
    {
        // The view has to be attached first, because `getView` below reads the field this call
        // sets.
        super.attachView(view, state);
        switch(loadState)
        {
            case LOADING: getView().showLoading(); break;
            case DONE: getView().showContent(); break;
            case ERROR: getView().showError(); break;
        }
    }

    @Override
    public void setLoadState(final LoadState loadState)
    {
        this.loadState = loadState;
    }

    @Override
    public void onEmptyUpdate()
    {
        // EMPTY
    }
}
