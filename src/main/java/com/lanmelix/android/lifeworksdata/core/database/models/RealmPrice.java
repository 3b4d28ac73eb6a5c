/*
 * Stores a Price in Realm. updateDAO copies the model's raw currency code and amount into the
 * fields, and toModel gives this object to Price's companion fromRealm to rebuild the model from
 * the getters.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.core.responses.Price;

import io.realm.Realm;
import io.realm.RealmObject;

import dao.RealmConvertible;

/**
 * Stored form of a Price: the currency code and the amount, both nullable.
 */
public class RealmPrice extends RealmObject implements RealmConvertible<Price> {
    private String rawCurrency;
    /**
     * Double rather than double, so a missing amount reads back as null, not 0.
     */
    private Double amount;

    @Override public Price toModel() {
        return Price.Companion.fromRealm(this);
    }

    @Override public void updateDAO(Price model, Realm realm) {
        rawCurrency = model.getRawCurrency();
        amount = model.getAmount();
    }

    public String getRawCurrency() {
        return rawCurrency;
    }

    public Double getAmount() {
        return amount;
    }
}
