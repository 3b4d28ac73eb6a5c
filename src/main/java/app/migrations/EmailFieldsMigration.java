/*
 * Adds two String fields, notificationEmailField and secondaryEmailAddress, to the RealmProfile
 * schema in one step. Both are added together, or neither is when the schema is missing. No
 * transform fills in existing profiles.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class EmailFieldsMigration implements RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmObjectSchema profileSchema = realm.getSchema().get(RealmProfile.class.getSimpleName());
        if (profileSchema != null) {
            profileSchema.addField("notificationEmailField", String.class);
            profileSchema.addField("secondaryEmailAddress", String.class);


        }

    }
}
