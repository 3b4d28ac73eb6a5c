/*
 * Declares the load states `StatefulPresenter` uses to choose between loading, content and error
 * on attach, and the setter that changes the state.
 */
package mvp.presenter;

import com.lanmelix.android.commonui.mvptemplates.v1.views.LoadingView;

import app.recycler.BundleWrapper;

@Deprecated
public interface StatefulPresenterContract<MODEL, STATE extends BundleWrapper, VIEW extends LoadingView<MODEL>>
    extends PresenterContract<VIEW, STATE>
{
    enum LoadState
    {
        LOADING,
        ERROR,
        DONE
    }

    void setLoadState(final LoadState loadState);

    void onEmptyUpdate();
}
