/*
 * Adds a string accountType field to the user type, and does nothing when the schema holds no user
 * type.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmUser;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class UserAccountTypeMigration implements app.migrations.RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(dynamicRealm, "realm");
        RealmObjectSchema realmObjectSchema = dynamicRealm.getSchema().get(RealmUser.class.getSimpleName());
        if (realmObjectSchema != null) {
            // No transform follows, so no value is written for existing users here.
            realmObjectSchema.addField("accountType", String.class);
        }
    }
}
