/*
 * Singleton predicate over view holders that throws on a null argument and returns false for every
 * other holder; CardGroup's mask constructor uses it as the default padding-exemption predicate.
 */
package app.cards;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AlwaysFalsePredicate extends Lambda<Boolean> implements Function1<RecyclerView.ViewHolder, Boolean> {
    public static final AlwaysFalsePredicate INSTANCE = new AlwaysFalsePredicate();

    AlwaysFalsePredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(RecyclerView.ViewHolder it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return false;
    }
}
