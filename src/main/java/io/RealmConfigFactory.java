package io;

import app.migrations.MigrationRegistry;

import io.realm.RealmConfiguration;

/**
 * The app's Realm configuration. The schema version is the number of migration steps, and step i
 * of MigrationRegistry takes a database from version i to version i + 1, so a database of any
 * older version runs exactly the steps it is missing, in order.
 */
public final class RealmConfigFactory {
    private RealmConfigFactory() {
    }

    public static RealmConfiguration create() {
        return new RealmConfiguration.Builder()
                .schemaVersion(MigrationRegistry.count())
                .migration((realm, oldVersion, newVersion) -> {
                    for (long version = oldVersion; version < newVersion; version++) {
                        MigrationRegistry.steps.get((int) version).migrate(realm, version, version + 1);
                    }
                })
                .build();
    }
}
