/*
 * Removes the profile's termsOfUseStatus field and then deletes two types by name,
 * RealmTermsOfUseStatus and RealmStatus.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class TermsOfUseCleanupMigration implements app.migrations.RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(dynamicRealm, "realm");
        RealmObjectSchema realmObjectSchema = dynamicRealm.getSchema().get(RealmProfile.class.getSimpleName());
        if (realmObjectSchema != null) {
            realmObjectSchema.removeField("termsOfUseStatus");
        }
        // The get checks make each removal depend on the type still being in the schema.
        if (dynamicRealm.getSchema().get("RealmTermsOfUseStatus") != null) {
            dynamicRealm.getSchema().remove("RealmTermsOfUseStatus");
        }
        if (dynamicRealm.getSchema().get("RealmStatus") != null) {
            dynamicRealm.getSchema().remove("RealmStatus");
        }
    }
}
