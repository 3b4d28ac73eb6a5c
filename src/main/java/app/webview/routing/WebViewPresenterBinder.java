/*
 * Injects a UrlWebPresenter into a WebViewActivity by assigning the activity's field directly.
 */
package app.webview.routing;

import app.webview.UrlWebPresenter;

import com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity;

/**
 * Binds the presenter into a {@link WebViewActivity}.
 */
public final class WebViewPresenterBinder {
    public static void bindPresenter(WebViewActivity target, UrlWebPresenter presenter) {
        // The field must be visible from this package, and a later call replaces the earlier
        // presenter.
        target.genericWebViewPresenterImpl = presenter;
    }
}
