/*
 * Hands out the FirebaseCrashlytics object returned by AppModule.provideCrashlytics, which takes
 * no dependencies, so this factory holds only the module. get() calls the static
 * provideCrashlytics, and a null from the module throws NullPointerException.
 */
package app.di2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Factory for the Crashlytics instance from AppModule
public final class CrashlyticsFactory implements Factory<FirebaseCrashlytics> {
    private final AppModule module;

    public CrashlyticsFactory(AppModule module) {
        this.module = module;
    }

    public static CrashlyticsFactory create(AppModule module) {
        return new CrashlyticsFactory(module);
    }

    public static FirebaseCrashlytics provideCrashlytics(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideCrashlytics());
    }

    @Override
    public FirebaseCrashlytics get() {
        return provideCrashlytics(this.module);
    }
}
