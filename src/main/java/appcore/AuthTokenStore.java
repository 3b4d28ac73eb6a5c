/*
 * Keeps one auth token in encrypted shared preferences from the injected provider, under a fixed
 * key that all four methods must spell the same way. getToken turns a missing value into an empty
 * string, and hasToken builds on that result.
 */
package appcore;

import app.prefs.SharedPreferencesProvider;
import app.text3.StringUtilsKt;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Singleton
public final class AuthTokenStore {
    private final SharedPreferencesProvider sharedPreferenceProvider;

    static {
        new Companion(null);
    }

    @Inject
    public AuthTokenStore(SharedPreferencesProvider sharedPreferenceProvider) {
        Intrinsics.checkNotNullParameter(sharedPreferenceProvider, "sharedPreferenceProvider");
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Returns "" rather than null when nothing is stored, so callers can test emptiness without a
     * null check.
     */
    public final String getToken() {
        String string = this.sharedPreferenceProvider.getEncryptedPrefs().getString("com.lanmelix.android.authentication.AuthenticationUtils;ENCRYPTED_SHARED_PREFS_TOKEN", "");
        return string == null ? "" : string;
    }

    public final void clearToken() {
        this.sharedPreferenceProvider.getEncryptedPrefs().edit().remove("com.lanmelix.android.authentication.AuthenticationUtils;ENCRYPTED_SHARED_PREFS_TOKEN").apply();
    }

    public final boolean hasToken() {
        return StringUtilsKt.isNotNullOrEmpty(getToken());
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background;
     * SharedPreferences treats putString with null like remove, so a null token deletes the key.
     */
    public final void saveToken(String token) {
        this.sharedPreferenceProvider.getEncryptedPrefs().edit().putString("com.lanmelix.android.authentication.AuthenticationUtils;ENCRYPTED_SHARED_PREFS_TOKEN", token).apply();
    }
}
