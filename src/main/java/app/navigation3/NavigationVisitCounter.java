/*
 * Counts visits per navigation tab and stores the counts as one map under a single key in the
 * default shared preferences, using the PreferencesKt object helpers. Nothing is cached: each read
 * loads the stored map again, and each increment loads it, copies it, adds one and writes the
 * whole map back.
 */
package app.navigation3;

import app.logout.PreferencesKt;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.prefs.SharedPreferencesProvider;

import app.navigation.NavigationTab;

public final class NavigationVisitCounter {
   private final SharedPreferencesProvider preferenceProvider;
   /**
    * Carries the full generic map type, with NavigationTab keys and Integer values, so the stored
    * object can be read back as that map rather than a raw one.
    */
   private static final com.google.gson.reflect.TypeToken<Map<NavigationTab, Integer>> visitCountsType;
   private static final String PREFS_KEY_MAP = "com.lanmelix.android.navigation.utils.NavigationVisitCounter;PREFS_KEY_MAP";

   public NavigationVisitCounter(SharedPreferencesProvider sharedPreferenceProvider) {
      this.preferenceProvider = sharedPreferenceProvider;
   }

   private final Map<NavigationTab, Integer> loadVisitCounts() {
      Map stored = PreferencesKt.getObject(this.preferenceProvider.getDefaultPrefs(), PREFS_KEY_MAP, visitCountsType);
      // A missing key gives an empty read-only map, so callers never get null.
      return stored == null ? MapsKt.emptyMap() : stored;
   }

   public final Map<NavigationTab, Integer> getVisitCounts() {
      return this.loadVisitCounts();
   }

   /**
    * A null tab is ignored. Example: stored {A=2} becomes {A=3} for tab A, and a tab not yet
    * stored gets 1.
    */
   public final void incrementVisitCount(NavigationTab tab) {
      if (tab != null) {
         // The loaded map may be the read-only empty map, so a mutable copy is needed before put.
         Map counts = MapsKt.toMutableMap(this.loadVisitCounts());
         counts.put(tab, ((Number)counts.getOrDefault(tab, 0)).intValue() + 1);
         PreferencesKt.putObject(this.preferenceProvider.getDefaultPrefs(), PREFS_KEY_MAP, counts);
      }

   }

   static {
      new NavigationVisitCounter.Companion(null);
      visitCountsType = (com.google.gson.reflect.TypeToken<Map<NavigationTab, Integer>>) (com.google.gson.reflect.TypeToken) new com.google.gson.reflect.TypeToken<Map<NavigationTab, ? extends Integer>>() {
      };
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
