package util;

/**
 * Small comparison helpers.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * True when both are null or a equals b.
     */
    public static boolean nullSafeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
