/*
 * Adds a string anonymousId field to the profile type, and skips the step when the schema has no
 * profile type.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAnonymousIdMigration implements app.migrations.RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(dynamicRealm, "realm");
        RealmObjectSchema realmObjectSchema = dynamicRealm.getSchema().get(RealmProfile.class.getSimpleName());
        if (realmObjectSchema != null) {
            // No transform follows, so no value is written for existing profiles.
            realmObjectSchema.addField("anonymousId", String.class);
        }
    }
}
