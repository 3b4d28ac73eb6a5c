/*
 * Stores two company grouping flags, posting and subscription, as a Realm row that a
 * RealmCompanySettings row links to. updateDAO copies both flags from a CompanySettingsGrouping
 * model, and toModel passes the row to CompanySettingsGrouping.Companion.fromRealm. The getters
 * and setters go through the realmGet$ and realmSet$ accessors that a managed Realm proxy
 * overrides.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.company.responses.CompanySettingsGrouping;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import dao.RealmConvertible;

public class RealmCompanySettingsGrouping extends RealmObject implements RealmConvertible<CompanySettingsGrouping>, com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxyInterface {

    private boolean postEnabled;
    private boolean subscriptionEnabled;

    public RealmCompanySettingsGrouping() {
        // Realm proxy instances receive their object context here; unmanaged instances skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean getPostEnabled() {
        return realmGet$postEnabled();
    }

    public boolean getSubscriptionEnabled() {
        return realmGet$subscriptionEnabled();
    }

    public void setPostEnabled(boolean postEnabled) {
        realmSet$postEnabled(postEnabled);
    }

    public void setSubscriptionEnabled(boolean subscriptionEnabled) {
        realmSet$subscriptionEnabled(subscriptionEnabled);
    }

    @Override public CompanySettingsGrouping toModel() {
        return CompanySettingsGrouping.Companion.fromRealm(this);
    }

    /**
     * model must be non-null. Both flags are overwritten on each call, so this method cannot apply
     * a partial update.
     */
    @Override public void updateDAO(CompanySettingsGrouping model, Realm realm) {
        realmSet$postEnabled(model.getPostEnabled());
        realmSet$subscriptionEnabled(model.getSubscriptionEnabled());
    }

    @Override public boolean realmGet$postEnabled() {
        return this.postEnabled;
    }

    @Override public boolean realmGet$subscriptionEnabled() {
        return this.subscriptionEnabled;
    }

    @Override public void realmSet$postEnabled(boolean postEnabled) {
        this.postEnabled = postEnabled;
    }

    @Override public void realmSet$subscriptionEnabled(boolean subscriptionEnabled) {
        this.subscriptionEnabled = subscriptionEnabled;
    }
}
