/*
 * Plan-click callback that unboxes the plan id and expanded flag, then ignores both. Savings cards
 * use it, and so does createCardObservable$default when no handler is given.
 */
package velvatia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NoOpPlanClick extends Lambda implements Function2 {

    public static final NoOpPlanClick INSTANCE = new NoOpPlanClick();

    @Override
    public Object invoke(Object planId, Object expanded) {
        // A non-Number id or a null flag fails here, before the empty body runs.
        onPlanClicked(((Number) planId).longValue(), (Boolean) expanded);
        return Unit.INSTANCE;
    }

    public final void onPlanClicked(long id, boolean expanded) {
    }

    NoOpPlanClick() {
        super(2);
    }
}
