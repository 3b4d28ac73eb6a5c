/*
 * Adds an integer dependantAccountsLimit field to the company type and writes zero into it on
 * every existing company row.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompany;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class DependantLimitMigration implements app.migrations.RealmMigrationStep {
    /**
     * Called once per company object by the transform below, and writes 0 into the new field.
     */
    private static final void setDefaultDependantLimit(DynamicRealmObject dynamicRealmObject) {
        dynamicRealmObject.set("dependantAccountsLimit", 0);
    }

    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(dynamicRealm, "realm");
        RealmObjectSchema realmObjectSchema = dynamicRealm.getSchema().get(RealmCompany.class.getSimpleName());
        if (realmObjectSchema != null) {
            // transform runs over all rows of the company type right after the field is added, so
            // the lambda can set the field it just created.
            realmObjectSchema.addField("dependantAccountsLimit", Integer.TYPE)
                    .transform(dynamicRealmObject -> setDefaultDependantLimit(dynamicRealmObject));
        }
    }
}
