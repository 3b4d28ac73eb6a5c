/*
 * Drops packageWithOverrides from RealmCompany and packageChangePopup from RealmProfile,
 * discarding their stored values. Both schemas are fetched before either removal, and neither is
 * null-checked, so both classes must exist in the database being migrated.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompany;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

public class CompanyProfileFieldsRemovalMigration implements RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmObjectSchema companySchema = realm.getSchema().get(RealmCompany.class.getSimpleName());
        RealmObjectSchema profileSchema = realm.getSchema().get(RealmProfile.class.getSimpleName());


        companySchema.removeField("packageWithOverrides");
        profileSchema.removeField("packageChangePopup");
    }
}
