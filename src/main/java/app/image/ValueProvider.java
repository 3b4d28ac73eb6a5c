package app.image;

import kotlin.jvm.functions.Function0;

/**
 * Hands a list component a value that is read when needed (for example the text typed so far)
 * rather than fixed when the component is built. Like StateBinding, two providers always compare
 * equal, so a changing value never causes a redraw by itself.
 */
public final class ValueProvider<T> {

    private final Function0<T> provider;

    public ValueProvider(Function0<T> provider) {
        this.provider = provider;
    }

    public T get() {
        return provider.invoke();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueProvider;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ValueProvider";
    }
}
