/*
 * Creates a RealmStatus class with String id and status fields, then gives RealmTermsOfUseStatus a
 * status list that links to it. RealmStatus is created even when RealmTermsOfUseStatus is missing,
 * and it must exist before the list field can reference it.
 */
package app.migrations;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class StatusListMigration implements RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");

        RealmObjectSchema termsOfUseStatusSchema = realm.getSchema().get("RealmTermsOfUseStatus");

        RealmObjectSchema realmStatus = realm.getSchema().create("RealmStatus");
        realmStatus.addField("id", String.class);
        realmStatus.addField("status", String.class);

        if (termsOfUseStatusSchema != null) {
            termsOfUseStatusSchema.addRealmListField("status", realmStatus);
        }
    }
}
