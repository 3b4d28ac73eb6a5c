/*
 * A Timber tree that sends each log call to both Firebase Crashlytics and LogTags: a call with a
 * throwable records the exception and drops the message, any other call logs the message text.
 * Priority and tag are ignored.
 */
package app.logout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import javax.inject.Inject;
import logging.LogTags;
import timber.log.Timber;

public final class CrashlyticsLogTree extends Timber.Tree {
    private final FirebaseCrashlytics crashlytics;

    @Inject
    public CrashlyticsLogTree(FirebaseCrashlytics firebaseCrashlytics) {
        super();
        this.crashlytics = firebaseCrashlytics;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (t != null) {
            this.crashlytics.recordException(t);
            LogTags.INSTANCE.logException(t);
        } else {
            this.crashlytics.log(message);
            LogTags.INSTANCE.log(message);
        }
    }
}
