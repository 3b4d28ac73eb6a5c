/*
 * Holds the latest navigation command in Compose snapshot state as an id and command pair.
 * Observers read it through getState, and navigate replaces the pair.
 */
package app.navhost;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.UUID;

public final class NavigationStore {

    private final MutableState<Pair<String, NavigationCommand>> state;
    public static final int DEFAULT_INDEX = 0;

    public NavigationStore() {
        // Starts with the fixed id and NavigateBack. Under structural equality, a pair equal to
        // the current one would not count as a change.
        state = SnapshotStateKt.mutableStateOf(
                TuplesKt.to("DEFAULT_ID", NavigateBack.instance),
                SnapshotStateKt.structuralEqualityPolicy()
        );
    }

    /** Publishes the command under a fresh random id so repeated commands are still observed. */
    public final void navigate(NavigationCommand navigationCommand) {
        state.setValue(
                TuplesKt.to(UUID.randomUUID().toString(), navigationCommand)
        );
    }


    public final MutableState<Pair<String, NavigationCommand>> getState() {
        return state;
    }
}
