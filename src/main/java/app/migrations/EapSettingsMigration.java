/*
 * Replaces the profile's old effectiveSettings list of key/value rows with one structured
 * effective-settings object and carries over a single value. migrate first builds the new types
 * bottom-up: phone numbers, then services with a list of phone numbers, then urls, then the
 * effective-settings type linking urls and services. It then reads the old
 * eap_content_absolute_path value from the profiles and swaps the old field for the new object
 * field. It writes a fresh settings object holding that path into every profile and drops the
 * RealmEffectiveSetting type. The read has to come before the field is removed, because the old
 * values are gone afterwards.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmEapPhoneNumber;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettings;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettingsServices;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettingsUrls;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;


import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EapSettingsMigration implements app.migrations.RealmMigrationStep {
    /**
     * Creates the phone-number type from six string fields and an isFallback flag. Its schema
     * becomes the element type of the services list.
     */
    private final RealmObjectSchema createEapPhoneNumberSchema(DynamicRealm dynamicRealm) {
        RealmObjectSchema create = dynamicRealm.getSchema().create(RealmEapPhoneNumber.class.getSimpleName());
        create.addField("id", String.class);
        create.addField("countryCode", String.class);
        create.addField("countryName", String.class);
        create.addField("number", String.class);
        create.addField("label", String.class);
        create.addField("labelValue", String.class);
        create.addField("isFallback", Boolean.TYPE);
        Intrinsics.checkNotNullExpressionValue(create, "realm.schema.create(Real…an::class.java)\n        }");
        return create;
    }

    /**
     * Links the new type to the urls schema (the second parameter) and the services schema. Both
     * must exist already, which is why migrate builds them first.
     */
    private final RealmObjectSchema createEffectiveSettingsSchema(DynamicRealm dynamicRealm, RealmObjectSchema realmObjectSchema, RealmObjectSchema servicesSchema) {
        RealmObjectSchema create = dynamicRealm.getSchema().create(RealmEffectiveSettings.class.getSimpleName());
        create.addRealmObjectField("urls", realmObjectSchema);
        create.addRealmObjectField("services", servicesSchema);
        Intrinsics.checkNotNullExpressionValue(create, "realm.schema.create(Real…ServicesSchema)\n        }");
        return create;
    }

    /**
     * The services type holds a boolean switch and a list whose elements are the given
     * phone-number schema.
     */
    private final RealmObjectSchema createEffectiveServicesSchema(DynamicRealm dynamicRealm, RealmObjectSchema realmObjectSchema) {
        RealmObjectSchema create = dynamicRealm.getSchema().create(RealmEffectiveSettingsServices.class.getSimpleName());
        create.addField("eapGlobalPhoneNumbersEnabled", Boolean.TYPE);
        create.addRealmListField("eapPhoneNumbers", realmObjectSchema);
        Intrinsics.checkNotNullExpressionValue(create, "realm.schema.create(Real…neNumberSchema)\n        }");
        return create;
    }

    /**
     * The urls type has one string field, which fillEffectiveSettings later fills with the
     * carried-over path.
     */
    private final RealmObjectSchema createEffectiveUrlsSchema(DynamicRealm dynamicRealm) {
        RealmObjectSchema create = dynamicRealm.getSchema().create(RealmEffectiveSettingsUrls.class.getSimpleName());
        create.addField("eapContentAbsolutePath", String.class);
        Intrinsics.checkNotNullExpressionValue(create, "realm.schema.create(Real…ng::class.java)\n        }");
        return create;
    }

    /**
     * Visits every profile row and collects a path in a mutable holder, because the lambda cannot
     * assign a local variable. If several profiles carry the setting, the last one visited wins;
     * if none does, the result is null.
     */
    private final String readEapContentPath(RealmObjectSchema realmObjectSchema) {
        Ref.ObjectRef<String> eapContentAbsolutePath = new Ref.ObjectRef<>();
        realmObjectSchema.transform(dynamicRealmObject -> findEapContentPath(eapContentAbsolutePath, dynamicRealmObject));
        return eapContentAbsolutePath.element;
    }

    // Stores the value of the old "eap_content_absolute_path" setting of a profile, if present
    private static final void findEapContentPath(Ref.ObjectRef<String> eapContentAbsolutePath, DynamicRealmObject dynamicRealmObject) {
        DynamicRealmObject setting;
        Intrinsics.checkNotNullParameter(eapContentAbsolutePath, "$eapContentAbsolutePath");
        Iterable<DynamicRealmObject> effectiveSettings = dynamicRealmObject.getList("effectiveSettings");
        Intrinsics.checkNotNullExpressionValue(effectiveSettings, "dynamicRealmObject.getList(\"effectiveSettings\")");
        // Searches linearly for the first row whose key matches the setting name. setting stays
        // null when the list has no such row, and the holder is then left unchanged.
        Iterator<DynamicRealmObject> it = effectiveSettings.iterator();
        while (true) {
            if (!it.hasNext()) {
                setting = null;
                break;
            }
            DynamicRealmObject next = it.next();
            if (Intrinsics.areEqual(next.getString("key"), "eap_content_absolute_path")) {
                setting = next;
                break;
            }
        }
        if (setting != null) {
            eapContentAbsolutePath.element = setting.getString("value");
        }
    }

    /**
     * Does nothing when no profile had the old setting, which leaves the new effectiveSettings
     * link unset on every profile.
     */
    private final void migrateEapContentPath(DynamicRealm dynamicRealm, RealmObjectSchema realmObjectSchema, String eapContentPath) {
        if (eapContentPath != null) {
            realmObjectSchema.transform(dynamicRealmObject -> fillEffectiveSettings(dynamicRealm, eapContentPath, dynamicRealmObject));
        }
    }

    /**
     * For each profile, creates its own effective-settings object and urls object, puts the path
     * in the urls object and links it. Every profile gets separate objects that carry the same
     * path; the services link is left unset.
     */
    private static final void fillEffectiveSettings(DynamicRealm dynamicRealm, String eapContentPath, DynamicRealmObject dynamicRealmObject) {
        Intrinsics.checkNotNullParameter(dynamicRealm, "$realm");
        Intrinsics.checkNotNullParameter(eapContentPath, "$string");
        DynamicRealmObject createObject = dynamicRealm.createObject(RealmEffectiveSettings.class.getSimpleName());
        if (createObject == null) {
            createObject = null;
        } else {
            DynamicRealmObject urlsObject = dynamicRealm.createObject(RealmEffectiveSettingsUrls.class.getSimpleName());
            urlsObject.setString("eapContentAbsolutePath", eapContentPath);
            createObject.setObject("urls", urlsObject);
        }
        dynamicRealmObject.setObject("effectiveSettings", createObject);
    }

    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        String eapContentPath;
        Intrinsics.checkNotNullParameter(dynamicRealm, "realm");
        // Builders run innermost first, so each parent type can reference schemas that already
        // exist.
        RealmObjectSchema createEffectiveServicesSchema = createEffectiveServicesSchema(dynamicRealm, createEapPhoneNumberSchema(dynamicRealm));
        RealmObjectSchema createEffectiveSettingsSchema = createEffectiveSettingsSchema(dynamicRealm, createEffectiveUrlsSchema(dynamicRealm), createEffectiveServicesSchema);
        // When the schema has no profile type, the new types are still created and only the type
        // removal at the end has any effect.
        RealmObjectSchema profileSchema = dynamicRealm.getSchema().get(RealmProfile.class.getSimpleName());
        if (profileSchema != null) {
            // The path must be read before removeField, which deletes the old list and its rows.
            eapContentPath = readEapContentPath(profileSchema);
        } else {
            eapContentPath = null;
        }
        if (profileSchema != null) {
            // The field name is reused, so the old list field has to be removed before an object
            // field with the same name can be added.
            profileSchema.removeField("effectiveSettings");
        }
        if (profileSchema != null) {
            profileSchema.addRealmObjectField("effectiveSettings", createEffectiveSettingsSchema);
        }
        if (profileSchema != null) {
            migrateEapContentPath(dynamicRealm, profileSchema, eapContentPath);
        }
        // Runs last, after profiles no longer use the old list field, and runs whether or not a
        // profile type existed.
        dynamicRealm.getSchema().remove("RealmEffectiveSetting");
    }
}
