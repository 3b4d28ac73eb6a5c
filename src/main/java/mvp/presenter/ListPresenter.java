/*
 * Drives a paged list view on top of `StatefulPresenter`. `requestLoad` calls the subclass's
 * `load` only when no page is in flight and the list is not fully loaded. Subclasses clear those
 * flags through `applyState` or `setLoadingState` once a page arrives. `attachView` first replays
 * the load state and then the remembered list or empty view state. `onStart` asks for a
 * cache-invalidating load, while `reload` and `retry` call `load` directly without the guard.
 */
package mvp.presenter;

import java.util.List;

import com.lanmelix.android.commonui.mvptemplates.v1.views.CollectionView;

import app.recycler.BundleWrapper;

/**
 * Single-Responsibility: Handles all logic required by presenters who show lists of data
 */
@Deprecated
public abstract class ListPresenter<TYPE, STATE extends BundleWrapper, VIEW extends CollectionView<TYPE>>
    extends StatefulPresenter<List<TYPE>, STATE, VIEW>
    implements ListPresenterContract<TYPE, STATE, VIEW>
{
    /**
     * `loading` is true from `requestLoad` until `applyState` clears it; once `fullyLoaded` is
     * true, `requestLoad` does nothing.
     */
    private boolean loading;
    private boolean fullyLoaded;
    private ListViewState viewState;

    public  ListPresenter()
    {
        super();
        loading = false;
        fullyLoaded = false;
        viewState = ListViewState.NO_STATE;
    }

    protected abstract void load(final boolean invalidateCache);

    @Override
    public final void requestLoad(final boolean invalidateCache)
    {
        // For example, while one page is in flight, a second call from scrolling is dropped; after
        // `applyState(false, true)`, no further call gets through.
        if(!loading && !fullyLoaded)
        {
            // The flag is set before calling `load`, so a re-entrant `requestLoad` made during a
            // synchronous load is ignored.
            loading = true;
            load(invalidateCache);
        }
    }

    @Override
    public void attachView(final VIEW view, final STATE state)
    {
        // Attaches the view and shows loading, content or error; with `NO_STATE`, neither the list
        // nor the empty placeholder is forced.
        super.renderLoadState(view, state);

        switch(viewState)
        {
            case EMPTY_VIEW:
                getView().showEmpty();
                break;
            case LIST_VIEW:
                getView().showList();
                break;
        }
    }

    /**
     * The default ignores `data` and asks the view, which `showList` calls after `setData`, so the
     * answer reflects the new items.
     */
    protected boolean isListEmpty(final VIEW view, final List<? extends TYPE> data)
    {
        return view.isEmpty();
    }

    public void showList(final List<? extends TYPE> data)
    {
        final VIEW view = getView();

        view.setData((List<TYPE>) data);

        if(isListEmpty(view, data))
        {
            view.showEmpty();
        }
        else
        {
            view.showList();
        }
    }

    public void setLoadingState(final boolean loading)
    {
        // Changes only the loading flag; `fullyLoaded` keeps its current value.
        applyState(loading, fullyLoaded);
    }

    public void applyState(final boolean loading, final boolean doneLoading)
    {
        this.loading = loading;
        this.fullyLoaded = doneLoading;

        if(loading)
        {
            getView().showLoadingFooter();
        }
        else
        {
            getView().hideLoadingFooter();
        }
    }

    @Override
    public void onStop()
    {
        // Clears a load still marked in flight, so that the `requestLoad` in `onStart` is not
        // blocked by it.
        loading = false;
        super.onStop();
    }

    @Override
    public void onStart()
    {
        // Still skipped once the list is fully loaded.
        requestLoad(true);
    }

    @Override
    public void reload()
    {
        // Bypasses the guard and does not set `loading`, so it can run even when the list is fully
        // loaded.
        load(true);
    }

    @Override
    public void setViewState(final ListViewState state)
    {
        viewState = state;
    }

    public void retry()
    {
        // Shows the full-screen loading state and empties the list before fetching again with the
        // cache invalidated.
        getView().showLoading();

        getView().clearItems();
        load(true);
    }
}
