package app.navhost;

import androidx.compose.runtime.f0_2;

import c0.v_2;

import iw.l_2;
import iw.q_2;

import java.util.UUID;

public final class NavigationStore {

    private final v_2<l_2<String, NavigationCommand>> state;
    public static final int DEFAULT_INDEX = 0;

    public NavigationStore() {
        // The state starts out holding NavigateBack under the fixed id "DEFAULT_ID", so it has a
        // command before navigate is ever called.
        state = f0_2.i(
                q_2.a("DEFAULT_ID", NavigateBack.instance),
                f0_2.k()
        );
    }

    /** Publishes the command under a fresh random id so repeated commands are still observed. */
    public final void navigate(NavigationCommand navigationCommand) {
        state.setValue(
                q_2.a(UUID.randomUUID().toString(), navigationCommand)
        );
    }


    /**
     * Every navigate call replaces this value, and each new pair carries a fresh id.
     */
    public final v_2<l_2<String, NavigationCommand>> getState() {
        return state;
    }
}
