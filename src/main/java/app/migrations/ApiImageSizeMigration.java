/*
 * Adds int width and height fields to the RealmApiImage schema, then runs a transform over every
 * existing object that sets each field to 0. The schema is fetched without a null check, so that
 * class must exist. The version arguments are ignored.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmApiImage;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

class ApiImageSizeMigration implements RealmMigrationStep {
    private static void resetWidth(DynamicRealmObject obj) {
        obj.setInt("width", 0);
    }

    private static void resetHeight(DynamicRealmObject obj) {
        obj.setInt("height", 0);
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmObjectSchema apiImageSchema = realm.getSchema().get(RealmApiImage.class.getSimpleName());
        apiImageSchema
                .addField("width", int.class).transform(obj -> resetWidth(obj))
        .addField("height", int.class).transform(obj -> resetHeight(obj));


    }
}
