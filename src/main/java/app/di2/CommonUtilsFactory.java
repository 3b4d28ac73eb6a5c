package app.di2;

import android.content.Context;

import app.prefs.SharedPreferencesProvider;

import com.lanmelix.android.commonutils.ReviewPrompter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Factory for ReviewPrompter from AppModule
public final class CommonUtilsFactory implements Factory<ReviewPrompter> {

    /**
     * Only a static form exists here. Callers must pass the Context and SharedPreferencesProvider
     * themselves.
     */
    public static ReviewPrompter provideCommonUtils(AppModule module, Context context, SharedPreferencesProvider prefs) {
        return Preconditions.d(module.provideReviewManager(context, prefs));
    }
}
