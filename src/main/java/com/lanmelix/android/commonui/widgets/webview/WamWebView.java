/*
 * A JavaScript-enabled web view that routes client callbacks to one optional EventListener and
 * measures loaded pages. Each load start schedules a five-second timer. Each load finish reads the
 * body's scroll width and height through JavaScript and converts them from CSS pixels to device
 * pixels. If both parse, it cancels all pending timers and reports onMeasured; otherwise a timer
 * later reports onMeasurementTimeout. HTML loaded with a base URL gets a text direction attribute
 * and an optional asset script, and downloads run only through a caller-supplied permission
 * checker.
 */
package com.lanmelix.android.commonui.widgets.webview;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import com.lanmelix.android.R;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import locale.LocaleUtils;

import logging.LogTags;

import app.logout.ObservableExtensionsKt;

import app.webview2.FullscreenChromeClient;
import app.webview2.LoadingWebViewClient;

public class WamWebView extends WebView {
    private final LoadingWebViewClient webViewClient = new LoadingWebViewClient();

    private final FullscreenChromeClient webChromeClient = new FullscreenChromeClient(this);

    /**
     * Holds the measurement timers. It is cleared when a measurement succeeds and when the view is
     * detached, which cancels any timeout still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * While this is null, callbacks are dropped and URL loads are not overridden.
     */
    private EventListener eventListener;

    /**
     * Asset script name without its .js suffix, which loadDataWithBaseURL adds to the HTML;
     * removeJavascriptInterface resets it.
     */
    private String javaScriptFileName;

    public WamWebView(Context context) {
        super(context);
        setupWebView();
    }

