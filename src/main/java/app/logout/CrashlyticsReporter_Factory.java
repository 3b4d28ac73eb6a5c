/*
 * Dagger factory that builds a CrashlyticsReporter from the FirebaseCrashlytics its provider
 * returns; newInstance lets callers pass the Crashlytics instance directly.
 */
package app.logout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CrashlyticsReporter_Factory implements Factory<CrashlyticsReporter> {
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;

    public CrashlyticsReporter_Factory(Provider<FirebaseCrashlytics> provider) {
        this.crashlyticsProvider = provider;
    }

    public static CrashlyticsReporter_Factory create(Provider<FirebaseCrashlytics> provider) {
        return new CrashlyticsReporter_Factory(provider);
    }

    public static CrashlyticsReporter newInstance(FirebaseCrashlytics firebaseCrashlytics) {
        return new CrashlyticsReporter(firebaseCrashlytics);
    }

    @Override
    public CrashlyticsReporter get() {
        // Asks the provider again and builds a new reporter on every call, with no caching in this
        // factory.
        return newInstance(this.crashlyticsProvider.get());
    }
}
