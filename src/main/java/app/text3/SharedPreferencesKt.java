/*
 * Reads a string set from preferences and returns a mutable copy. A new empty LinkedHashSet is
 * returned when nothing is stored under the key and the default is null.
 */
package app.text3;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesKt {
    public static final Set<String> getStringSetOrEmpty(SharedPreferences preferences, String key, Set<String> defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Set<String> stringSet = preferences.getStringSet(key, defaultValue);
        // Copying matters because the set returned by SharedPreferences must not be modified;
        // callers can then change the result freely.
        Set set = stringSet == null ? null : CollectionsKt.toMutableSet(stringSet);
        return set == null ? new LinkedHashSet() : set;
    }
}
