/*
 * Pairs a schema version with a no-argument callback, which MigrationHelper runs right after
 * migrating up to and through that version.
 */
package app.db;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class MigrationCallback {
    private int version;

    private Function0<Unit> callback;

    public MigrationCallback(int version, Function0<Unit> callback) {
        this.version = version;
        this.callback = callback;
    }

    public final int getVersion() {
        return this.version;
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }
}
