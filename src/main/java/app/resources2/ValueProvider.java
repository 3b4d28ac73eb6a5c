package app.resources2;

/**
 * Supplies a text value on demand; it may be null.
 */
public interface ValueProvider {

    String get();
}
