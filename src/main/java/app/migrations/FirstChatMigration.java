/*
 * Adds a String firstChat field to the RealmEffectiveSettingsUrls schema. The step is guarded, so
 * a database without that class passes through unchanged, the same pattern as the live-chat and
 * online-scheduling steps.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettingsUrls;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class FirstChatMigration implements RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmObjectSchema effectiveSettingsUrlsSchema = realm.getSchema().get(RealmEffectiveSettingsUrls.class.getSimpleName());
        if (effectiveSettingsUrlsSchema != null) {
            effectiveSettingsUrlsSchema.addField("firstChat", String.class);
        }

    }
}
