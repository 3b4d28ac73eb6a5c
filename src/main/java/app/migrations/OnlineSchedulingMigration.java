/*
 * Adds a String onlineScheduling field to the RealmEffectiveSettingsUrls schema, and changes
 * nothing when that class is absent. Existing objects get no value, because no transform runs
 * after the field is added.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettingsUrls;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineSchedulingMigration implements RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmObjectSchema effectiveSettingsUrlsSchema = realm.getSchema().get(RealmEffectiveSettingsUrls.class.getSimpleName());
        if (effectiveSettingsUrlsSchema != null) {
            effectiveSettingsUrlsSchema.addField("onlineScheduling", String.class);
        }

    }
}
