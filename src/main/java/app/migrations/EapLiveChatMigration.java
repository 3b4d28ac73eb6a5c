/*
 * Adds a String eapLiveChat field to RealmEffectiveSettingsUrls. Existing rows get no value,
 * because no transform runs. If that schema class is absent, the step is skipped, and the version
 * arguments are never read.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettingsUrls;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class EapLiveChatMigration implements RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmObjectSchema effectiveSettingsUrlsSchema = realm.getSchema().get(RealmEffectiveSettingsUrls.class.getSimpleName());
        if (effectiveSettingsUrlsSchema != null) {
            effectiveSettingsUrlsSchema.addField("eapLiveChat", String.class);
        }

    }
}
