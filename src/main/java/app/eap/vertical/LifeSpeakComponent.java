/*
 * Shows remote web content inside a single RecyclerView cell through an embedded web view. The
 * nested view holder configures its web view once, at construction, for JavaScript, DOM storage,
 * third-party cookies and mixed content. On each bind the component hands the web view the
 * download permission checker, loads the url when needed, installs an event listener and applies
 * padding and background. Component and holder share loading state: the holder remembers which
 * component last loaded into it. The component's pageLoaded flag, set by the listener when a page
 * finishes, lets later binds skip reloading.
 */
package app.eap.vertical;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity;
import com.lanmelix.android.commonui.widgets.webview.WamWebView;

import org.jetbrains.annotations.NotNull;

import app.binding.WebViewBinding;
import app.image.StateBinding;
import app.webview.links.WebViewIntentBuilder;

import kotlin.text.StringsKt;

import norrito.factory.BaseComponent;

import kotlin.Unit;

import spacing.Padding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * pageLoaded is the only mutable field and equals and hashCode leave it out, so two components
 * with the same data compare equal whether or not either has finished loading.
 */
public final class LifeSpeakComponent extends BaseComponent {

    private final String componentId;
    private final String lifeSpeakUrl;
    private final Padding padding;
    private final AndroidImage itemViewBackground;
    private final StateBinding<Function1<Function0<Unit>, Unit>> permissionChecker;
    /**
     * Set to true by the bound web view's listener when any page finishes; being private and only
     * ever assigned true, it is never set back to false.
     */
    private boolean pageLoaded;

    static {
        new Companion(null);
    }

    public LifeSpeakComponent(
            String componentId,
            String lifeSpeakUrl,
            Padding padding,
            AndroidImage itemViewBackground,
            StateBinding<Function1<Function0<Unit>, Unit>> permissionChecker
    ) {
        // All five arguments are required; any null throws here.
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(lifeSpeakUrl, "lifeSpeakUrl");
        Intrinsics.checkNotNullParameter(padding, "padding");
        Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        this.componentId = componentId;
        this.lifeSpeakUrl = lifeSpeakUrl;
        this.padding = padding;
        this.itemViewBackground = itemViewBackground;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        LifeSpeakViewHolder holder = (LifeSpeakViewHolder) viewHolder;
        Context holderContext = holder.itemView.getContext();
        // The checker's current value is read once per bind and passed to the web view.
        holder.getBinding().webView.setDownloadPermissionChecker(permissionChecker.getValue());

        // The url is requested only until some page in this cell finishes loading. Later binds
        // to the same holder keep what the web view already shows.
        if (!pageLoaded || holder.boundComponent != this) {
            // Also reloads when this component is bound into a different holder, or when the
            // holder showed another component in between. For example, A loads and finishes in
            // holder H, then H shows B and then A again: boundComponent is B, so A's url loads
            // again and H is claimed for A. boundComponent starts null, so a holder's first bind
            // always loads.
            holder.boundComponent = this;
            holder.getBinding().webView.loadUrl(lifeSpeakUrl);
        }
        // A fresh listener each bind captures this bind's context; every method except
        // shouldOverrideUrlLoading and onPageFinished just delegates to the interface defaults.
        holder.getBinding().webView.setEventListener(new WamWebView.EventListener() {
            @Override
            public void onPageStarted(WebView webView, String url) {
                WamWebView.EventListener.Defaults.onPageStarted(this, webView, url);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                WamWebView.EventListener.Defaults.onReceivedTitle(this, webView, title);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Tip sheet links open in a separate web view screen
                boolean isTipSheet = url != null && url.contains("integration.content.example/tipsheet");
                if (isTipSheet) {
                    Context context = holderContext;
                    Context context2 = holderContext;
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    context.startActivity(new WebViewIntentBuilder(context2, url, WebViewActivity.class, null, 8, null).toIntent());
                } else {
                    isTipSheet = WamWebView.EventListener.Defaults.shouldOverrideUrlLoading(this, webView, url);
                }

                return isTipSheet;
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                WamWebView.EventListener.Defaults.onProgressChanged(this, webView, newProgress);
            }

            @Override
            public void onFileChooser(ValueCallback<Uri[]> valueCallback, Intent intent) {
                WamWebView.EventListener.Defaults.onFileChooser(this, valueCallback, intent);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                LifeSpeakComponent.this.pageLoaded = true;
            }

            @Override
            public void onMeasurementTimeout() {
                WamWebView.EventListener.Defaults.onMeasurementTimeout(this);
            }

            @Override
            public void onMeasured(int measuredWidth, int measuredHeight) {
                WamWebView.EventListener.Defaults.onMeasured(this, measuredWidth, measuredHeight);
            }
        });

        // Padding and background are reapplied on every bind because the item view may be reused
        // across components.
        padding.apply(holder.itemView);
        itemViewBackground.applyToView(holder.itemView);
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_remote_content_web;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LifeSpeakComponent)) {
            return false;
        }
        LifeSpeakComponent that = (LifeSpeakComponent) other;
        if (!getComponentId().equals(that.getComponentId())) {
            return false;
        }
        if (!lifeSpeakUrl.equals(that.lifeSpeakUrl)) {
            return false;
        }
        if (!padding.equals(that.padding)) {
            return false;
        }
        if (!itemViewBackground.equals(that.itemViewBackground)) {
            return false;
        }

        return permissionChecker.equals(that.permissionChecker);
    }

    /**
     * Uses the same fields as equals, so pageLoaded leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        int result = getComponentId().hashCode();
        result = 31 * result + lifeSpeakUrl.hashCode();
        result = 31 * result + padding.hashCode();
        result = 31 * result + itemViewBackground.hashCode();
        result = 31 * result + permissionChecker.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LifeSpeakComponent(componentId=" + getComponentId() + ", lifeSpeakUrl=" + lifeSpeakUrl + ", padding=" + padding + ", itemViewBackground=" + itemViewBackground + ", permissionChecker=" + permissionChecker + ")";
    }

    /**
     * The web view settings are applied once, here, and persist for every component later bound
     * into this holder. boundComponent is written only by LifeSpeakComponent.bindViewHolder.
     */
    public static final class LifeSpeakViewHolder extends RecyclerView.ViewHolder {
        private final WebViewBinding binding;
        private LifeSpeakComponent boundComponent;

        static {
            new Companion(null);
        }

        public LifeSpeakViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            WebViewBinding bind = WebViewBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
            this.binding = bind;
            // The third-party cookie flag is set for this web view instance, through the
            // process-wide CookieManager.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.binding.webView, true);
            this.binding.webView.getSettings().setDomStorageEnabled(true);
            this.binding.webView.getSettings().setJavaScriptEnabled(true);
            this.binding.webView.getSettings().setLoadWithOverviewMode(true);
            this.binding.webView.setVerticalScrollBarEnabled(true);
            this.binding.webView.setHorizontalScrollBarEnabled(true);
            this.binding.webView.getSettings().setMixedContentMode(0);
        }

        public final WebViewBinding getBinding() {
            return this.binding;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
