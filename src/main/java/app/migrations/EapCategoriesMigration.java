/*
 * Builds two object types for EAP category data. The category type has name, summary and url
 * strings plus a list of its own type. A container type holds a list of categories. migrate calls
 * the helper first and uses the schema it returns as the container list's element type.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmEapCategories;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEapCategory;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class EapCategoriesMigration implements app.migrations.RealmMigrationStep {
    /**
     * Returns the new category schema so migrate can use it as the element type of the container's
     * list.
     */
    private final RealmObjectSchema createEapCategorySchema(DynamicRealm dynamicRealm) {
        RealmObjectSchema create = dynamicRealm.getSchema().create(RealmEapCategory.class.getSimpleName());
        create.addField("categoryName", String.class);
        create.addField("summary", String.class);
        create.addField("url", String.class);
        // A category holds a list of its own sub-categories
        create.addRealmListField("subCategories", create);
        Intrinsics.checkNotNullExpressionValue(create, "realm.schema.create(Real…egories\", this)\n        }");
        return create;
    }

    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(dynamicRealm, "realm");
        // The container type is created before the helper runs, but it only needs the category
        // schema when its list field is added.
        RealmObjectSchema create = dynamicRealm.getSchema().create(RealmEapCategories.class.getSimpleName());
        create.addRealmListField("realmEapCategories", createEapCategorySchema(dynamicRealm));
    }
}
