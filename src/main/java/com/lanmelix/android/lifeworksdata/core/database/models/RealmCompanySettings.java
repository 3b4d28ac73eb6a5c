/*
 * Stores a company's settings in Realm as one boolean flag plus links to a grouping row and a
 * notification row. updateDAO refreshes the flag and upserts the two nested rows from a
 * CompanySettings model, and toModel hands the row to CompanySettings.Companion.fromRealm. The
 * setters let callers write the same fields directly. Each field is read and written through the
 * realmGet$ and realmSet$ accessors, which a managed Realm proxy overrides.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.company.responses.CompanySettings;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.RealmManager;

import dao.RealmConvertible;

public class RealmCompanySettings extends RealmObject implements RealmConvertible<CompanySettings>, com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxyInterface {

    /**
     * Links to nested rows; updateDAO may unlink them, but nothing in this class deletes them.
     */
    private RealmCompanySettingsGrouping companySettingsGrouping;
    private RealmCompanySettingsNotification companySettingsNotification;
    private boolean twitterIntegration;

    public RealmCompanySettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These return the linked rows themselves, or null when updateDAO unlinked them or they were
     * never set.
     */
    public RealmCompanySettingsGrouping getCompanySettingsGrouping() {
        return realmGet$companySettingsGrouping();
    }

    public RealmCompanySettingsNotification getCompanySettingsNotification() {
        return realmGet$companySettingsNotification();
    }

    /**
     * getTwitterIntegrationEnabled and isTwitterIntegration read the same twitterIntegration field
     * and always return the same value.
     */
    public boolean getTwitterIntegrationEnabled() {
        return realmGet$twitterIntegration();
    }

    public boolean isTwitterIntegration() {
        return realmGet$twitterIntegration();
    }

    public void setCompanySettingsGrouping(RealmCompanySettingsGrouping companySettingsGrouping) {
        realmSet$companySettingsGrouping(companySettingsGrouping);
    }

    public void setCompanySettingsNotification(RealmCompanySettingsNotification companySettingsNotification) {
        realmSet$companySettingsNotification(companySettingsNotification);
    }

    public void setTwitterIntegration(boolean twitterIntegration) {
        realmSet$twitterIntegration(twitterIntegration);
    }

    /**
     * The Boolean argument is unboxed for the primitive setter, so passing null throws
     * NullPointerException rather than storing false. updateDAO, by contrast, maps null to false.
     */
    public void setTwitterIntegrationEnabled(Boolean twitterIntegrationEnabled) {
        realmSet$twitterIntegration(twitterIntegrationEnabled);
    }

    @Override public CompanySettings toModel() {
        // CompanySettings.Companion.fromRealm receives the row itself to build the model.
        return CompanySettings.Companion.fromRealm(this);
    }

    /**
     * A null nested model unlinks the stored grouping or notification row without deleting it. A
     * non-null one passes the current row to upsertObject.
     */
    @Override public void updateDAO(CompanySettings model, Realm realm) {
        // model must be non-null, since it is read without a check.
        realmSet$companySettingsGrouping(model.getCompanySettingsGrouping() == null
                ? null
                : RealmManager.upsertObject(realmGet$companySettingsGrouping(), RealmCompanySettingsGrouping.class, model.getCompanySettingsGrouping(), realm));
        realmSet$companySettingsNotification(model.getCompanySettingsNotification() == null
                ? null
                : RealmManager.upsertObject(realmGet$companySettingsNotification(), RealmCompanySettingsNotification.class, model.getCompanySettingsNotification(), realm));
        // A missing flag in the model is stored as false: null becomes false, while true or false
        // is stored as given.
        realmSet$twitterIntegration(model.getTwitterIntegrationEnabled() == null ? false : model.getTwitterIntegrationEnabled());
    }

    @Override public RealmCompanySettingsGrouping realmGet$companySettingsGrouping() {
        return this.companySettingsGrouping;
    }

    @Override public RealmCompanySettingsNotification realmGet$companySettingsNotification() {
        return this.companySettingsNotification;
    }

    @Override public boolean realmGet$twitterIntegration() {
        return this.twitterIntegration;
    }

    @Override public void realmSet$companySettingsGrouping(RealmCompanySettingsGrouping companySettingsGrouping) {
        this.companySettingsGrouping = companySettingsGrouping;
    }

    @Override public void realmSet$companySettingsNotification(RealmCompanySettingsNotification companySettingsNotification) {
        this.companySettingsNotification = companySettingsNotification;
    }

    @Override public void realmSet$twitterIntegration(boolean twitterIntegration) {
        this.twitterIntegration = twitterIntegration;
    }
}
