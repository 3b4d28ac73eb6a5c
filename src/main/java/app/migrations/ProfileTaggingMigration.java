/*
 * Adds a required boolean tagging field to RealmProfile when that schema exists. RealmUser gains a
 * field with the same name in a separate step, so each class keeps its own.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileTaggingMigration implements RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmObjectSchema profileSchema = realm.getSchema().get(RealmProfile.class.getSimpleName());
        if (profileSchema != null) {
            profileSchema.addField("tagging", boolean.class);

        }

    }
}
