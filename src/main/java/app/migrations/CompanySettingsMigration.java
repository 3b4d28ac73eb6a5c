/*
 * Creates three object types for company settings and links them under the company type. A
 * grouping type and a notification type, each made only of boolean flags, are built first. A
 * settings type then points to both and adds its own flag. Finally the company gets a single link
 * to a settings object.
 */
package app.migrations;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompany;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettings;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettingsGrouping;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettingsNotification;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

public class CompanySettingsMigration implements app.migrations.RealmMigrationStep {
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        RealmObjectSchema realmObjectSchema = dynamicRealm.getSchema().get(RealmCompany.class.getSimpleName());
        RealmObjectSchema groupingSchema = dynamicRealm.getSchema().create(RealmCompanySettingsGrouping.class.getSimpleName());
        groupingSchema.addField("postEnabled", Boolean.TYPE);
        groupingSchema.addField("subscriptionEnabled", Boolean.TYPE);
        RealmObjectSchema notificationSchema = dynamicRealm.getSchema().create(RealmCompanySettingsNotification.class.getSimpleName());
        notificationSchema.addField("userAwaitingApproval", Boolean.TYPE);
        notificationSchema.addField("recognitionLeaderboardTop", Boolean.TYPE);
        notificationSchema.addField("newUsersRecap", Boolean.TYPE);
        // The settings type is created after the grouping and notification types, because its
        // object fields need those schemas to exist already.
        RealmObjectSchema settingsSchema = dynamicRealm.getSchema().create(RealmCompanySettings.class.getSimpleName());
        settingsSchema.addRealmObjectField("companySettingsGrouping", groupingSchema);
        settingsSchema.addRealmObjectField("companySettingsNotification", notificationSchema);
        settingsSchema.addField("twitterIntegration", Boolean.TYPE);
        // The company link is added last, once the settings type is complete.
        realmObjectSchema.addRealmObjectField("companySettings", settingsSchema);
    }
}
