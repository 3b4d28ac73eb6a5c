/*
 * A closed set of screen states in which each subclass is a stateless singleton reached through
 * its INSTANCE field. Because no subclass carries data, holders can compare states by reference or
 * with instanceof.
 */
package app.state;

public abstract class ScreenState {
    /**
     * Private, so only the classes nested in this file can extend ScreenState, which keeps the set
     * of states closed.
     */
    private ScreenState() {}

    public static final class Playing extends ScreenState {
        /**
         * The only instance of this state, because the private constructor below stops code
         * outside this file from creating others.
         */
        public static final Playing INSTANCE = new Playing();

        private Playing() {
            super();
        }
    }

    public static final class Paused extends ScreenState {
        public static final Paused INSTANCE = new Paused();

        private Paused() {
            super();
        }
    }

    public static final class Ended extends ScreenState {
        public static final Ended INSTANCE = new Ended();

        private Ended() {
            super();
        }
    }

    public static final class TrackChanged extends ScreenState {
        public static final TrackChanged INSTANCE = new TrackChanged();

        private TrackChanged() {
            super();
        }
    }

    public static final class Dismissed extends ScreenState {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super();
        }
    }

    public static final class Minimized extends ScreenState {
        public static final Minimized INSTANCE = new Minimized();

        private Minimized() {
            super();
        }
    }

    public static final class OverlayRequested extends ScreenState {
        public static final OverlayRequested INSTANCE = new OverlayRequested();

        private OverlayRequested() {
            super();
        }
    }
}
