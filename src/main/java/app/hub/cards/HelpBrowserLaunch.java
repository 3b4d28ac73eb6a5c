/*
 * Sets up the web view builder for help links: it applies the same builder option as
 * InternalBrowserLaunch and also sets the title to the dictionary_lifeworks string.
 * HelpClickAction passes the shared INSTANCE to launchInternalWebBrowser.
 */
package app.hub.cards;

import app.webview.links.WebViewIntentBuilder;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HelpBrowserLaunch extends Lambda implements Function1 {
    public static final HelpBrowserLaunch INSTANCE = new HelpBrowserLaunch();

    public final void invoke(WebViewIntentBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$launchInternalWebBrowser");
        builder.withZendesk();
        builder.withTitle(new StringRes(R.string.dictionary_lifeworks));
    }

    @Override
    public Object invoke(Object builder) {
        invoke((WebViewIntentBuilder) builder);
        return Unit.INSTANCE;
    }

    HelpBrowserLaunch() {
        super(1);
    }
}
