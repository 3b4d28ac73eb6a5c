/*
 * Click handler for the help card: given a Context, it opens the internal web browser through the
 * HubView, passing the stored string as the first argument and HelpBrowserLaunch as the builder
 * setup. A null view makes the click do nothing.
 */
package app.hub.cards;

import android.content.Context;

import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HelpClickAction extends Lambda implements Function1 {
    final HubView hubView;
    /**
     * Holds the value createHelpCard receives as link, not the card's visible title text.
     */
    final AndroidString title;

    public final void invoke(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        HubView hubView = this.hubView;
        if (hubView != null) {
            hubView.launchInternalWebBrowser(
                    title,
                    HelpBrowserLaunch.INSTANCE
            );
        }
    }

    @Override
    public Object invoke(Object context) {
        invoke((Context) context);
        return Unit.INSTANCE;
    }

    HelpClickAction(HubView hubView, AndroidString title) {
        super(1);
        this.hubView = hubView;
        this.title = title;
    }
}
