/*
 * See-more callback that only rejects a null Context. VelvaTiaCardWrapper's defaulting constructor
 * supplies it when no see-more handler is passed.
 */
package velvatia;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpSeeMoreClick extends Lambda implements Function1 {
    public static final NoOpSeeMoreClick INSTANCE = new NoOpSeeMoreClick();

    @Override
    public Object invoke(Object o) {
        onClick((Context)o);
        return Unit.INSTANCE;
    }

    NoOpSeeMoreClick() {
        super(1);
    }

    public final void onClick(Context it) {
        // The null check still runs even though the click itself has no effect.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
