/*
 * Wraps a single String in a Realm object so that strings can be kept in RealmLists. toModel
 * returns the wrapped value, and updateDAO replaces it, storing null if the model is null.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import dao.RealmConvertible;

public class RealmString extends RealmObject implements RealmConvertible<String>,
        com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxyInterface {

    private String value;

    public RealmString() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ so that a managed instance returns the stored value, not the unused
     * Java field.
     */
    public String getValue() {
        return realmGet$value();
    }

    @Override
    public String toModel() {
        return realmGet$value();
    }

    @Override
    public void updateDAO(String model, Realm realm) {
        realmSet$value(model);
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
