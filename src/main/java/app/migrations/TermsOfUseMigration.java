/*
 * Replaces the profile's termsAccepted field with a link to a new RealmTermsOfUseStatus type,
 * which holds a list of string-wrapper objects named show.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmString;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class TermsOfUseMigration implements app.migrations.RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(dynamicRealm, "realm");
        RealmObjectSchema realmObjectSchema = dynamicRealm.getSchema().get(RealmProfile.class.getSimpleName());
        if (realmObjectSchema != null) {
            realmObjectSchema.removeField("termsAccepted");
        }
        // The new type is created even when there is no profile type, and nothing links to it in
        // that case.
        RealmObjectSchema create = dynamicRealm.getSchema().create("RealmTermsOfUseStatus");
        RealmObjectSchema stringSchema = dynamicRealm.getSchema().get(RealmString.class.getSimpleName());
        // Requires the string-wrapper type to exist; the Kotlin check throws otherwise.
        Intrinsics.checkNotNull(stringSchema);
        create.addRealmListField("show", stringSchema);
        if (realmObjectSchema != null) {
            realmObjectSchema.addRealmObjectField("termsOfUseStatus", create);
        }
    }
}
