/*
 * Stores and reads objects in SharedPreferences as JSON strings through Gson.
 */
package app.logout;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class PreferencesKt {
    public static final <T> T getObject(SharedPreferences sharedPreferences, String key, com.google.gson.reflect.TypeToken<T> typeToken) {
        // A missing key falls back to the empty-string default before parsing.
        return new Gson().fromJson(sharedPreferences.getString(key, ""), typeToken.getType());
    }

    public static final <T> void putObject(SharedPreferences sharedPreferences, String key, T t) {
        String strJson = new Gson().toJson(t);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().putString(key, strJson).apply();
    }
}
