/*
 * Click handler for a card's view-details row. It keeps the card wrapper and a two-argument event,
 * and on each click passes the context and the wrapper's portal URL id to that event. The id is
 * read when the click happens, not when the row is built. VelvaTiaCards.addViewDetails wraps it in
 * a NorriToCallback.
 */
package velvatia;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PortalClick extends Lambda implements Function1 {

    final Function2<Context, String, Unit> portalClickEvent;
    final VelvaTiaCards.VelvaTiaCardWrapper wrapper;

    public final void onPortalClicked(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String viewDetailsText = this.wrapper.getViewDetailsText();
        // A null id makes the click do nothing. The id is null when the data lacks one or the
        // wrapper holds neither Pension nor Benefits.
        if (viewDetailsText != null) {
            this.portalClickEvent.invoke(context, viewDetailsText);
        }
    }

    @Override
    public Object invoke(Object o) {
        onPortalClicked((Context)o);
        return Unit.INSTANCE;
    }

    PortalClick(VelvaTiaCards.VelvaTiaCardWrapper wrapper,
                Function2<? super Context, ? super String, Unit> portalClickEvent) {
        super(1);
        this.wrapper = wrapper;
        // The cast only narrows the wildcard types, so the same function object is kept.
        this.portalClickEvent = (Function2<Context, String, Unit>) portalClickEvent;
    }
}
