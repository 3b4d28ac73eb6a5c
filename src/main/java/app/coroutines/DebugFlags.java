package app.coroutines;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The coroutine debugging switches, read from the same system properties kotlinx.coroutines
 * reads: "kotlinx.coroutines.debug" ("auto", the default, follows the JVM's assertion setting;
 * "on" or empty turns it on; "off" turns it off) and "kotlinx.coroutines.stacktrace.recovery"
 * (on in debug mode unless set to "false").
 */
public final class DebugFlags {

    private static final AtomicLong COROUTINE_ID = new AtomicLong(0);

    private DebugFlags() {
    }

    public static boolean assertionsEnabled() {
        return DebugFlags.class.desiredAssertionStatus();
    }

    public static boolean isDebugMode() {
        String value = System.getProperty("kotlinx.coroutines.debug");
        if (value == null || value.equals("auto")) {
            return assertionsEnabled();
        }
        return value.equals("on") || value.isEmpty();
    }

    public static boolean recoverStackTraces() {
        return isDebugMode() && !"false".equals(System.getProperty("kotlinx.coroutines.stacktrace.recovery"));
    }

    /**
     * Source of the ids given to coroutines in debug mode.
     */
    public static AtomicLong coroutineIdCounter() {
        return COROUTINE_ID;
    }
}
