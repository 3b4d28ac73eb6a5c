/*
 * Shows a login web page in a web view by plugging a view binding and an injected presenter into
 * the shared web-view screen. The binding is inflated once on first use, and restoreState2 makes
 * its root the content view. The presenter field is injected before super.onCreate, so it is
 * already set for any base-class setup that calls getPresenter. The overridden callbacks act only
 * on the binding's progress bar and toolbar, and createIntent builds the launch intent.
 */
package com.lanmelix.android.authentication.mvp.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.binding.SsoLoginWebBinding;
import app.di.Injector;
import app.signup.SsoLoginPresenter;
import app.webview.BaseWebPresenter;
import app.webview.links.WebViewIntentBuilder;

import com.lanmelix.android.commonui.webviewtemplates.mvp.views.BaseWebViewActivity;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import com.lanmelix.android.commonui.widgets.webview.WamWebView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SsoLoginWebActivity extends BaseWebViewActivity {

  @Inject public SsoLoginPresenter ssoLoginWebPresenter;

  /**
   * Inflated on the first getValue call and reused afterwards, so every getter below returns views
   * from the same layout instance.
   */
  private final Lazy<SsoLoginWebBinding> binding = LazyKt.lazy(() -> SsoLoginWebBinding.inflate(getLayoutInflater()));

  private SsoLoginWebBinding getBinding() {
    return binding.getValue();
  }

  @Override public void hideLoading() {
    super.hideLoading();
    // Once loading is hidden, the web view's cache mode becomes no-cache, so later loads in this
    // view skip the cache.
    getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
  }

  /**
   * Despite its name, this only sets the progress bar's value to the given progress.
   */
  @Override public void showTitleResource(int progress) {
    getBinding().ssoWebViewProgressBar.setProgress(progress);
  }

  @Override public void setToolbarTitle(AndroidString title) {
    // A null title clears the toolbar title; otherwise it is resolved against this activity.
    getBinding().ssoToolbar.setTitle(title == null ? null : title.resolve(this));
  }

  @Override protected void restoreState2(@Nullable Bundle savedInstanceState) {
    setContentView(getBinding().getRoot());
  }

  @Override
  protected ErrorView getErrorView() {
    return getBinding().ssoErrorView;
  }

  @Override
  protected WamWebView getWebView() {
    return getBinding().ssoWebView;
  }

  @Override
  protected BaseWebPresenter getPresenter() {
    return getSsoLoginWebPresenter();
  }

  public SsoLoginPresenter getSsoLoginWebPresenter() {
    return ssoLoginWebPresenter;
  }

  @Override
  public void finishScreen() {
    // Only hides the progress bar; the activity is not finished here.
    getBinding().ssoWebViewProgressBar.setVisibility(View.GONE);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    Injector.from(this).inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void trackImpression() {
    Toolbar toolbar = getBinding().ssoToolbar;
    // Setting up the toolbar is the only work done for an impression.
    setupToolbar(toolbar);
  }

  @Override public void navigateBack() {
    // Only shows the progress bar again; no back navigation happens here.
    getBinding().ssoWebViewProgressBar.setVisibility(View.VISIBLE);
  }

  public static final Companion Companion = new Companion();
  
  public static final class Companion {
    
    private Companion() {}

    public static final Intent createIntent(Context context, String url) {
      // The intent is set to clear cookies and to use the native cookie store before it is built.
      return new WebViewIntentBuilder(context, url, SsoLoginWebActivity.class, null, 8, null)
        .withClearCookies()
        .withNativeCookie()
        .toIntent();
    }
  }
}
