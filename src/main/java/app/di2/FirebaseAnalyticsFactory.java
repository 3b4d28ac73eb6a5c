/*
 * Obtains the FirebaseAnalytics object by passing an Android Context to
 * AppModule.provideFirebaseAnalytics. get() reads the Context from contextProvider on each call
 * and routes it through the static provideFirebaseAnalytics, which throws NullPointerException on
 * a null result.
 */
package app.di2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for FirebaseAnalytics from AppModule
public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final AppModule module;
    /**
     * Context handed to provideFirebaseAnalytics, read again on every get() call.
     */
    private final Provider<Context> contextProvider;

    public FirebaseAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static FirebaseAnalyticsFactory create(AppModule module, Provider<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(module, contextProvider);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalytics(context));
    }

    @Override
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(this.module, this.contextProvider.get());
    }
}
