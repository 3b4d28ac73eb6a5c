/*
 * Hosts a WamWebView inside an MVP activity and turns the presenter's view-contract calls into
 * WebView, cookie, dialog, toolbar and activity-result actions. onCreate copies launch-intent
 * extras into the presenter before the base onCreate runs. hideLoading then configures the WebView
 * and installs a listener that forwards page, navigation, progress and file-chooser events back to
 * the presenter. File uploads keep one pending WebView callback in filePathCallback between
 * startFileChooser and onActivityResult. showToast builds a confirmation dialog and stores it so
 * reloadPage can show it later.
 */
package com.lanmelix.android.commonui.webviewtemplates.mvp.views;

import app.webview.BaseWebPresenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.webview.routing.WebViewContract;

import browser.UrlLauncher;
import app.errorview.ErrorViewData;
import app.ui.views.ToolbarKt;
import app.ui.views.ViewExtensionsKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpActivity;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import com.lanmelix.android.commonui.widgets.webview.WamWebView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.List;

import kotlin.collections.CollectionsKt;

import tracking.SplitPanelArgs;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseWebViewActivity extends MvpActivity<WebViewContract, BaseWebPresenter> implements WebViewContract {
    /**
     * Request code that ties onActivityResult back to startFileChooser; other codes go to the
     * superclass.
     */
    private static final int REQUEST_FILE_CHOOSER = 100;
    /**
     * Holds at most one pending WebView upload callback. It is answered with picked URIs or null,
     * then cleared or replaced.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Set by showToast and shown by reloadPage; while it is still null, reloadPage does nothing.
     */
    private AlertDialog.Builder alertDialog;

    protected abstract ErrorView getErrorView();
    protected abstract WamWebView getWebView();

    @Override
    protected WebViewContract getMvpView() {
        // The activity itself is the contract view the presenter drives.
        return this;
    }

    @Override
    public void openExternalUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        UrlLauncher.openUrl(this, url);
    }

    @Override
    public void showMessage(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Loads the given URL into the WebView instead of displaying text.
        getWebView().loadUrl(url);
    }

    @Override
    public void showSnackbar(String url) {
        // A non-empty url is returned under EXTRA_MATCHED_URL with RESULT_OK. A null or empty one
        // skips setResult, so the caller gets the default result. The activity finishes in both
        // cases.
        if (!(url == null || url.length() == 0)) {

            Intent intent = new Intent();
            intent.putExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_MATCHED_URL", url);
            setResult(RESULT_OK, intent);
        }

        finish();
    }

    @Override
    public void showToast(String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Null or empty text falls back to the generic alert message resource.
        boolean emptyMessage = url == null || url.length() == 0;
        if (emptyMessage) {
            url = getString(R.string.fragment_webview_alert_dialog_message);
            Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.fragm…iew_alert_dialog_message)");
        }

        // Only builds the dialog: Yes calls onNavigationFinished and No calls onRefresh. Nothing
        // appears until reloadPage, and a later call replaces the stored builder.
        alertDialog = builder.setMessage(url)
                .setPositiveButton(R.string.dictionary_yes, (dialog, which) ->
                        getPresenter().onNavigationFinished()
                )
                .setNegativeButton(R.string.dictionary_no, (dialog, which) ->
                        getPresenter().onRefresh()
                );
    }

    @Override
    public void reloadPage() {
        AlertDialog.Builder builder = this.alertDialog;
        if (builder != null) {
            // Each call shows a new dialog built from the same stored builder.
            builder.show();
        }
    }

    @Override
    public void refreshContent() {
        // Delegates to the contract's default body; WebViewActivity overrides this with its own
        // behavior.
        WebViewContract.ViewContractDefaults.onAttachDefault(this);
    }

    @Override
    public void showSkeleton() {
    }

    @Override
    public void goBackInWebView() {
        getWebView().goBack();
    }

    @Override
    public void hideLoading() {
        Intent intent = getIntent();
        boolean extra = intent.getBooleanExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_ALLOW_LOADING_FROM_INSECURE_ORIGINS", false);
        // Mixed content is allowed only when the launch intent opts in; otherwise the WebView
        // keeps its default mode.
        if (extra) getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        getWebView().getSettings().setDomStorageEnabled(true);
        // Each callback forwards to the presenter, which makes every page, error, progress and
        // navigation decision.
        getWebView().setEventListener(new WamWebView.EventListener() {
            public void onReceivedError(WebView view, String url) {
                getPresenter().onPageError(url);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                getPresenter().onUrlFinished(url);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The return value comes straight from the presenter.
                return getPresenter().shouldOverrideUrl(url);
            }
            @Override
            public void onProgressChanged(WebView view, int progress) {
                getPresenter().onProgressChanged(progress);
            }
            @Override
            public void onFileChooser(ValueCallback<Uri[]> callback, Intent intent) {
                // Hands the WebView's upload callback and chooser intent to startFileChooser
                // through the static bridge.
                BaseWebViewActivity.onFileChooserRequested(BaseWebViewActivity.this, callback, intent);
            }
            @Override
            public void onPageStarted(WebView view, String url) {
                getPresenter().onUrlStarted(url);
            }
        });
    }

    private void startFileChooser(ValueCallback<Uri[]> filePathCallback, Intent acceptTypesIntent) {
        ValueCallback<Uri[]> previousCallback = this.filePathCallback;
        // An older pending callback is answered with null before it is replaced, so the WebView is
        // not left waiting on it.
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }

        this.filePathCallback = filePathCallback;

        try {
            // The outcome returns in onActivityResult under REQUEST_FILE_CHOOSER.
            startActivityForResult(acceptTypesIntent, REQUEST_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            // No app handles the chooser intent, so the field is cleared first. The callback is
            // answered with null so the WebView can accept a later upload request, and the user
            // sees a generic error toast.
            this.filePathCallback = null;
            filePathCallback.onReceiveValue(null);
            Toast.makeText(getApplicationContext(), getString(R.string.dictionary_generic_error_message_to_user), Toast.LENGTH_LONG).show();
        }
    }

    protected final void setupToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // A loading title shows until the presenter supplies the real one.
        toolbar.setTitle(R.string.dictionary_loading);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }

        ToolbarKt.setNavigationIconRes(toolbar, R.drawable.ic_close_m, false, R.color.mk1);
        // The close icon does not finish the activity; it sends the WebView's current URL to the
        // presenter, which decides what happens.
        toolbar.setNavigationOnClickListener(v ->
                getPresenter().onUrlLoaded(getWebView().getUrl())
        );
        toolbar.setNavigationContentDescription(R.string.dictionary_close);
    }

    @Override
    public void dismissDialog() {
        // Clears every cookie in the app-wide CookieManager, not only this page's; null means no
        // completion callback.
        CookieManager.getInstance().removeAllCookies(null);
    }

    @Override
    public void showAlert(String url, String cookie) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        CookieManager cookieManager = CookieManager.getInstance();
        // The cookie is stored for the given URL in the shared CookieManager, and DOM storage is
        // turned on as well.
        cookieManager.setCookie(url, cookie);
        getWebView().getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void openWebTarget(ErrorViewData errorViewData) {
        Intrinsics.checkNotNullParameter(errorViewData, "errorViewData");
        // Binds the error data, makes the view visible, then stops its progress.
        getErrorView().bindData(errorViewData);
        ViewExtensionsKt.setVisible(getErrorView());
        getErrorView().stopProgress();
    }

    @Override
    public void showContent() {
        // Only hides the error view; the WebView is left as it is.
        ViewExtensionsKt.setGone(getErrorView());
    }

    @Override
    public void openDeepLink(String s) {
        WebViewContract.ViewContractDefaults.showMessageDefault(this, s);
    }

    @Override
    public void showEmptyState() {
        WebViewContract.ViewContractDefaults.onDetachDefault(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All presenter setup happens before super.onCreate, so the presenter is configured when
        // the base activity runs its own creation steps.
        BaseWebPresenter presenter = getPresenter();
        String stringExtra = getIntent().getStringExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_URL");
        // The URL comes from the EXTRA_URL string, else from a string resource named by
        // EXTRA_URL_RES_ID, else it is empty. Example: with no EXTRA_URL and resource id 0, the
        // placeholder is "".
        if (stringExtra == null) {
            int intExtra = getIntent().getIntExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_URL_RES_ID", 0);
            stringExtra = intExtra > 0 ? getString(intExtra) : "";
            Intrinsics.checkNotNullExpressionValue(stringExtra, "if (urlId > 0) { getString(urlId) } else { \"\" }");
        }
        presenter.setPlaceholder(stringExtra);
        // Each boolean extra defaults to false when absent and feeds the setter on its own line.
        // The pairing is by line, for example EXTRA_IS_ZENDESK goes to setUsesQueryAuth.
        presenter.setShowsBackButton(getIntent().getBooleanExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_CLOSE_CONFIRMATION", false));
        presenter.setShowsHeader(getIntent().getBooleanExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_CLOSE_ON_FINAL_SCREEN", false));
        presenter.setReloadOnEmpty(getIntent().getBooleanExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_CLEAR_ALL_COOKIES_ON_START", false));
        // String and parcelable extras pass null to the presenter when absent.
        presenter.setUrlPattern(getIntent().getStringExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_FINAL_SCREEN_PATTERN"));
        presenter.setTitle((AndroidString) getIntent().getParcelableExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_TITLE"));
        presenter.setInitialUrl(getIntent().getStringExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_CLOSE_CONFIRMATION_MESSAGE"));
        presenter.setInterceptsLinks(getIntent().getBooleanExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_VALIDATE_EXTERNAL_HOSTS", false));
        presenter.setKeepsQuery(getIntent().getBooleanExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_VALIDATE_EXTERNAL_HOSTS_CHECK_ENTIRE_URL", false));
        presenter.setSendsCookies(getIntent().getBooleanExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_COMING_FROM_NATIVE_COOKIE", false));
        presenter.setUsesQueryAuth(getIntent().getBooleanExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_IS_ZENDESK", false));
        presenter.setUsesCookieAuth(getIntent().getBooleanExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_APPEND_USER_TOKEN_TO_URL", false));

        List<String> stringArrayListExtra = getIntent().getStringArrayListExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_HOSTS_NOT_CONSIDERED_EXTERNAL");
        // A missing host list becomes an empty list, never null.
        presenter.setAllowedUrls(stringArrayListExtra == null ? CollectionsKt.emptyList() : stringArrayListExtra);

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        presenter.setScreen(SplitPanelArgs.fromIntent(intent));

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // A chooser result that arrives with no pending callback is dropped.
            if (filePathCallback == null)
                return;

            Intrinsics.checkNotNull(filePathCallback);
            // parseResult turns the picker result into URIs, or null when cancelled. Clearing the
            // field afterwards keeps the callback from being answered twice.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the activity directly. The presenter gets
        // whether the WebView has history plus the current URL, and decides.
        getPresenter().onNavigationResult(getWebView().canGoBack(), getWebView().getUrl());
    }

    public static final void onFileChooserRequested(BaseWebViewActivity baseWebViewActivity, ValueCallback valueCallback, Intent intent) {
        // Static entry that the listener in hideLoading uses to reach the private
        // startFileChooser.
        baseWebViewActivity.startFileChooser(valueCallback, intent);
    }

    public static final class InitHolder {
    }
}
