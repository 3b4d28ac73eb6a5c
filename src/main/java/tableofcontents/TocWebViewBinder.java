/*
 * Bridges a table-of-contents web page to a Kotlin callback. attachToWebView registers a script
 * object on the web view and sets the generator script name. When the page calls onClick with a
 * chapter's top offset as a string, that string is parsed into a Dp and passed to the callback
 * together with the index given when attaching.
 */
package tableofcontents;

import android.webkit.JavascriptInterface;

import com.lanmelix.android.commonui.widgets.webview.WamWebView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TocWebViewBinder {
    /**
     * Receives the chapter's top offset as a Dp and the index passed to attachToWebView.
     */
    private final Function2<AndroidDimen, Integer, Unit> onClickCallback;


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public TocWebViewBinder(Function2<? super AndroidDimen, ? super Integer, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The unchecked cast drops the wildcards so the callback can be stored under one fixed
        // type.
        this.onClickCallback = (Function2<AndroidDimen, Integer, Unit>) onClick;
    }

    /**
     * index is captured by the registered object, so every click from this page reports the index
     * given here.
     */
    public final void attachToWebView(final WamWebView webView, final int index) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        // Exposed to the page script as "androidCallback"; it reports the top offset of the tapped chapter.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public final void onClick(final String relativeChapterTop) {
                Intrinsics.checkNotNullParameter(relativeChapterTop, "relativeChapterTop");
                // parseFloat then an int cast truncates toward zero, so "12.7" becomes Dp(12). A
                // non-numeric string throws NumberFormatException from parseFloat.
                TocWebViewBinder.this.getOnClick().invoke(new Dp((int) Float.parseFloat(relativeChapterTop)), index);
            }
        }, "androidCallback");
        // The script name is set after the interface is registered, so the object exists when the
        // script runs.
        webView.setJavaScriptFileName("table_of_content_generator_script");
    }

    public final Function2<AndroidDimen, Integer, Unit> getOnClick() {
        return this.onClickCallback;
    }

    static {
        new Companion(null);
    }
}
