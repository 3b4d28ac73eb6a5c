/*
 * Runs the shared WebViewActivity with an injected MyFinancesPresenter as its presenter. Injection
 * happens first in onCreate so that the presenter exists by the time the base class asks for it
 * through getPresenter.
 */
package com.lanmelix.android.eap.mvp.views;

import app.webview.BaseWebPresenter;

import android.os.Bundle;

import com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity;

import app.di.Injector;
import app.eap.ui2.MyFinancesPresenter;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class MyFinancesWebViewActivity extends WebViewActivity {

	@Inject
	public MyFinancesPresenter myFinancesWebViewPresenter;

	/**
	 * Throws UninitializedPropertyAccessException when the presenter has not been injected yet.
	 */
	public MyFinancesPresenter getMyFinancesWebViewPresenter() {
		final MyFinancesPresenter presenter = this.myFinancesWebViewPresenter;
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("myFinancesWebViewPresenter");
			return null;
		}
		return presenter;
	}


	@Override
	protected BaseWebPresenter getPresenter() {
		return this.getMyFinancesWebViewPresenter();
	}

	@Override
	protected void onCreate(final Bundle savedInstancestate) {
		// Must precede super.onCreate, because getPresenter throws if the field is still null.
		Injector.componentFor(this).inject(this);
		super.onCreate(savedInstancestate);
	}
}
