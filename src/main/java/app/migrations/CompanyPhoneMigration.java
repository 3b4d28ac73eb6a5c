/*
 * Adds a nullable String phone field to the RealmCompany schema, which is looked up by the model
 * class's simple name. That class must exist, because the result of get is not null-checked.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompany;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

public class CompanyPhoneMigration implements RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmObjectSchema companySchema = realm.getSchema().get(RealmCompany.class.getSimpleName());
        companySchema.addField("phone", String.class);
    }
}
