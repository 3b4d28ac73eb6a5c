/*
 * MVP view contract adding a single error callback, onDispatchError.
 */
package deeplink;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

public interface DeepLinkDispatcherView extends MvpView {

    void onDispatchError();

}
