package app.image;

/**
 * Carries live state (a subject, a disposable bag, a player binding, a listener) inside a list
 * component. Components are compared to decide whether a row must be redrawn; two bindings
 * always compare equal, so the state they carry never causes a redraw by itself.
 */
public final class StateBinding<T> {

    private final T value;

    public StateBinding(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public T get() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateBinding;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "StateBinding";
    }
}
