/*
 * Presenter lifecycle contract: `attachView` binds a view with its saved state, `detach` unbinds
 * it, and the start, stop and destroy hooks follow the host.
 */
package mvp.presenter;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;

import app.lifecycle.Lifecycle;
import app.recycler.BundleWrapper;

@Deprecated
public interface PresenterContract <VIEW extends MvpView, STATE extends BundleWrapper> extends Lifecycle
{
    void attachView(final VIEW view, final STATE savedInstance);
    void restoreState(final STATE state);
    void detach();

    void onStop();
    void onStart();
    void onDestroy();
}
