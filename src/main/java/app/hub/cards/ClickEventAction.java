/*
 * Adapts a caller-supplied Context callback into the Function1 that createCtaCard wraps in the
 * button's NorriToCallback; invoking it null-checks the Context and forwards it.
 */
package app.hub.cards;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClickEventAction extends Lambda implements Function1 {
    final Function1<Context, Unit> clickEvent;

    public final void invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        clickEvent.invoke(context);
    }

    @Override
    public Object invoke(Object context) {
        invoke((Context) context);
        return Unit.INSTANCE;
    }

    /**
     * The unchecked cast only narrows the wildcard type; any function that accepts a Context can
     * be stored.
     */
    @SuppressWarnings("unchecked")
    ClickEventAction(Function1<? super Context, Unit> clickEvent) {
        super(1);
        this.clickEvent = (Function1<Context, Unit>) clickEvent;
    }
}
