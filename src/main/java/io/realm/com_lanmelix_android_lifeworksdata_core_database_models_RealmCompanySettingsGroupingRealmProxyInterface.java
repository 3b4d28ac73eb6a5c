/*
 * Accessors of a company's grouping settings: two flags, one for posts and one for subscriptions.
 */
package io.realm;

public interface com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxyInterface {
    public boolean realmGet$postEnabled();
    public boolean realmGet$subscriptionEnabled();
    public void realmSet$postEnabled(boolean value);
    public void realmSet$subscriptionEnabled(boolean value);
}
