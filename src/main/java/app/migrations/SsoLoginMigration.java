/*
 * Adds a boolean isSSOLogin field to RealmProfile when that schema is present. As a primitive
 * type, it becomes a required field rather than a nullable one.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class SsoLoginMigration implements RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmObjectSchema profileSchema = realm.getSchema().get(RealmProfile.class.getSimpleName());
        if (profileSchema != null) {
            profileSchema.addField("isSSOLogin", boolean.class);
        }

    }
}
