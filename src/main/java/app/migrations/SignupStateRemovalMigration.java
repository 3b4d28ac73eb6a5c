/*
 * Drops the signupState field and its stored data from RealmProfile. There is no null check, so
 * the RealmProfile class must exist.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

public class SignupStateRemovalMigration implements RealmMigrationStep {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmObjectSchema profileSchema = realm.getSchema().get(RealmProfile.class.getSimpleName());
        profileSchema.removeField("signupState");
    }
}
