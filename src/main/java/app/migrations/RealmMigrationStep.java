/*
 * One schema upgrade step, applied to a dynamic realm and given two version numbers.
 */
package app.migrations;

import io.realm.DynamicRealm;

public interface RealmMigrationStep {
    void migrate(DynamicRealm realm, long m, long n);
}
