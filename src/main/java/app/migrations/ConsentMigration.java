/*
 * Creates a consent object type with a type string, two boolean flags and a list named status
 * whose elements are the existing string-wrapper type.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmConsent;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmString;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentMigration implements app.migrations.RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(dynamicRealm, "realm");
        RealmObjectSchema create = dynamicRealm.getSchema().create(RealmConsent.class.getSimpleName());
        create.addField("type", String.class);
        create.addField("signUp", Boolean.TYPE);
        create.addField("mandatory", Boolean.TYPE);
        RealmObjectSchema realmObjectSchema = dynamicRealm.getSchema().get(RealmString.class.getSimpleName());
        // Requires the string-wrapper type to be in the schema already; the Kotlin check throws if
        // it is missing, which stops the step before the list field is added.
        Intrinsics.checkNotNull(realmObjectSchema);
        create.addRealmListField("status", realmObjectSchema);
    }
}
