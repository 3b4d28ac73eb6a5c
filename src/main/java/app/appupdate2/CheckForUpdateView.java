/*
 * Callbacks a screen implements so its driver can toggle a progress indicator, show error or
 * message text, and render a list of items.
 */
package app.appupdate2;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

import java.util.List;

import items.ListItem;

public interface CheckForUpdateView extends MvpView {
    void showProgress();
    void hideProgress();
    void showError(String errorMessage);
    void showMessage(String msg);
    void showItems(List<? extends ListItem<?>> items);
}
