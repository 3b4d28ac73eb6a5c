/*
 * Persists the last used email address as a single string in the indefinite preferences under the
 * key "previous_email". Reads and writes go straight to preferences, and nothing is cached here.
 */
package app.account;

import app.prefs.SharedPreferencesProvider;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreviousEmailStore {
  private final SharedPreferencesProvider preferences;

  static {
    new Companion(null);
  }

  // region // constructor
  @Inject
  public PreviousEmailStore(SharedPreferencesProvider sharedPreferenceProvider) {
    Intrinsics.checkNotNullParameter(sharedPreferenceProvider, "sharedPreferenceProvider");
    this.preferences = sharedPreferenceProvider;
  }
  // endregion

  // region // public
  public final String getPreviousEmail() {
    // Returns an empty string when nothing has been stored yet.
    return preferences.getIndefinitePrefs().getString("previous_email", "");
  }

  public final void setPreviousEmail(String previousEmail) {
    // Overwrites any earlier value. apply updates memory at once and writes to disk in the
    // background.
    preferences.getIndefinitePrefs().edit().putString("previous_email", previousEmail).apply();
  }
  // endregion

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
