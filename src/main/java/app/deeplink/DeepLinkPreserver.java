/*
 * Holds a deep link in memory and can persist it in the default shared preferences for later use.
 * setDeepLink updates only the in-memory storedUri; save writes it under KEY_STORED_DEEP_LINK,
 * getStoredDeepLink reads the persisted string and clear removes it. The two copies are separate:
 * clear leaves storedUri as it is, and isWaDeepLink looks only at storedUri.
 */
package app.deeplink;

import android.content.SharedPreferences;
import android.net.Uri;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.SharedPreferencesProvider;

public final class DeepLinkPreserver {
    private static final String KEY_STORED_DEEP_LINK = "KEY_STORED_DEEP_LINK";
    private final SharedPreferencesProvider preferenceProvider;
    /**
     * In memory only. It is null until a setDeepLink call and is lost with the instance unless
     * save is called.
     */
    private Uri storedUri;

    static {
        new ConstructorMarker(null);
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Inject
    public DeepLinkPreserver(SharedPreferencesProvider sharedPreferencesProvider) {
        Intrinsics.checkNotNullParameter(sharedPreferencesProvider, "sharedPreferenceProvider");
        this.preferenceProvider = sharedPreferencesProvider;
    }

    public final boolean isWaDeepLink() {
        Uri uri = this.storedUri;
        String scheme = null;
        if (Intrinsics.areEqual("wa://", uri != null ? uri.getScheme() : null)) {
            return true;
        }
        Uri currentUri = this.storedUri;
        if (currentUri != null) {
            scheme = currentUri.getScheme();
        }
        return Intrinsics.areEqual("wa", scheme);
    }

    public final void clear() {
        SharedPreferences.Editor edit = this.preferenceProvider.getDefaultPrefs().edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.remove(KEY_STORED_DEEP_LINK);
        // apply writes to disk in the background, but the in-memory preference map changes at
        // once, so an immediate getStoredDeepLink already returns null.
        edit.apply();
    }

    public final String getStoredDeepLink() {
        // Returns null when nothing has been saved or after clear.
        return this.preferenceProvider.getDefaultPrefs().getString(KEY_STORED_DEEP_LINK, null);
    }

    public final void setDeepLink(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "deepLink");
        this.storedUri = uri;
    }

    public final void setDeepLink(String deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        this.storedUri = Uri.parse(deepLink);
    }

    public final void save() {
        Uri uri = this.storedUri;
        // With no uri set, save does nothing and any previously persisted link stays.
        if (uri != null) {
            SharedPreferences.Editor edit = this.preferenceProvider.getDefaultPrefs().edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            edit.putString(KEY_STORED_DEEP_LINK, uri.toString());
            edit.apply();
        }
    }
}
