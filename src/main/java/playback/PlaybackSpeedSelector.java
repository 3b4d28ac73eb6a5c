/*
 * Holds a fixed list of playback speed labels and an index into it that steps forward and wraps,
 * starting and resetting at index 2, the "1" entry.
 */
package playback;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaybackSpeedSelector {

    private final List<String> speeds = CollectionsKt.listOf(new String[]{"0.5", "0.75", "1", "1.25", "1.5", "1.75", "2"});

    private int speedIndex = 2;

    static {
        new Companion(null);
    }

    public final String getCurrentSpeed() {
        return speeds.get(speedIndex);
    }

    public final void cycleSpeed() {
        // Wraps past the end: from index 6 ("2"), the next step returns to index 0 ("0.5").
        speedIndex = (speedIndex + 1) % speeds.size();
    }

    public final void resetSpeed() {
        speedIndex = 2;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
