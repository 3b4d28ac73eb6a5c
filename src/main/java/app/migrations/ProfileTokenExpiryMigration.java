/*
 * Adds two token-expiry fields to the profile type, a string unit and an integer amount, but only
 * when a profile type is present.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileTokenExpiryMigration implements app.migrations.RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(dynamicRealm, "realm");
        RealmObjectSchema realmObjectSchema = dynamicRealm.getSchema().get(RealmProfile.class.getSimpleName());
        if (realmObjectSchema != null) {
            realmObjectSchema.addField("tokenExpiryTimeUnit", String.class);
            // Integer.TYPE makes this a primitive int column that cannot hold null, unlike the
            // string unit beside it.
            realmObjectSchema.addField("tokenExpiryTimeAmount", Integer.TYPE);
        }
    }
}
