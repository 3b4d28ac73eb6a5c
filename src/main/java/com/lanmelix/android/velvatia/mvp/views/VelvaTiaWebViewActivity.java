/*
 * Web view activity for a portal page. onCreate injects dependencies and reads a URL id and an
 * optional title from the launching intent. It passes the presenter that id and a preloading
 * message built from the resolved title, then calls super. getPresenter hands the injected
 * presenter to the base class.
 */
package com.lanmelix.android.velvatia.mvp.views;

import app.di.Injector;
import app.webview.BaseWebPresenter;

import android.content.Intent;
import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pension.benefits.portal.VelvaTiaPortalPresenter;

public final class VelvaTiaWebViewActivity extends WebViewActivity {

  @Inject
  public VelvaTiaPortalPresenter mVelvaTiaWebViewPresenter;

  public final VelvaTiaPortalPresenter getVelvaTiaPresenter() {
    VelvaTiaPortalPresenter velvaTiaPresenter = this.mVelvaTiaWebViewPresenter;
    if (velvaTiaPresenter != null) {
      return velvaTiaPresenter;
    }
    // This call always throws when the field is unset, so the following return is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("mVelvaTiaWebViewPresenter");
    return null;
  }

  @Override
  protected BaseWebPresenter getPresenter() {
    return getVelvaTiaPresenter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection must come before getVelvaTiaPresenter, which throws when the field is still
    // null.
    Injector.appComponent(this).inject(this);
    VelvaTiaPortalPresenter presenter = getVelvaTiaPresenter();
    Intent intent = getIntent();
    // This key must match the @Named on goToPortal's URL id parameter in VelvaTiaRouter.
    String stringExtra = intent.getStringExtra("com.lanmelix.android.velvatia.mvp.views.VelvaTiaWebViewActivity;EXTRA_URL_ID");
    String str = "";
    // A missing URL id extra becomes an empty string, so setUrlId never receives null.
    if (stringExtra == null) {
      stringExtra = str;
    }
    presenter.setUrlId(stringExtra);
    Object[] objArr = new Object[1];
    AndroidString title = (AndroidString) intent.getParcelableExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_TITLE");
    // If no title extra is present, null is passed as the single format argument of the preloading
    // message.
    objArr[0] = title != null ? title.resolve(this) : null;
    String string = getString(R.string.pension_and_benefits_preloading_message, objArr);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pensi…BenefitsWebViewActivity))");
    presenter.setPreloadingMessage(string);
    // super.onCreate runs last, so the presenter already has its URL id and preloading message
    // when the base activity starts.
    super.onCreate(savedInstanceState);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  static {
    Companion companion = new Companion(null);
  }
}
