/*
 * Provides a Function1 singleton used as the default State listener. invoke forwards to
 * onInputChanged, which only rejects a null component and does nothing else, and then returns
 * Unit. Lambda is given arity 1 to match the single argument.
 */
package app.components;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpStateListener extends Lambda<Unit> implements Function1<UserChoiceEntryComponent, Unit> {
    public static final NoOpStateListener INSTANCE = new NoOpStateListener();

    @Override
    public Unit invoke(UserChoiceEntryComponent userChoiceEntryComponent) {
        onInputChanged(userChoiceEntryComponent);
        return Unit.INSTANCE;
    }

    NoOpStateListener() {
        super(1);
    }

    /**
     * default to no-op
     * */
    public final void onInputChanged(@NonNull UserChoiceEntryComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
