/*
 * Opens the health coaching page in the shared WebViewActivity. onCreate injects the environment
 * manager and reads the current environment's health coaching URL. It builds the web-view extras
 * with the user token and native cookie options and puts them on this activity's intent before the
 * base onCreate runs.
 */
package com.lanmelix.android.eap.mvp.views;

import android.os.Bundle;

import app.di.Injector;
import app.webview.links.WebViewBundleBuilder;

import com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class HealthCoachingWebViewActivity extends WebViewActivity {

	@Inject
	public LifeWorksEnvironmentManager lifeWorksEnvironmentManager;

	/**
	 * Throws UninitializedPropertyAccessException when the field is still null, that is, when it
	 * is read before injection.
	 */
	public LifeWorksEnvironmentManager getEnvironmentManager() {
		final LifeWorksEnvironmentManager manager = this.lifeWorksEnvironmentManager;
		if (manager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("lifeWorksEnvironmentManager");
			return null;
		}
		return manager;
	}


	@Override
	protected void onCreate(final Bundle savedInstancestate) {
		Injector.componentFor(this).inject(this);
		// The extras are added before super.onCreate, so they are already on the intent when the
		// base class starts.
		this.getIntent().putExtras(
				new WebViewBundleBuilder(this.getEnvironmentManager()
						.getCurrentEnvironment().getHealthCoachingUrl(), null, null, 6, null)
						.withUserToken().withNativeCookie()
						.toBundle());
		super.onCreate(savedInstancestate);
	}
}
