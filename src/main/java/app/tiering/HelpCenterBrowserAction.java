/*
 * A shared, stateless function that makes one configuration call on the WebViewIntentBuilder it
 * receives and returns Unit. TierActivityHubPresenter passes it to showOptions from the Find out
 * more button of the Need help card.
 */
package app.tiering;

import app.webview.links.WebViewIntentBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class HelpCenterBrowserAction extends Lambda<Unit> implements Function1<WebViewIntentBuilder, Unit> {

    public static final HelpCenterBrowserAction INSTANCE = new HelpCenterBrowserAction();

    HelpCenterBrowserAction() {
        super(1);
    }

    @Override
    public Unit invoke(final WebViewIntentBuilder builder) {
        builder.withZendesk();
        return Unit.INSTANCE;
    }
}
