/*
 * Opens a URL by one of three routes. Tel links go to the dialer. Links the checker calls external
 * open in a browser, optionally after a confirm dialog. Any other link is tried as an in-app deep
 * link, with a confirmed VIEW intent as the fallback when no route is found. openUrl returns true
 * on every branch, so handleUrl returns false only for empty input.
 */
package app.webview.links;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.lanmelix.android.R;

import app.deeplink.DeepLinkMatcher;

import app.phone.PhoneIntents;
import browser.UrlLauncher;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.routing.UriRouter;

import appcore.InternalLinkChecker;

public final class ExternalUrlHandler extends BaseUrlHandler {
	private final InternalLinkChecker urlAnalyser;
	private final DeepLinkMatcher urlToRouteHelper;
	private final UriRouter uriRouter;

	@Inject
	public ExternalUrlHandler(
			InternalLinkChecker mUrlAnalyser, 
			DeepLinkMatcher mUrlToRouteHelper, 
			UriRouter mUriRouter) {
		Intrinsics.checkNotNullParameter(mUrlAnalyser, "mUrlAnalyser");
		Intrinsics.checkNotNullParameter(mUrlToRouteHelper, "mUrlToRouteHelper");
		Intrinsics.checkNotNullParameter(mUriRouter, "mUriRouter");

		this.urlAnalyser = mUrlAnalyser;
		this.urlToRouteHelper = mUrlToRouteHelper;
		this.uriRouter = mUriRouter;

	}

	@Override
	protected boolean openUrl(final Context context, final String url, boolean useDialogs) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(url, "url");

		if (this.urlAnalyser.isTelLink(url)) {
			Uri dialUri = Uri.parse(url);
			Intrinsics.checkNotNullExpressionValue(dialUri, "parse(url)");

			// The scheme-specific part drops the scheme, so "tel:123" reaches the dialer as "123".
			PhoneIntents.launchDialer(context, dialUri.getSchemeSpecificPart());
		} else if (this.urlAnalyser.isExternalLink(url, false, InternalLinkChecker.companion.internalHosts(null))) {
			// useDialogs affects only this branch; the deep-link fallback below always asks for
			// confirmation.
			if(useDialogs) {
				// open the link externally after the user confirms intent
				createDialog(context, () -> {
					UrlLauncher.openUrl(context, url);
					return Unit.INSTANCE;
				}).show();
			} else {
				UrlLauncher.openUrl(context, url);
			}
		} else {

			Uri extractedDeeplink = this.urlToRouteHelper.toWaDeepLink(url);

			Unit result;
			// A null deep link means there is no in-app route. The Unit result only records
			// whether navigation happened.
			if (extractedDeeplink == null) {
				result = null;
			} else {
				this.uriRouter.openNavigation(context, extractedDeeplink);
				result = Unit.INSTANCE;
			}
			if (result == null) {
				// open the link externally after the user confirms intent
				createDialog(context, () -> {
					try {
						Intent externalIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
						context.startActivity(externalIntent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(
								context.getApplicationContext(),
								R.string.error_external_app_not_found_message_url,
								Toast.LENGTH_LONG
						).show();
					}
					return Unit.INSTANCE;
				}).show();
			}
		}
		return true;
	}
}
