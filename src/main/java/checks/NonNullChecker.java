/*
 * Static precondition helpers that return the checked value, so a check can wrap an expression
 * inline. A null value throws NullPointerException, and a false condition throws
 * IllegalArgumentException.
 */
package checks;

/**
 * Precondition checks that fail fast with the usual exceptions.
 */
public final class NonNullChecker {

    private NonNullChecker() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        // Behaves like the one-argument checkNotNull: a null value gives a NullPointerException
        // with no message.
        return checkNotNull(value);
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
