/*
 * Adds a required boolean tagging field to RealmUser when that schema exists. The field with the
 * same name on RealmProfile is added separately by ProfileTaggingMigration.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmUser;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class UserTaggingMigration implements RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");

        RealmObjectSchema userSchema = realm.getSchema().get(RealmUser.class.getSimpleName());
        if (userSchema != null) {
            userSchema.addField("tagging", boolean.class);
        }

    }
}
