/*
 * A shared, stateless function that makes one configuration call on the WebViewIntentBuilder it
 * receives and returns Unit. TierActivityHubPresenter passes it to showOptions when the toolbar
 * info item is clicked.
 */
package app.tiering;

import app.webview.links.WebViewIntentBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class PromotedLinkBrowserAction extends Lambda<Unit> implements Function1<WebViewIntentBuilder, Unit> {

    public static final PromotedLinkBrowserAction INSTANCE = new PromotedLinkBrowserAction();

    PromotedLinkBrowserAction() {
        super(1);
    }

    @Override
    public Unit invoke(final WebViewIntentBuilder builder) {
        builder.withZendesk();
        return Unit.INSTANCE;
    }
}
