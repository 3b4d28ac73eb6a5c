package app.text3;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

import jw.CollectionsKt;

import uw.Intrinsics;

public final class SharedPreferencesKt {
    /**
     * Never returns null. With no stored set and a null default, the result is a new empty
     * LinkedHashSet.
     */
    public static final Set<String> getStringSetOrEmpty(SharedPreferences preferences, String key, Set<String> defaultValue) {
        Intrinsics.f(preferences, "<this>");
        Intrinsics.f(key, "key");
        Set<String> stringSet = preferences.getStringSet(key, defaultValue);
        Set set = stringSet == null ? null : CollectionsKt.I0(stringSet);
        return set == null ? new LinkedHashSet() : set;
    }
}
