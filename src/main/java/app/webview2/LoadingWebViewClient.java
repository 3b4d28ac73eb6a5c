package app.webview2;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.lanmelix.android.R;

public final class LoadingWebViewClient extends WebViewClient {

    private LoadingListener loadingListener;

    private static final void cancelLoading(SslErrorHandler handler, DialogInterface dialog, int which) {
        handler.cancel();
    }

    public final LoadingWebViewClient setLoadingListener(LoadingListener loadingEventListener) {
        this.loadingListener = loadingEventListener;
        return this;
    }

    /**
     *
     * Notifies the listener that the loading has finished
     * @param view current webview
     * @param url the loaded url
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (loadingListener != null) {
            loadingListener.onLoadFinished(view, url);
        }
    }

    /**
     *
     * Notifies the listener that the loading has starte
     * @param view current webview
     * @param url url to be loaded
     * @param favicon favicon of the loading page
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (loadingListener != null) {
            loadingListener.onLoadStarted(view, url);
        }
    }

    /**
     *
     * Displays a dialog for an SSL error, allowing to cancel load
     * @param view current webview
     * @param handler the handler used to cancel or continue loading
     * @param error the SSL error
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(R.string.dictionary_warning).setMessage(R.string.dictionary_api_error_ssl_certificate_error).setNegativeButton(R.string.dialog_info_cancel, (dialog, which) -> cancelLoading(handler, dialog, which)).show();
    }

    /**
     *
     * Return true if the host application wants to leave the current webview
     * and handle loading the specified url itself
     * @param view current webview
     * @param url url to be loaded
     * @return true if the loadingEventListener requests the url should be overridden
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return loadingListener != null && loadingListener.shouldOverrideLoad(view, url);
    }

    public interface LoadingListener {
        boolean shouldOverrideLoad(WebView view, String url);

        void onLoadStarted(WebView view, String url);

        void onLoadFinished(WebView view, String url);
    }
}
