/*
 * Click handler for the see-more link under a plan list. It fetches the wrapper's see-more
 * callback on each click and passes the Context straight to it.
 */
package velvatia;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SeeMoreClick extends Lambda implements Function1 {

    final VelvaTiaCards.VelvaTiaCardWrapper wrapper;

    public final void onSeeMoreClicked(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The wrapper constructor rejects a null callback, so there is always a target here, at
        // least NoOpSeeMoreClick.
        this.wrapper.getOnClickSeeMore().invoke(it);
    }

    @Override
    public Object invoke(Object o) {
        onSeeMoreClicked((Context)o);
        return Unit.INSTANCE;
    }

    SeeMoreClick(VelvaTiaCards.VelvaTiaCardWrapper wrapper) {
        super(1);
        this.wrapper = wrapper;
    }
}
