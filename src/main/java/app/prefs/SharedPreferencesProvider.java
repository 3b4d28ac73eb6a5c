/*
 * Hands out three SharedPreferences stores: the default one, a separate "indefinite_prefs" file
 * and an encrypted one, each created on first use through a Kotlin lazy delegate. The constructor
 * puts the default and encrypted stores into the list that clearAll wipes, then runs the pending
 * migrations, which read and write through this provider. The indefinite store is left out of that
 * list, so its contents, including the migration version, survive clearAll.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logtags.LogTags;
import logging.Logger;

public final class SharedPreferencesProvider {
    static {
        new Companion((DefaultConstructorMarker) null);
    }

    /**
     * The stores wiped by clearAll, filled once in the constructor.
     */
    private final List<SharedPreferences> preferenceList;
    private final Lazy defaultPrefsDelegate;
    private final Lazy indefinitePrefsDelegate;
    private final Lazy encryptedPrefsDelegate;
    private final Context context;

    public final Context getContext() {
        return this.context;
    }

    public final SharedPreferences getDefaultPrefs() {
        Object value = this.defaultPrefsDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-default>(...)");
        return (SharedPreferences) value;
    }

    public final SharedPreferences getIndefinitePrefs() {
        Object value = this.indefinitePrefsDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-indefinitePrefs>(...)");
        return (SharedPreferences) value;
    }

    public final SharedPreferences getEncryptedPrefs() {
        return (SharedPreferences) this.encryptedPrefsDelegate.getValue();
    }

    public final void clearAll() {
        Iterator iterator = this.preferenceList.iterator();

        while(iterator.hasNext()) {
            SharedPreferences preferences = (SharedPreferences)iterator.next();
            // apply clears the in-memory values at once and writes to disk in the background.
            preferences.edit().clear().apply();
        }

    }

    public SharedPreferencesProvider(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.defaultPrefsDelegate = LazyKt.lazy(new Function0<SharedPreferences>() {
            @Override
            public final SharedPreferences invoke() {
                return PreferenceManager.getDefaultSharedPreferences(SharedPreferencesProvider.this.getContext());
            }
        });
        this.indefinitePrefsDelegate = LazyKt.lazy(new Function0<SharedPreferences>() {
            @Override
            public final SharedPreferences invoke() {
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
                return SharedPreferencesProvider.this.getContext().getSharedPreferences("indefinite_prefs", 0);
            }
        });
        this.encryptedPrefsDelegate = LazyKt.lazy(new Function0<SharedPreferences>() {
            /**
             * Creates the encrypted [SharedPreferences], falling back to the default ones if that fails.
             */
            @Override
            public final SharedPreferences invoke() {
                try {
                    // Creates the master key in the Android Keystore on first use and reuses it
                    // afterwards.
                    String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
                    Intrinsics.checkNotNullExpressionValue(masterKeyAlias, "getOrCreate(MasterKeys.AES256_GCM_SPEC)");
                    // Keys use the deterministic AES256-SIV scheme so that lookups by key still
                    // work, and values use AES256-GCM.
                    SharedPreferences preferences = EncryptedSharedPreferences.create("ep", masterKeyAlias,
                            SharedPreferencesProvider.this.getContext(),
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                    Intrinsics.checkNotNullExpressionValue(preferences, "create(\n                \u2026.AES256_GCM\n            )");
                    return preferences;
                } catch (Exception exception) {
                    // On any failure the error is logged and the default store is returned.
                    // Encrypted reads then see default values, and the default store appears twice
                    // in the clearAll list.
                    Logger.error(LogTags.INSTANCE, (Throwable)exception);
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SharedPreferencesProvider.this.getContext());
                    Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(context)");
                    return preferences;
                }
            }
        });
        this.preferenceList = (List)(new ArrayList());
        // Calling the getters resolves both lazies during construction, so these two stores exist
        // before the migrations that follow and before any caller asks for them.
        this.preferenceList.add(this.getDefaultPrefs());
        this.preferenceList.add(this.getEncryptedPrefs());
        (new SharedPrefsMigrator(this, context)).runMigrations();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
