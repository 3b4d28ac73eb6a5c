/*
 * Contract for list presenters; `ListViewState` is remembered so that a re-attached view can show
 * the list or the empty placeholder again, and `NO_STATE` restores neither.
 */
package mvp.presenter;

import java.util.List;

import com.lanmelix.android.commonui.mvptemplates.v1.views.CollectionView;

import app.recycler.BundleWrapper;

@Deprecated
public interface ListPresenterContract<TYPE, STATE extends BundleWrapper, VIEW extends CollectionView<TYPE>>
    extends StatefulPresenterContract<List<TYPE>, STATE, VIEW>
{
    enum ListViewState
    {
        LIST_VIEW,
        EMPTY_VIEW,
        NO_STATE
    }

    void requestLoad(final boolean invalidateCache);
    void reload();
    void setViewState(final ListViewState state);
}
