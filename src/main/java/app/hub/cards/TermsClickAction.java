/*
 * Wraps the createTermsCard click callback: the Function1 entry point casts its argument to
 * Context, null-checks it, forwards it to the stored clickEvent and returns Unit.
 */
package app.hub.cards;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TermsClickAction extends Lambda implements Function1 {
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

    @SuppressWarnings("unchecked")
    TermsClickAction(Function1<? super Context, Unit> clickEvent) {
        super(1);
        this.clickEvent = (Function1<Context, Unit>) clickEvent;
    }
}
