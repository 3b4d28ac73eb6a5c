package logging;

import android.util.Log;

import timber.log.Timber;

/**
 * Timber-style log: the static methods and the instance methods other than log and logException
 * go through Timber and so reach the planted trees. log and logException write to the Android
 * log directly, because the crash-reporting tree itself calls them.
 */
public final class LogTags {

    private static final String TAG = "App";

    public static final LogTags INSTANCE = new LogTags();

    public static final LogTags logger = INSTANCE;

    public static final LogTags LOG = INSTANCE;

    public static final LogTags WHOLESOME = INSTANCE;

    private LogTags() {
    }

    public static void logError(Throwable throwable, String message) {
        Timber.e(throwable, message);
    }

    public static void error(Throwable throwable, String message) {
        Timber.e(throwable, message);
    }

    public static void i(Throwable throwable, String message) {
        Timber.i(throwable, message);
    }

    public static void warn(String format, Object... args) {
        Timber.w(format, args);
    }

    public static void logE(String message) {
        Timber.e(message);
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public void logMessage(String message) {
        Timber.d(message);
    }

    public void logThrowable(Throwable throwable) {
        Timber.e(throwable);
    }

    public void debug(String message) {
        Timber.d(message);
    }

    public void d(String format, Object... args) {
        Timber.d(format, args);
    }

    public void error(String message) {
        Timber.e(message);
    }

    public void error(Throwable throwable) {
        Timber.e(throwable);
    }
}
