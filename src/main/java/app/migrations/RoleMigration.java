/*
 * Adds a String role field to the RealmUser schema, found by the model class's simple name. If no
 * such class exists, the step is skipped; the version arguments are unused either way.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmUser;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class RoleMigration implements RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmObjectSchema userSchema = realm.getSchema().get(RealmUser.class.getSimpleName());
        if (userSchema != null) {
            userSchema.addField("role", String.class);

        }
    }
}
