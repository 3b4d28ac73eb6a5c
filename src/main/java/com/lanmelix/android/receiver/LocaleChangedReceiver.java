/*
 * When the system reports a locale change, this receiver removes six saved flags about content
 * requests and language banners from the default preferences, then asks the shortcut manager to
 * rebuild app shortcuts. Both dependencies are field-injected at the start of every onReceive
 * call. Each getter throws if its field is still null, so injection has to run before either
 * getter is used.
 */
package com.lanmelix.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di.Injector;
import app.prefs.SharedPreferencesProvider;
import app.logout.AppShortcutManager;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleChangedReceiver extends BroadcastReceiver {

    /**
     * Returns the injected manager, or throws UninitializedPropertyAccessException naming
     * "shortcutManager" if injection has not filled the field; because that call throws, the null
     * return after it is not reached.
     */
    public final AppShortcutManager getShortcutManager() {
        AppShortcutManager shortcutManager = this.shortcutManager;
        if (shortcutManager != null) {
            return shortcutManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shortcutManager");
        return null;
    }

    /**
     * Works like getShortcutManager: a null field throws instead of returning.
     */
    public final SharedPreferencesProvider getSharedPreferenceProvider() {
        SharedPreferencesProvider sharedPreferenceProvider = this.sharedPreferenceProvider;
        if (sharedPreferenceProvider != null) {
            return sharedPreferenceProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceProvider");
        return null;
    }

    @Inject
    public AppShortcutManager shortcutManager;

    @Inject
    public SharedPreferencesProvider sharedPreferenceProvider;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context throws here, before injection tries to use it.
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs on every broadcast, before the action check, so it happens even for
        // intents that are then ignored.
        Injector.from(context).inject(this);
        // A null intent gives a null action, which is not equal to ACTION_LOCALE_CHANGED, so
        // nothing is removed.
        if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), Intent.ACTION_LOCALE_CHANGED)) {
            // Each key gets its own editor and apply(), which writes in the background. After
            // removal, reads of these keys return whatever default the reading code supplies.
            getSharedPreferenceProvider().getDefaultPrefs().edit()
                    .remove("request_global_content")
                    .apply();
            getSharedPreferenceProvider().getDefaultPrefs().edit()
                    .remove("force_hide_language_banner")
                    .apply();
            getSharedPreferenceProvider().getDefaultPrefs().edit()
                    .remove("force_hide_perks_language_banner")
                    .apply();
            getSharedPreferenceProvider().getDefaultPrefs().edit()
                    .remove("request_global_content_assessment")
                    .apply();
            getSharedPreferenceProvider().getDefaultPrefs().edit()
                    .remove("banner_no_choice_user_preference_set")
                    .apply();
            getSharedPreferenceProvider().getDefaultPrefs().edit()
                    .remove("banner_change_language_user_preference_set")
                    .apply();
            // Runs only for the locale-change action, after all six removals have been queued.
            getShortcutManager().updateShortcuts();
        }
    }
}
