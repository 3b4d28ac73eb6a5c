/*
 * Concrete web-view screen that backs the base activity with an inflated ActivityWebViewBinding
 * and an injected UrlWebPresenter. Injection in onCreate must come before the base onCreate, which
 * calls getPresenter straight away. Several contract methods are overridden to drive the progress
 * bar, preloading views and toolbar from the binding instead of the base defaults.
 */
package com.lanmelix.android.commonui.webviewtemplates.mvp.views;

import app.webview.BaseWebPresenter;
import app.webview.UrlWebPresenter;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.binding.ActivityWebViewBinding;
import app.di.Injector;
import app.ui.views.ViewExtensionsKt;

import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import com.lanmelix.android.commonui.widgets.webview.WamWebView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.Lazy;
import kotlin.LazyKt;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public class WebViewActivity extends BaseWebViewActivity {

    /**
     * Inflated on the first getBinding call rather than in the constructor, because the layout
     * inflater needs the activity to be attached first.
     */
    private final Lazy binding;

    @Inject
    public UrlWebPresenter genericWebViewPresenterImpl;

    public WebViewActivity() {
        binding = LazyKt.lazy(
                new Function0<ActivityWebViewBinding>() {
                    @Override
                    public ActivityWebViewBinding invoke() {
                        return ActivityWebViewBinding.inflate(getLayoutInflater());
                    }
                }
        );
    }

    private ActivityWebViewBinding getBinding() {
        return (ActivityWebViewBinding) binding.getValue();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Adds a no-cache mode on top of the base WebView setup, so pages are fetched fresh from
        // the network.
        getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void setToolbarTitle(AndroidString title) {
        // A null title clears the toolbar text.
        CharSequence text = title == null ? null : title.resolve(this);
        getBinding().toolbar.setTitle(text);
    }

    @Override
    protected void restoreState2(Bundle bundle) {
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The lazily inflated binding's root becomes the whole content view.
        setContentView(root);
    }

    @Override
    protected ErrorView getErrorView() {
        ErrorView errorView = getBinding().errorView;
        Intrinsics.checkNotNullExpressionValue(errorView, "binding.errorView");
        return errorView;
    }

    @Override
    protected WamWebView getWebView() {
        WamWebView webView = getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
        return webView;
    }

    public final UrlWebPresenter getGenericWebViewPresenterImpl() {
        UrlWebPresenter urlWebPresenter = genericWebViewPresenterImpl;
        if (urlWebPresenter != null) {
            return urlWebPresenter;
        }
        // Throws an uninitialized-property error; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("genericWebViewPresenterImpl");
        return null;
    }

    @Override
    protected BaseWebPresenter getPresenter() {
        return getGenericWebViewPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, because BaseWebViewActivity.onCreate starts with
        // getPresenter(), which throws if injection has not happened.
        Injector.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finishScreen() {
        // Here finishScreen hides the progress bar and navigateBack shows it; neither changes
        // navigation.
        getBinding().webViewProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void navigateBack() {
        getBinding().webViewProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void openDeepLink(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        TextView preloadingMessage = getBinding().preloadingMessage;
        Intrinsics.checkNotNullExpressionValue(preloadingMessage, "binding.preloadingMessage");
        // An empty message hides the view but still sets its text.
        ViewExtensionsKt.setVisibleIf(preloadingMessage, message.length() > 0);
        getBinding().preloadingMessage.setText(message);
    }

    @Override
    public void refreshContent() {
        // Replaces the base's default delegation by hiding the preloading container;
        // showEmptyState shows it again.
        getBinding().preloadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        getBinding().preloadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitleResource(int resource) {
        // The int becomes the progress bar's value, not a resource id.
        getBinding().webViewProgressBar.setProgress(resource);
    }

    @Override
    public void trackImpression() {
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // Toolbar setup happens only through this call, so the close button and loading title
        // exist only after it.
        setupToolbar(toolbar);
    }
}
