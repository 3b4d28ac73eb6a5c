/*
 * Adds a String id field to the RealmEapCategory schema. The lookup uses the model class's simple
 * name, so renaming that class changes which schema is found. When no schema is found, the step
 * does nothing.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmEapCategory;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class EapCategoryIdMigration implements RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");

        RealmObjectSchema schema = realm.getSchema().get(RealmEapCategory.class.getSimpleName());
        if (schema != null) {
            schema.addField("id", String.class);
        }
    }
}
