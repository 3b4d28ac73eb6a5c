// Stands in for Realm Java's io.realm.RealmMigration: a schema change from one version to another.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
