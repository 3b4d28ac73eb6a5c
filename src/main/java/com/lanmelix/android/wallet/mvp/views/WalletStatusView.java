/*
 * Declares the display operations a wallet status screen implements beyond BaseView. Most text
 * arrives as AndroidString resource wrappers for titles, messages, errors, warnings, labels and
 * hints, while the email is a plain String. It also toggles loading, progress, retry, content and
 * empty states, shows and dismisses an icon dialog, and sets a background color.
 */
package com.lanmelix.android.wallet.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.BaseView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import icons.IconResource;

public interface WalletStatusView extends BaseView {

    void showTitle(AndroidString title);

    void hideLoading();

    void showMessage(AndroidString message);

    void clearMessage();

    void showError(AndroidString error);

    void showWarning(AndroidString warning);

    void hideProgress();

    void showContent();

    void showRetry();

    void hideRetry();

    void showEmptyState();

    void showDescription(AndroidString description);

    void showSubtitle(AndroidString subtitle);

    void showEmail(String email);

    void showDialog(AndroidString mainText, IconResource mainIcon);

    void dismissDialog();

    void setBackgroundColor(AndroidColor lightColor);

    void showLabel(AndroidString text);

    void showHint(AndroidString hint);
}
