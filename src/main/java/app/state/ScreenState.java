package app.state;

public abstract class ScreenState {
    /**
     * Only the nested states can extend this type. Each state is a stateless singleton, so compare
     * it with INSTANCE or instanceof.
     */
    private ScreenState() {}

    public static final class StateA extends ScreenState {
        public static final StateA INSTANCE = new StateA();

        private StateA() {
            super();
        }
    }

    public static final class StateB extends ScreenState {
        public static final StateB INSTANCE = new StateB();

        private StateB() {
            super();
        }
    }

    public static final class StateC extends ScreenState {
        public static final StateC INSTANCE = new StateC();

        private StateC() {
            super();
        }
    }

    public static final class StateD extends ScreenState {
        public static final StateD INSTANCE = new StateD();

        private StateD() {
            super();
        }
    }

    public static final class StateE extends ScreenState {
        public static final StateE INSTANCE = new StateE();

        private StateE() {
            super();
        }
    }

    public static final class StateF extends ScreenState {
        public static final StateF INSTANCE = new StateF();

        private StateF() {
            super();
        }
    }
}
