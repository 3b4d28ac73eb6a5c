/*
 * Produces the ReviewPrompter by giving an Android Context and a SharedPreferencesProvider to
 * AppModule.provideReviewManager. get() reads both providers in that order on each call and passes
 * them to the static provideCommonUtils. That method throws NullPointerException if the module
 * returns null.
 */
package app.di2;

import javax.inject.Provider;
import android.content.Context;

import app.prefs.SharedPreferencesProvider;

import com.lanmelix.android.commonutils.ReviewPrompter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Factory for ReviewPrompter from AppModule
public final class CommonUtilsFactory implements Factory<ReviewPrompter> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    /**
     * Preference source handed to provideReviewManager as its second argument.
     */
    private final Provider<SharedPreferencesProvider> prefsProvider;

    public CommonUtilsFactory(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> prefsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static CommonUtilsFactory create(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> prefsProvider) {
        return new CommonUtilsFactory(module, contextProvider, prefsProvider);
    }


    /**
     * Static entry point taking already-resolved values, so it needs no provider or factory
     * instance.
     */
    public static ReviewPrompter provideCommonUtils(AppModule module, Context context, SharedPreferencesProvider prefs) {
        return Preconditions.checkNotNullFromProvides(module.provideReviewManager(context, prefs));
    }

    @Override
    public ReviewPrompter get() {
        return provideCommonUtils(module, contextProvider.get(), prefsProvider.get());
    }
}
