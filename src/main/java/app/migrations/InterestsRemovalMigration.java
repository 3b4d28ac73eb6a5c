/*
 * Drops the interests field from RealmUser, then deletes the RealmInterest class along with its
 * objects. Each half is checked separately, so a schema lacking one of them skips only that half.
 * RealmInterest is looked up by a string, not by a model class.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmUser;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removing all interest stuff
 */
public final class InterestsRemovalMigration implements RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmObjectSchema userSchema = realm.getSchema().get(RealmUser.class.getSimpleName());
        if (userSchema != null) {
            userSchema.removeField("interests");
        }
        if (realm.getSchema().get("RealmInterest") != null) {
            realm.getSchema().remove("RealmInterest");
        }

    }
}
