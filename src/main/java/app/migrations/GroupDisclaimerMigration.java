/*
 * Adds a string disclaimer field to the group type, but only if the schema holds a group type.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmGroup;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import kotlin.jvm.internal.Intrinsics;

public final class GroupDisclaimerMigration implements app.migrations.RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(dynamicRealm, "realm");
        RealmSchema schema = dynamicRealm.getSchema();
        // Handles both a null schema and a missing group type, and either one skips the step.
        RealmObjectSchema realmObjectSchema = schema == null ? null : schema.get(RealmGroup.class.getSimpleName());
        if (realmObjectSchema != null) {
            realmObjectSchema.addField("disclaimer", String.class);
        }
    }
}
