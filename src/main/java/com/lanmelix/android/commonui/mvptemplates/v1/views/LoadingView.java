package com.lanmelix.android.commonui.mvptemplates.v1.views;

/**
 * Interface that contains methods to control state of view currently displayed
 * @param <MODEL> type of entities to be observed in view
 */
@Deprecated
public interface LoadingView<MODEL> extends MvpView {

    /**
     * Show loading view.
     */
    void showLoading();

    /**
     * Show error view
     */
    void showError();

    /**
     * Show view containing data
     */
    void showContent();

    /**
     * Sets model to be displayed by view
     * @param model model to set
     */
    void setData(MODEL model);
}
