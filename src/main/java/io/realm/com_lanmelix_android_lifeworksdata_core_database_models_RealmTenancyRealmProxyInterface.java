/*
 * Accessors of a tenancy record: five service addresses held as text, for sign-on, customer
 * service, an API, wellbeing and one more service.
 */
package io.realm;

public interface com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxyInterface {
    public String realmGet$ssoUrl();
    public String realmGet$customerServiceUrl();
    public String realmGet$waApiUrl();
    public String realmGet$wellbeingUrl();
    public String realmGet$hippoUrl();
    public void realmSet$ssoUrl(String value);
    public void realmSet$customerServiceUrl(String value);
    public void realmSet$waApiUrl(String value);
    public void realmSet$wellbeingUrl(String value);
    public void realmSet$hippoUrl(String value);
}
