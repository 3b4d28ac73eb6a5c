/*
 * Adds two string fields for profile-field visibility and editability to the user type.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmUser;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

public class UserProfileFieldsMigration implements app.migrations.RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        // There is no null check here, so the user type has to exist when this step runs.
        RealmObjectSchema realmObjectSchema = dynamicRealm.getSchema().get(RealmUser.class.getSimpleName());
        realmObjectSchema.addField("mProfileFieldsVisibility", String.class);
        realmObjectSchema.addField("mProfileFieldsEditablity", String.class);
    }
}
