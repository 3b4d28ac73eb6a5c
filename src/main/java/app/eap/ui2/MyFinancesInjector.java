/*
 * Puts the finance presenter into a MyFinancesWebViewActivity by setting one of the activity's
 * fields.
 */
package app.eap.ui2;

import com.lanmelix.android.eap.mvp.views.MyFinancesWebViewActivity;

public final class MyFinancesInjector {

    public static void injectPresenter(
        MyFinancesWebViewActivity host,
        MyFinancesPresenter presenter
    ) {
        host.myFinancesWebViewPresenter = presenter;
    }
}
