/*
 * Passes each call on to Logger's untagged overload, so every message lands under Logger's default
 * tag.
 */
package logging;

/**
 * Untagged form of Logger.
 */
public final class Logger2 {

    private Logger2() {
    }

    public static void log(String message) {
        Logger.log(message);
    }

    /**
     * This logs the throwable at debug level, not error level.
     */
    public static void log(Throwable throwable) {
        Logger.log(throwable);
    }

    /**
     * error and logError both end in Logger.error with the default tag.
     */
    public static void error(Throwable throwable) {
        Logger.error(throwable);
    }

    public static void logError(Throwable throwable) {
        Logger.logError(throwable);
    }
}
