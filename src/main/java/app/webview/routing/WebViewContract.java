/*
 * An MVP view contract for a web view screen: a presenter drives the title, navigation, reloading,
 * messages, dialogs, and the loading, empty and content states through these calls.
 * ViewContractDefaults holds static bodies that take the view as a parameter, for callers that do
 * not handle attach, detach or showMessage.
 */
package app.webview.routing;

import app.errorview.ErrorViewData;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

public interface WebViewContract extends MvpView {

    void setToolbarTitle(AndroidString toolbarString);

    void showTitleResource(int titleResId);

    void navigateBack();

    void openExternalUrl(String url);

    void reloadPage();

    void openDeepLink(String link);

    void refreshContent();

    void showToast(String text);

    void showSnackbar(String text);

    void goBackInWebView();

    void showAlert(String title, String text);

    void dismissDialog();

    void finishScreen();

    void showSkeleton();

    void showEmptyState();

    void showContent();

    void hideLoading();

    void trackImpression();

    void openWebTarget(ErrorViewData target);

    void showMessage(String title);

    /**
     * The default bodies of the view calls that a screen need not handle: they do nothing.
     */
    final class ViewContractDefaults {
        /**
         * The holder is never instantiated; only its static methods are used.
         */
        private ViewContractDefaults() {
        }

        public static void onAttachDefault(WebViewContract view) {
        }

        public static void showMessageDefault(WebViewContract view, String message) {
        }

        public static void onDetachDefault(WebViewContract view) {
        }
    }
}
