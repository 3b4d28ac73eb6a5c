/*
 * Click handler for the accessibility card: given a Context, it asks the HubView to open the
 * internal web browser with the accessibility-tips link string and InternalBrowserLaunch as the
 * builder setup. A null view makes the click do nothing.
 */
package app.hub.cards;

import android.content.Context;

import com.lanmelix.android.R;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccessibilityTipsClickAction extends Lambda implements Function1 {
    final HubView hubView;

    public final void invoke(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        HubView hubView = this.hubView;
        if (hubView != null) {
            hubView.launchInternalWebBrowser(
                    new StringRes(R.string.dictionary_link_accessibility_tips),
                    InternalBrowserLaunch.INSTANCE
            );
        }
    }

    /**
     * Generic Function1 entry point: casts to Context, so any other argument type throws
     * ClassCastException, and returns Unit.
     */
    @Override
    public Object invoke(Object context) {
        invoke((Context) context);
        return Unit.INSTANCE;
    }

    AccessibilityTipsClickAction(HubView hubView) {
        super(1);
        this.hubView = hubView;
    }
}
