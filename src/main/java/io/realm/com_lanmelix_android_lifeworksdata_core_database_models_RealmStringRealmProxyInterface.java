/*
 * Accessors of a record that wraps a single text value, as used in a progression item's types
 * list.
 */
package io.realm;

public interface com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
}
