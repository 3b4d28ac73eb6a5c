package app.webview2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.text3.ActivityKt;
import app.text3.ColorParser;

import com.lanmelix.android.commonui.widgets.webview.WamWebView;

public class FullscreenChromeClient extends WebChromeClient {

    private ProgressListener progressListener;
    private TitleListener titleListener;
    private FileChooserListener fileChooserListener;
    private WamWebView webView;

    public FullscreenChromeClient(WamWebView webView) {
        this.webView = webView;
    }

    private void exitFullscreen() {
        ViewGroup contentView = (ViewGroup) webView.getRootView();
        Activity activity = ColorParser.getActivity(webView.getContext());
        if (activity != null) {
            ActivityKt.setSystemBarsVisible(activity, false, false, false);
        }
        contentView.removeView(contentView.getChildAt(0));
        for (int i = 0; i < contentView.getChildCount(); i++) {
            contentView.getChildAt(i).setVisibility(View.VISIBLE);
        }
    }

    private void enterFullscreen(View view) {
        ViewGroup contentView = (ViewGroup) webView.getRootView();
        int parentWidth = contentView.getWidth();
        int parentHeight = contentView.getHeight();
        contentView.addView(view, 0);
        for (int i = 1; i < contentView.getChildCount(); i++) {
            contentView.getChildAt(i).setVisibility(View.GONE);
        }

        int height;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && contentView.getRootWindowInsets().getDisplayCutout() != null) {
            height = parentHeight - contentView.getRootWindowInsets().getDisplayCutout().getSafeInsetTop()
                    - contentView.getRootWindowInsets().getDisplayCutout().getSafeInsetBottom();
        } else {
            height = parentHeight;
        }

        view.setTranslationX((parentWidth - height) / 2f);
        view.setTranslationY((height - parentWidth) / 2f);
        view.setRotation(90);
        view.setLayoutParams(new FrameLayout.LayoutParams(height, parentWidth));

        Activity activity = ColorParser.getActivity(webView.getContext());
        if (activity != null) {
            ActivityKt.setSystemBarsVisible(activity, true, true, true);
        }
    }

    /**
     *
     * Sets the listener for the webview progress
     *
     * @param progressListener the listener for progress
     * @return this client
     */
    public FullscreenChromeClient setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    /**
     *
     * Sets the listener for the webview title
     *
     * @param titleListener the listener for the title
     * @return this client
     */
    public FullscreenChromeClient setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
        return this;
    }

    /**
     *
     * Sets the listener for the file chooser
     *
     * @param fileChooserListener the listener for the file chooser
     * @return this client
     */
    public FullscreenChromeClient setFileChooserListener(FileChooserListener fileChooserListener) {
        this.fileChooserListener = fileChooserListener;
        return this;
    }

    /**
     *
     * Override to handle exit fullscreen
     *
     */
    @Override
    public void onHideCustomView() {
        exitFullscreen();
        super.onHideCustomView();
    }

    /**
     *
     * Notifies the listener of the current webview progress
     *
     * @param view the current webview
     * @param newProgress the new progress value
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressListener != null) {
            progressListener.onProgress(view, newProgress);
        }
    }

    /**
     *
     * Notifies the listener of the current title
     *
     * @param view the current webview
     * @param title the current title
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (titleListener != null) {
            titleListener.onTitleReceived(view, title);
        }
    }

    /**
     *
     * Override to enter fullscreen
     *
     * @param view the current webview
     * @param callback the callback
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        enterFullscreen(view);
    }

    /**
     *
     * Notifies the listener of a file request to be handled
     *
     * @param webView the current webview
     * @param filePathCallback called on results
     * @param fileChooserParams the parameters for handling the file request
     * @return always true
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (fileChooserListener != null) {
            fileChooserListener.onFileChooser(filePathCallback, fileChooserParams.createIntent());
        }
        return true;
    }

    public interface FileChooserListener {
        void onFileChooser(ValueCallback<Uri[]> filePathCallback, Intent intent);
    }

    public interface TitleListener {
        void onTitleReceived(WebView webView, String title);
    }

    public interface ProgressListener {
        void onProgress(WebView webView, int progress);
    }
}
