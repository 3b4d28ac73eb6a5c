/*
 * Runs one-time preference migrations in order and records progress as an integer version in the
 * provider's indefinite store. Each migration's position in the list is its version. Each run
 * executes only the entries from the stored version onward, then sets the version to the list
 * size. The single migration moves Google Fit values into the default store.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsMigrator {
    static {
        new SharedPrefsMigrator.Companion((DefaultConstructorMarker)null);
    }

    public final Context getContext() {
        return this.context;
    }

    public final SharedPreferencesProvider getProvider() {
        return this.provider;
    }

    public final void runMigrations() {
        List<GoogleFitMigration> migrationList = CollectionsKt.listOf(new SharedPrefsMigrator.GoogleFitMigration());
        int migrationListSize = migrationList.size();
        // Example: a stored version of 0 with one migration runs it and stores 1, and on the next
        // launch 1 is not below 1, so nothing runs. A missing key reads as 0, so every migration
        // runs.
        int currentPrefsVersion = this.provider.getIndefinitePrefs().getInt("SHARED_PREFS_VERSION", 0);
        if (currentPrefsVersion < migrationListSize) {
            Iterator iterator = migrationList.subList(currentPrefsVersion, migrationListSize).iterator();

            while(iterator.hasNext()) {
                SharedPrefsMigrator.GoogleFitMigration step = (SharedPrefsMigrator.GoogleFitMigration)iterator.next();
                step.migrate(this.getProvider(), this.getContext());
            }

            // Written only after every step has returned, so a step that throws leaves the old
            // version and the pending steps run again on the next attempt.
            this.getProvider().getIndefinitePrefs().edit().putInt("SHARED_PREFS_VERSION", migrationListSize).apply();
        }

    }

    public SharedPrefsMigrator(SharedPreferencesProvider sharedPreferenceProvider, Context context) {
        super();
        Intrinsics.checkNotNullParameter(sharedPreferenceProvider, "sharedPreferenceProvider");
        Intrinsics.checkNotNullParameter(context, "context");
        this.provider = sharedPreferenceProvider;
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class GoogleFitMigration {
        /**
         * Copies only Long values from the old Google Fit preferences file into the default store
         * under the same keys. Values of other types are lost when the old file is cleared
         * afterwards.
         */
        public void migrate(SharedPreferencesProvider sharedPreferenceProvider, Context context) {
            Intrinsics.checkNotNullParameter(sharedPreferenceProvider, "sharedPreferenceProvider");
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences googlePrefs = context.getSharedPreferences("com.lanmelix.android.googlefitness.GoogleFitnessManager;GOOGLE_FITNESS_PREFERENCES", 0);
            SharedPreferences.Editor defaultEditor = sharedPreferenceProvider.getDefaultPrefs().edit();
            Intrinsics.checkNotNullExpressionValue(defaultEditor, "sharedPreferenceProvider.default.edit()");
            Iterator iterator = googlePrefs.getAll().keySet().iterator();

            while(iterator.hasNext()) {
                String key = (String)iterator.next();
                Object value = googlePrefs.getAll().get(key);
                if (value instanceof Long) {
                    defaultEditor.putLong(key, ((Number)value).longValue());
                }
            }

            defaultEditor.apply();
            googlePrefs.edit().clear().apply();
        }
    }

    private final Context context;
    private final SharedPreferencesProvider provider;
}
