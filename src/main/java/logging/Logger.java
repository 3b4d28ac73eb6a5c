package logging;

import timber.log.Timber;

/**
 * The app's log. A tag is any object (usually a LogTags constant) and is written as its text;
 * messages and throwables go to Timber, so they reach whatever trees the application planted.
 */
public final class Logger {

    private static final String DEFAULT_TAG = "App";

    private Logger() {
    }

    private static Timber.Tree tagged(Object tag) {
        return Timber.tag(tag == null ? DEFAULT_TAG : String.valueOf(tag));
    }

    public static void log(String message) {
        tagged(DEFAULT_TAG).d(message);
    }

    public static void log(Object tag, String message) {
        tagged(tag).d(message);
    }

    public static void log(Throwable throwable) {
        tagged(DEFAULT_TAG).d(throwable);
    }

    public static void log(Object tag, Throwable throwable) {
        tagged(tag).d(throwable);
    }

    public static void d(String message) {
        log(message);
    }

    public static void debug(Object tag, String message) {
        tagged(tag).d(message);
    }

    public static void warn(Object tag, String message) {
        tagged(tag).w(message);
    }

    public static void error(Object tag, String message) {
        tagged(tag).e(message);
    }

    public static void error(Object tag, Throwable throwable) {
        tagged(tag).e(throwable);
    }

    public static void error(Throwable throwable) {
        error(DEFAULT_TAG, throwable);
    }

    public static void logError(Object tag, Throwable throwable) {
        error(tag, throwable);
    }

    public static void logError(Throwable throwable) {
        error(DEFAULT_TAG, throwable);
    }

    public static void exception(Object tag, Throwable throwable) {
        error(tag, throwable);
    }
}
