/*
 * Creates a tenancy object type holding five URL strings, each marked required so none of them can
 * be null.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmTenancy;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class TenancyUrlsMigration implements app.migrations.RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(dynamicRealm, "realm");
        RealmObjectSchema create = dynamicRealm.getSchema().create(RealmTenancy.class.getSimpleName());
        // REQUIRED makes the String column non-nullable. The type is new and has no rows, so no
        // existing data needs a value to meet the constraint.
        create.addField("ssoUrl", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
        create.addField("customerServiceUrl", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
        create.addField("waApiUrl", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
        create.addField("wellbeingUrl", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
        create.addField("hippoUrl", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
    }
}
