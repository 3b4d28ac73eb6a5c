/*
 * View contract for Fitbit authorization: loading, an auth URL to show, or an error.
 */
package app.fitbit;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

public interface FitBitAuthView extends MvpView {

    void showLoading();

    void showAuthUrl(String authUrl);

    void showError();
}
