/*
 * View contract an HWR presenter drives through a stepped flow. It covers loading, retry and error
 * states, details with a check date and a due date, dialogs, messages, and opening a URL in a
 * custom tab.
 */
package com.lanmelix.android.hwr.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

public interface HwrView extends MvpView {

    void showContent();

    void showLoading();

    void hideLoading();

    void showRetry();

    void clearInput();

    void showDetails(String checkDate, String dueDate);

    void showSuccess();

    void showError(String errorMessage);

    void showStep(int step);

    void hideKeyboard();

    void showDialog();

    void showMessage(String message);

    void showGenericError();

    void reset();

    void openCustomTab(String url, String initialUrl);
}
