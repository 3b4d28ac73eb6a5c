/*
 * Keeps a tenancy's five service URLs as a Realm object. toModel builds a Tenancy from them and
 * updateDAO copies them back from one. The no-argument constructor delegates to the five-argument
 * one with empty strings, so a new unmanaged object never holds null until a caller or updateDAO
 * writes one.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.tenancy.responses.Tenancy;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import dao.RealmConvertible;

public class RealmTenancy extends RealmObject implements RealmConvertible<Tenancy>,
        com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxyInterface {

    private String ssoUrl;

    private String customerServiceUrl;

    private String waApiUrl;

    private String wellbeingUrl;

    private String hippoUrl;

    // All URLs default to empty strings
    public RealmTenancy() {
        // Delegation runs the full constructor, including its proxy check and the five realmSet$
        // writes. The check below then runs again on this path.
        this("", "", "", "", "");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmTenancy(String ssoUrl, String customerServiceUrl, String waApiUrl, String wellbeingUrl, String hippoUrl) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through realmSet$ so that on a proxy they reach the managed storage and not
        // only the Java field.
        realmSet$ssoUrl(ssoUrl);
        realmSet$customerServiceUrl(customerServiceUrl);
        realmSet$waApiUrl(waApiUrl);
        realmSet$wellbeingUrl(wellbeingUrl);
        realmSet$hippoUrl(hippoUrl);
    }

    public final String getCustomerServiceUrl() {
        return realmGet$customerServiceUrl();
    }

    public final String getHippoUrl() {
        return realmGet$hippoUrl();
    }

    public final String getSsoUrl() {
        return realmGet$ssoUrl();
    }

    public final String getWaApiUrl() {
        return realmGet$waApiUrl();
    }

    public final String getWellbeingUrl() {
        return realmGet$wellbeingUrl();
    }

    /**
     * These setters write through realmSet$. On a managed tenancy Realm requires an open write
     * transaction for them.
     */
    public final void setCustomerServiceUrl(String customerServiceUrl) {
        realmSet$customerServiceUrl(customerServiceUrl);
    }

    public final void setHippoUrl(String hippoUrl) {
        realmSet$hippoUrl(hippoUrl);
    }

    public final void setSsoUrl(String ssoUrl) {
        realmSet$ssoUrl(ssoUrl);
    }

    public final void setWaApiUrl(String waApiUrl) {
        realmSet$waApiUrl(waApiUrl);
    }

    public final void setWellbeingUrl(String wellbeingUrl) {
        realmSet$wellbeingUrl(wellbeingUrl);
    }

    @Override
    public Tenancy toModel() {
        // The argument order (sso, customer service, WA API, wellbeing, hippo) matches the
        // five-argument constructor here.
        return new Tenancy(realmGet$ssoUrl(), realmGet$customerServiceUrl(), realmGet$waApiUrl(), realmGet$wellbeingUrl(), realmGet$hippoUrl());
    }

    @Override
    public void updateDAO(Tenancy model, Realm realm) {
        // The model getters carry "Api" in their names; for example getSsoApiUrl fills ssoUrl. A
        // null from the model overwrites the empty-string default.
        realmSet$ssoUrl(model.getSsoApiUrl());
        realmSet$customerServiceUrl(model.getCustomerServiceApiUrl());
        realmSet$waApiUrl(model.getWaApiUrl());
        realmSet$wellbeingUrl(model.getWellbeingApiUrl());
        realmSet$hippoUrl(model.getHippoApiUrl());
    }

    @Override
    public String realmGet$customerServiceUrl() {
        return customerServiceUrl;
    }

    @Override
    public String realmGet$hippoUrl() {
        return hippoUrl;
    }

    @Override
    public String realmGet$ssoUrl() {
        return ssoUrl;
    }

    @Override
    public String realmGet$waApiUrl() {
        return waApiUrl;
    }

    @Override
    public String realmGet$wellbeingUrl() {
        return wellbeingUrl;
    }

    @Override
    public void realmSet$customerServiceUrl(String customerServiceUrl) {
        this.customerServiceUrl = customerServiceUrl;
    }

    @Override
    public void realmSet$hippoUrl(String hippoUrl) {
        this.hippoUrl = hippoUrl;
    }

    @Override
    public void realmSet$ssoUrl(String ssoUrl) {
        this.ssoUrl = ssoUrl;
    }

    @Override
    public void realmSet$waApiUrl(String waApiUrl) {
        this.waApiUrl = waApiUrl;
    }

    @Override
    public void realmSet$wellbeingUrl(String wellbeingUrl) {
        this.wellbeingUrl = wellbeingUrl;
    }
}
