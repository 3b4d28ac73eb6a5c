/*
 * Runs the Fitbit authorization round trip. The presenter calls showAuthUrl, which opens the
 * formatted auth URL in a browser through UrlLauncher. A redirect intent then carries a data URI
 * with either a code or an error_description query parameter. onNewIntent stores that intent so
 * onResume reads it, either passing the code and the configured redirect URL to connectFitbit or
 * finishing on error. The result stays cancelled unless the presenter calls showLoading.
 */
package com.lanmelix.android.fitnesstracking.fitbit.mvp.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.binding.FitbitAuthBinding;
import app.fitbit.FitBitAuthView;
import challenges2.FitbitConnectPresenter;
import app.di.Injector;
import browser.UrlLauncher;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpActivity;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FitBitAuthActivity extends MvpActivity<FitBitAuthView, FitbitConnectPresenter> implements FitBitAuthView {

  static {
    new Companion(null);
  }

  /**
   * Inflated on the first getBinding call, which restoreState2 makes before setting the content
   * view.
   */
  private final Lazy binding$delegate = LazyKt.lazy(() -> FitbitAuthBinding.inflate(getLayoutInflater()));

  @Inject
  public FitbitConnectPresenter presenter;

  private final FitbitAuthBinding getBinding() {
    return (FitbitAuthBinding) this.binding$delegate.getValue();
  }

  @Override
  protected void restoreState2(Bundle state) {
    FrameLayout root = getBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    setContentView(root);
  }

  /**
   * Throws UninitializedPropertyAccessException when called before onCreate has injected
   * presenter.
   */
  public final FitbitConnectPresenter getMPresenter() {
    FitbitConnectPresenter fitbitConnectPresenter = this.presenter;
    if (fitbitConnectPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
    }
    return fitbitConnectPresenter;
  }

  @Override
  protected FitbitConnectPresenter getPresenter() {
    return getMPresenter();
  }

  @Override
  public void showLoading() {
    // The presenter's loading signal ends this activity with RESULT_OK.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injects before super.onCreate, so presenter is already set if base-class code calls
    // getPresenter during creation.
    Injector.component(this).inject(this);
    // Defaults to RESULT_CANCELED, so back, error and finish() without a code report cancel.
    setResult(RESULT_CANCELED);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    super.onNewIntent(intent);
    // Without this, the next onResume would still read the launching intent and miss the redirect
    // URI.
    setIntent(intent);
  }

  @Override
  protected void onResume() {
    Intent intent = getIntent();
    if (intent != null) {
      Uri data = intent.getData();
      if (data != null) {
        // For a redirect such as ...?code=abc, connectFitbit receives "abc" plus the redirect URL
        // string resource, after the reload flag is set.
        String code = data.getQueryParameter("code");
        if (code != null) {
          getPresenter().markReloadNeeded();
          FitbitConnectPresenter presenter2 = getPresenter();
          String string = getString(R.string.dictionary_fitbit_redirect_url);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.dictionary_fitbit_redirect_url)");
          presenter2.connectFitbit(code, string);
        }
      }
    }
    Intent intent2 = getIntent();
    if (intent2 != null) {
      Uri data2 = intent2.getData();
      // finish() does not return early, so consumeReload and super.onResume still run after this
      // branch.
      if (data2 != null && data2.getQueryParameter("error_description") != null) {
        getPresenter().markReloadNeeded();
        finish();
      }
    }
    // Runs on every resume, with or without a redirect URI.
    getPresenter().consumeReload();
    super.onResume();
  }

  @Override
  protected FitBitAuthView getMvpView() {
    return this;
  }

  @Override
  public void showAuthUrl(String fitBitClientId) {
    Intrinsics.checkNotNullParameter(fitBitClientId, "fitBitClientId");
    // The client id fills the placeholder in the dictionary_fitbit_auth string resource.
    String string = getString(R.string.dictionary_fitbit_auth, new Object[]{fitBitClientId});
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.dicti…bit_auth, fitBitClientId)");
    UrlLauncher.openUrl(this, string);
  }

  @Override
  public void showError() {
    // Finishes with the RESULT_CANCELED set in onCreate.
    finish();
  }

  @Override
  public boolean isDrawerEnabled() {
    return false;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