    public WamWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebView();
    }

    /**
     * Runs on the main thread when a five-second timer expires without being cleared by a
     * successful measurement.
     */
    private void downfinal() {
        LogTags.logger.debug("Measurement Timeout");
        EventListener listener = this.eventListener;
        if (listener != null) {
            listener.onMeasurementTimeout();
        }
    }

    /**
     * Runs from both constructors. Each callback reads eventListener when it fires, so a listener
     * set later still receives events.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private void setupWebView() {
        setWebViewClient(this.webViewClient);
        setWebChromeClient(this.webChromeClient);
        getSettings().setJavaScriptEnabled(true);
        this.webChromeClient.setProgressListener((webView, progress) -> {
            EventListener listener = WamWebView.this.eventListener;
            if (listener != null) {
                listener.onProgressChanged(webView, progress);
            }
        });
        this.webChromeClient.setTitleListener((webView, title) -> {
            EventListener listener = WamWebView.this.eventListener;
            if (listener != null) {
                listener.onReceivedTitle(webView, title);
            }
        });
        this.webChromeClient.setFileChooserListener((callback, intent) -> {
            EventListener listener = WamWebView.this.eventListener;
            if (listener != null) {
                listener.onFileChooser(callback, intent);
            }
        });
        this.webViewClient.setLoadingListener(new LoadingWebViewClient.LoadingListener() {
            @Override
            public void onLoadStarted(WebView view, String originalUrl) {
                // Every load start adds another timer, and earlier ones are not cancelled here.
                // Each pending timer can therefore report a timeout unless a measurement or a
                // detach clears them all.
                startTimer();
                EventListener listener = WamWebView.this.eventListener;
                if (listener != null) {
                    listener.onPageStarted(view, originalUrl);
                }
            }

            @Override
            public void onLoadFinished(WebView view, String url) {
                if (view != null) {
                    // Height is requested only inside the width callback, so onContentMeasured
                    // receives both results together. The results are JSON-encoded strings, and a
                    // result such as null fails to parse.
                    view.evaluateJavascript("document.body.scrollWidth", jsWidth ->
                            view.evaluateJavascript("document.body.scrollHeight",
                                    jsHeight -> onContentMeasured(view, jsWidth, jsHeight)));
                }

                EventListener listener = WamWebView.this.eventListener;
                if (listener != null) {
                    listener.onPageFinished(view, url);
                }

            }

            @Override
            public boolean shouldOverrideLoad(WebView view, String url) {
                EventListener listener = WamWebView.this.eventListener;
                return listener == null ? false : listener.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    // Converts the reported CSS sizes to pixels and reports them once both are known
    private void onContentMeasured(WebView view, String jsWidth, String jsHeight) {
        LogTags.logger.debug("jsWidth = " + jsWidth + ", jsHeight = " + jsHeight);
        Float width = StringsKt.toFloatOrNull(jsWidth);
        int measuredWidth;
        if (width == null) {
            measuredWidth = -1;
        } else {
            // Example: a width of 360 CSS pixels at density 2.75 rounds to 990 device pixels.
            measuredWidth = MathKt.roundToInt(width.floatValue() * view.getContext().getResources().getDisplayMetrics().density);
        }
        Float height = StringsKt.toFloatOrNull(jsHeight);
        int measuredHeight;
        if (height == null) {
            measuredHeight = -1;
        } else {
            measuredHeight = MathKt.roundToInt(height.floatValue() * view.getContext().getResources().getDisplayMetrics().density);
        }
        // The timers are cleared and the listener called only when both sizes parse. Otherwise
        // nothing is reported here, and a pending timer still fires onMeasurementTimeout.
        if (measuredWidth != -1 && measuredHeight != -1) {
            this.disposables.clear();
            EventListener listener = this.eventListener;
            if (listener != null) {
                listener.onMeasured(measuredWidth, measuredHeight);
            }
        }
    }

    private final void enqueueDownload(String url, String contentDisposition, String mimeType) {
        // "download" is Context.DOWNLOAD_SERVICE. The error toast shows when that service isn't
        // available or the URL can't be downloaded by it.
        Object object = getContext().getSystemService("download");
        final DownloadManager manager = object instanceof DownloadManager ? (DownloadManager) object : null;
        Long downloadId = null;
        if (manager != null) {
            try {
                // DownloadManager.Request rejects URLs that are not http or https with an
                // IllegalArgumentException, which the catch below turns into the error toast.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // This toast is shown before the request is fully built, so if a later step in the
                // try throws IllegalArgumentException, both toasts appear.
                Toast.makeText(getContext(), R.string.generic_downloading_file, 1).show();
                // Sends the web view's cookies for the URL, so the download uses the same session
                // as the page.
                request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
                request.setMimeType(mimeType);
                // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification stays visible while
                // downloading and after completion.
                request.setNotificationVisibility(1);
                // The file name comes from Content-Disposition, the URL or the MIME type, via
                // URLUtil.guessFileName.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
                request.allowScanningByMediaScanner();
                downloadId = manager.enqueue(request);
            } catch (IllegalArgumentException e) {
                downloadId = null;
            }
        }
        if (downloadId == null) {
            Toast.makeText(getContext(), R.string.dictionary_generic_error_message_to_user, 1).show();
        }
    }

    private final void startTimer() {
        // Completes after five seconds and calls downfinal on the main thread. The disposable
        // joins disposables so it can be cancelled.
        Disposable disposable = Completable.timer(5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::downfinal);
        ObservableExtensionsKt.addTo(disposable, this.disposables);
    }

    public final WamWebView setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
        return this;
    }

    public final String getJavaScriptFileName() {
        return this.javaScriptFileName;
    }

    public final void setJavaScriptFileName(String javaScriptFileName) {
        this.javaScriptFileName = javaScriptFileName;
    }

    /**
     * Installs a download listener that hands the checker a function which starts the download.
     * The checker must invoke that function, for example after permission is granted, or nothing
     * is downloaded.
     */
    public final void setDownloadPermissionChecker(Function1<? super Function0<Unit>, Unit> permissionChecker) {
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            Function0<Unit> download = () -> {
                enqueueDownload(url, contentDisposition, mimeType);
                return Unit.INSTANCE;
            };
            permissionChecker.invoke(download);
        });
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        String javaFile = this.javaScriptFileName;
        String scriptTag = "";
        if (javaFile != null) {
            scriptTag = "<script src=\"file:///android_asset/" + javaFile + ".js\" type=\"text/javascript\"></script>";
        }
        Context context1 = getContext();
        // Every occurrence of <body gains a dir attribute of rtl or ltr, taken from the context
        // locale; data without <body gets none.
        super.loadDataWithBaseURL(baseUrl,
                data.replace("<body", "<body dir=\"" + (LocaleUtils.isRtl(context1) ? "rtl" : "ltr") + "\"") + scriptTag,
                mimeType, encoding, historyUrl);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing after detach cancels pending timers, so no timeout is reported for a detached
        // view.
        this.disposables.clear();
    }

    @Override
    public void removeJavascriptInterface(String interfaceName) {
        // The script file name is dropped whatever interface name is removed.
        this.javaScriptFileName = null;
        super.removeJavascriptInterface(interfaceName);
    }

    /**
     * Every method has a no-op default, and shouldOverrideUrlLoading defaults to false, so
     * implementers override only what they need.
     */
    public interface EventListener {
        default void onReceivedTitle(WebView view, String title) {}

        default void onPageFinished(WebView view, String url) {}

        default void onMeasured(int measuredWidth, int measuredHeight) {}

        default void onMeasurementTimeout() {}

        default boolean shouldOverrideUrlLoading(WebView view, String url) { return false; }

        default void onProgressChanged(WebView view, int newProgress) {}

        default void onFileChooser(ValueCallback<Uri[]> filePathCallback, Intent fileChooserParams) {}

        default void onPageStarted(WebView view, String url) {}

        /**
         * Static no-op counterparts that take the listener as a parameter. None of them calls the
         * listener, and shouldOverrideUrlLoading returns false.
         */
        public static final class Defaults {
            public static void onReceivedTitle(EventListener listener, WebView webView, String title) {
            }

            public static void onPageFinished(EventListener listener, WebView view, String originalUrl) {
            }

            public static void onMeasured(EventListener listener, int measuredWidth, int measuredHeight) {
            }

            public static void onProgressChanged(EventListener listener, WebView view, int progress) {
            }

            public static void onFileChooser(EventListener listener, ValueCallback<Uri[]> filePathCallback, Intent fileChooserParams) {
            }

            public static void onPageStarted(EventListener listener, WebView view, String originalUrl) {
            }

            public static void onMeasurementTimeout(EventListener listener) {
            }

            public static boolean shouldOverrideUrlLoading(EventListener listener, WebView view, String url) {
                return false;
            }
        }
    }
}
