/*
 * Wraps a Context-taking callback as a one-argument function object, which PerksSearchItems
 * attaches as the click event of the change-category link; each click forwards its Context
 * unchanged to the wrapped callback.
 */
package app.hub.cards;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CategoryChangeAction extends Lambda implements Function1 {
    final Function1<Context, Unit> $changeCategoryEvent;

    CategoryChangeAction(Function1<? super Context, Unit> changeCategoryEvent) {
        super(1);
        this.$changeCategoryEvent = (Function1<Context, Unit>) changeCategoryEvent;
    }

    public final void invokeWithContext(Context context) {
        this.$changeCategoryEvent.invoke(context);
    }

    @Override
    public Object invoke(Object context) {
        // The argument must be a Context, or the cast throws a ClassCastException.
        invokeWithContext((Context) context);
        return Unit.INSTANCE;
    }
}
