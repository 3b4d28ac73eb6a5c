/*
 * Stores one EAP phone number as a flat Realm object with six strings and a fallback flag.
 * updateDAO copies each field from an EapPhoneNumber with plain setters, with no nested objects or
 * lists. toModel builds the model back through EapPhoneNumber.fromRealm.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.eapmodalities.responses.EapPhoneNumber;

import io.realm.Realm;
import io.realm.RealmObject;

import dao.RealmConvertible;

public class RealmEapPhoneNumber extends RealmObject implements RealmConvertible<EapPhoneNumber> {
    private String id;
    private String countryCode;
    private String countryName;
    private String number;
    private String label;
    private String labelValue;
    /**
     * Read through isFallback() and written through setFallback(), not the usual get/set pair for
     * this name.
     */
    private boolean isFallback;

    /**
     * Realm needs a public no-argument constructor to create instances of RealmObject subclasses.
     */
    public RealmEapPhoneNumber() {
    }

    /**
     * Arguments map one to one, in order, onto the seven fields; label receives the label type.
     */
    public RealmEapPhoneNumber(String id, String countryCode, String countryName, String number, String label,
                               String labelValue, boolean isFallback) {
        this.id = id;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.number = number;
        this.label = label;
        this.labelValue = labelValue;
        this.isFallback = isFallback;
    }

    @Override
    public EapPhoneNumber toModel() {
        return EapPhoneNumber.Companion.fromRealm(this);
    }

    @Override
    public void updateDAO(EapPhoneNumber eapPhoneNumber, Realm realm) {
        setId(eapPhoneNumber.getId());
        setCountryCode(eapPhoneNumber.getCountryCode());
        setCountryName(eapPhoneNumber.getCountryName());
        setNumber(eapPhoneNumber.getNumber());
        // The model's label type is stored in the label field, and its label value goes into
        // labelValue.
        setLabel(eapPhoneNumber.getLabelType());
        setLabelValue(eapPhoneNumber.getLabelValue());
        setFallback(eapPhoneNumber.isFallback());
    }

    public final String getId() {
        return this.id;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns the stored flag as written by setFallback.
     */
    public final boolean isFallback() {
        return this.isFallback;
    }

    public final String getLabelValue() {
        return this.labelValue;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setFallback(boolean isFallback) {
        this.isFallback = isFallback;
    }

    public final void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }
}
