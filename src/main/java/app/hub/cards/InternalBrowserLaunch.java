/*
 * Builder setup used by AccessibilityTipsClickAction: it applies one builder option, the same one
 * HelpBrowserLaunch starts with, and sets no title. It holds no fields, so the shared INSTANCE is
 * reused for every launch.
 */
package app.hub.cards;

import app.webview.links.WebViewIntentBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InternalBrowserLaunch extends Lambda implements Function1 {
    public static final InternalBrowserLaunch INSTANCE = new InternalBrowserLaunch();

    public final void invoke(WebViewIntentBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$launchInternalWebBrowser");
        builder.withZendesk();
    }

    @Override
    public Object invoke(Object builder) {
        invoke((WebViewIntentBuilder) builder);
        return Unit.INSTANCE;
    }

    InternalBrowserLaunch() {
        super(1);
    }
}
