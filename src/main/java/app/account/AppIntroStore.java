/*
 * Keeps a per-user record of whether the app intro was shown, and builds the set of intro
 * categories that feature flags turn on. The user ids live as one string set in the indefinite
 * preferences under a single key. markIntroSeen reads that set, adds the profile id and writes it
 * back, and hasSeenIntro reads the same key and tests membership, so both must keep using the same
 * key string. getSeenCategories reads only feature flags and never touches preferences.
 */
package app.account;

import android.content.SharedPreferences;

import app.prefs.SharedPreferencesProvider;
import app.text3.SharedPreferencesKt;

import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import feature.FeatureFlag;

import java.util.EnumSet;
import java.util.Set;

import javax.inject.Inject;

import model.AppIntroCategory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppIntroStore {
  private final SharedPreferencesProvider preferences;

  static {
    new Companion(null);
  }

  // region // constructor
  @Inject
  public AppIntroStore(SharedPreferencesProvider sharedPreferenceProvider) {
    Intrinsics.checkNotNullParameter(sharedPreferenceProvider, "sharedPreferenceProvider");
    this.preferences = sharedPreferenceProvider;
  }
  // endregion

  // region // public
  public final EnumSet<AppIntroCategory> getSeenCategories() {
    // Starts empty and adds one category per enabled flag, so with every flag off the result is an
    // empty set rather than null.
    EnumSet<AppIntroCategory> enumSet = EnumSet.noneOf(AppIntroCategory.class);

    if (FeatureFlag.PELVILIN.isEnabled()) {
      enumSet.add(AppIntroCategory.EAP_WELLNESS);
    }
    if (FeatureFlag.EAP.isEnabled()) {
      enumSet.add(AppIntroCategory.EVERYDAY_WELLNESS);
    }
    if (FeatureFlag.ONLINE_SHOP.isEnabled()) {
      enumSet.add(AppIntroCategory.EXCLUSIVE_PERKS);
    }
    if (FeatureFlag.COLLEAGUE_DIRECTORY.isEnabled()) {
      enumSet.add(AppIntroCategory.COLLEAGUE_DIRECTORY);
    }
    if (FeatureFlag.RECOGNITION.isEnabled()) {
      enumSet.add(AppIntroCategory.GIVE_RECOGNITION);
    }
    if (FeatureFlag.FEED.isEnabled()) {
      enumSet.add(AppIntroCategory.COMPANY_FEEDS);
    }
    Intrinsics.checkNotNullExpressionValue(enumSet, "noneOf(AppIntroCategory:\u2026)\n            }\n        }");
    return enumSet;
  }

  public final boolean hasSeenIntro(Profile profile) {
    Intrinsics.checkNotNullParameter(profile, "profile");

    // True only if markIntroSeen stored this profile's id. A missing key reads as an empty set,
    // which gives false.
    return SharedPreferencesKt.getStringSetOrEmpty(
            preferences.getIndefinitePrefs(), "KEY_USER_IDS_WHO_HAVE_SEEN_APP_INTRO", null)
        .contains(profile.getId());
  }

  public final void markIntroSeen(Profile profile) {
    Intrinsics.checkNotNullParameter(profile, "profile");

    Set<String> stringSetOrEmpty =
        SharedPreferencesKt.getStringSetOrEmpty(
            preferences.getIndefinitePrefs(), "KEY_USER_IDS_WHO_HAVE_SEEN_APP_INTRO", null);
    // Adding an id that is already present leaves the set unchanged, so marking the same profile
    // twice is harmless.
    stringSetOrEmpty.add(profile.getId());

    SharedPreferences.Editor editor = preferences.getIndefinitePrefs().edit();
    Intrinsics.checkNotNullExpressionValue(editor, "editor");
    editor.putStringSet("KEY_USER_IDS_WHO_HAVE_SEEN_APP_INTRO", stringSetOrEmpty);
    // apply updates the in-memory preferences at once and writes to disk in the background, so a
    // later hasSeenIntro sees the id right away.
    editor.apply();
  }
  // endregion

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
