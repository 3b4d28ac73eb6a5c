/*
 * Lifecycle contract for MVP presenters, which also report analytics screen details through
 * AnalyticsScreenProvider.
 */
package app.presenter;

import analytics.AnalyticsScreenProvider;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

public interface Presenter<VIEW extends MvpView> extends AnalyticsScreenProvider {

    void attachView(VIEW view);

    void onAttach();

    void onCreate();

    void detachView();

    void onDestroy();
}
