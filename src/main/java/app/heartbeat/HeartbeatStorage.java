package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the time each heartbeat was last sent, per sdk uid and globally; a heartbeat is due at
 * most once a day, and asking about a due one records its time.
 */
class HeartbeatStorage {
  private static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;
  private static final String GLOBAL = "global";
  private final SharedPreferences prefs;

  private HeartbeatStorage(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  static HeartbeatStorage create(Context context) {
    return new HeartbeatStorage(
        context.getSharedPreferences("heartbeat", Context.MODE_PRIVATE));
  }

  boolean isSdkHeartbeat(String uid, long millis) {
    return isDue(uid, millis);
  }

  boolean isGlobalHeartbeat(long millis) {
    return isDue(GLOBAL, millis);
  }

  private boolean isDue(String key, long millis) {
    if (prefs.contains(key) && millis - prefs.getLong(key, -1) < ONE_DAY_MILLIS) {
      return false;
    }
    prefs.edit().putLong(key, millis).apply();
    return true;
  }
}
