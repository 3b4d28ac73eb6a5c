/*
 * Declares what a fund-details screen shows for its presenter: loading and refresh indicators,
 * retry, error and empty states, a title, fund details and a transaction list.
 */
package com.lanmelix.android.alranix.mvp.view;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.alranix.models.FundTransaction;

import java.util.List;

import items.ListItem;
import alranix.AlraNixPresenter;

public interface AlraNixView extends MvpView {

    void showLoading();

    void hideLoading();

    void showRetry();

    void showFundDetails(AlraNixPresenter presenter);

    /**
     * Accepts a list of any ListItem subtype that carries FundTransaction values.
     */
    void showTransactions(List<? extends ListItem<FundTransaction>> fundTransactions);

    void showErrorMessage(String errorMessage);

    void showEmptyState();

    void setRefreshing(boolean refreshing);

    void showTitle(String any);
}
