/*
 * Adds two boolean fields, isInternal and isDemo, to the stored company type during a schema
 * upgrade.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompany;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyFlagsMigration implements app.migrations.RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(dynamicRealm, "realm");
        RealmObjectSchema realmObjectSchema = dynamicRealm.getSchema().get(RealmCompany.class.getSimpleName());
        // When the schema has no company type, the step does nothing and does not fail.
        if (realmObjectSchema != null) {
            realmObjectSchema.addField("isInternal", Boolean.TYPE);
            realmObjectSchema.addField("isDemo", Boolean.TYPE);
        }
    }
}
