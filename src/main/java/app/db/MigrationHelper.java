/*
 * Runs a Migrator from oldVersion to newVersion in segments and stops after chosen versions to
 * invoke callbacks. Only callbacks whose version lies in the range are kept, and they are sorted
 * by version in ascending order. For each one, the migrator covers startVersion up to version+1,
 * the callback runs, and startVersion moves past that version. Whatever is left of the range is
 * then migrated in one last call. Each call's newVersion is the next call's oldVersion, so the
 * segments join with no gaps.
 */
package app.db;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationHelper {
    public static void migrateWithCallbacks(
            SqlDriver.Migrator $this$migrateWithCallbacks,
            SqlDriver driver,
            int oldVersion,
            int newVersion,
            MigrationCallback... callbacks
    ) {
        Intrinsics.checkNotNullParameter($this$migrateWithCallbacks, "$this$migrateWithCallbacks");
        Intrinsics.checkNotNullParameter(driver, "driver");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // Collect callbacks within the given range
        List<MigrationCallback> keys = new ArrayList<>();
        for (MigrationCallback key : callbacks) {
            int index = key.getVersion();
            // Keeps callbacks with oldVersion <= version < newVersion. For example, old 1 and new 5
            // keep versions 1 to 4, while a callback at 5 is ignored.
            boolean contains = oldVersion <= index && newVersion > index;
            if (contains) keys.add(key);
        }
        // Sort keys
        @SuppressWarnings("rawtypes")
        List<MigrationCallback> vals = CollectionsKt.sortedWith(keys,
                new Comparator() {
            public final int compare(Object a, Object b) {
                int versionA = ((MigrationCallback) a).getVersion();
                int versionB = ((MigrationCallback) b).getVersion();
                return kotlin.comparisons.ComparisonsKt.compareValues(versionA, versionB);
            }
        });
        int startVersion = oldVersion;
        // Perform migrations respecting their callback positions
        for (MigrationCallback callback : vals) {
            int version = callback.getVersion();
            // Example with old 1, new 5 and callbacks at 2 and 3: migrate(1,3), callback 2,
            // migrate(3,4), callback 3, then the final migrate(4,5). Two callbacks at the same
            // version each cause a call, and the second call has equal bounds, such as
            // migrate(3,3).
            $this$migrateWithCallbacks.migrate(driver, startVersion, version+1);
            callback.getCallback().invoke();
            startVersion = callback.getVersion()+1;
        }
        // Perform final migration step
        if (startVersion < newVersion) {
            $this$migrateWithCallbacks.migrate(driver, startVersion, newVersion);
        }
    }
}
