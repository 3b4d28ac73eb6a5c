/*
 * Accessors of a company's settings record: a linked grouping record, a linked notification record
 * and a flag for the Twitter integration.
 */
package io.realm;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettingsGrouping;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettingsNotification;

public interface com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxyInterface {
    /**
     * Grouping and notification settings are separate records, so a null link here means that
     * group of settings is absent.
     */
    public RealmCompanySettingsGrouping realmGet$companySettingsGrouping();
    public RealmCompanySettingsNotification realmGet$companySettingsNotification();
    public boolean realmGet$twitterIntegration();
    public void realmSet$companySettingsGrouping(RealmCompanySettingsGrouping value);
    public void realmSet$companySettingsNotification(RealmCompanySettingsNotification value);
    public void realmSet$twitterIntegration(boolean value);
}
