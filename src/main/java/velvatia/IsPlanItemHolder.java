/*
 * Answers whether a RecyclerView view holder is a plan row built by VelvaTiaPlanComponent. The one
 * shared instance is handed to each CardGroup that VelvaTiaCards creates.
 */
package velvatia;

import androidx.recyclerview.widget.RecyclerView;

import app.velvatia.VelvaTiaPlanComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsPlanItemHolder extends Lambda<Boolean> implements Function1<RecyclerView.ViewHolder, Boolean> {

    public static final IsPlanItemHolder INSTANCE = new IsPlanItemHolder();

    @Override
    public final Boolean invoke(RecyclerView.ViewHolder it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof VelvaTiaPlanComponent.PlanViewHolder;
    }

    IsPlanItemHolder() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
    }
}
