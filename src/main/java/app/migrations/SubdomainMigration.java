/*
 * Adds a String subdomain field to the RealmCompany schema, looked up by the model class's simple
 * name. Unlike CompanyPhoneMigration, this step checks the schema for null first and skips a
 * missing class.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompany;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class SubdomainMigration implements RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmObjectSchema companySchema = realm.getSchema().get(RealmCompany.class.getSimpleName());
        if (companySchema != null) {
            companySchema.addField("subdomain", String.class);
        }
    }
}
