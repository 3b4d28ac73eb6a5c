/*
 * Adds a String originator field to RealmProfile. The schema is not null-checked, so the
 * RealmProfile class must exist.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

public class OriginatorMigration implements RealmMigrationStep {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmObjectSchema profileSchema = realm.getSchema().get(RealmProfile.class.getSimpleName());
        profileSchema.addField("originator", String.class);
    }
}
