/*
 * Stores the services part of the effective settings: a flag for global EAP phone numbers and a
 * list of phone numbers. updateDAO sets the flag directly and passes the model's numbers, the
 * RealmEapPhoneNumber class and the held list to RealmManager.upsertList. toModel rebuilds the
 * model through EffectiveSettingsServices.getDomain.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.user.responses.EffectiveSettingsServices;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.RealmManager;

import dao.RealmConvertible;

public class RealmEffectiveSettingsServices extends RealmObject implements RealmConvertible<EffectiveSettingsServices> {

    private boolean eapGlobalPhoneNumbersEnabled;
    private RealmList<RealmEapPhoneNumber> eapPhoneNumbers;

    public RealmEffectiveSettingsServices() {
    }

    /**
     * Parameters carry a leading underscore only to differ from the field names they are assigned
     * to.
     */
    public RealmEffectiveSettingsServices(boolean _eapGlobalPhoneNumbersEnabled,
                                          RealmList<RealmEapPhoneNumber> _eapPhoneNumbers) {
        eapGlobalPhoneNumbersEnabled = _eapGlobalPhoneNumbersEnabled;
        eapPhoneNumbers = _eapPhoneNumbers;
    }

    @Override
    public EffectiveSettingsServices toModel() {
        return EffectiveSettingsServices.Companion.getDomain(this);
    }

    @Override
    public void updateDAO(EffectiveSettingsServices model, Realm realm) {
        setEapGlobalPhoneNumbersEnabled(model.getEapGlobalPhoneNumbersEnabled());
        // Unlike the child objects in RealmEffectiveSettings, the phone list is not reassigned;
        // only the list from getEapPhoneNumbers is handed to upsertList with the realm.
        RealmManager.Companion.upsertList(model.getEapPhoneNumbers(),RealmEapPhoneNumber.class, getEapPhoneNumbers(), realm);
    }

    public final boolean getEapGlobalPhoneNumbersEnabled() {
        return this.eapGlobalPhoneNumbersEnabled;
    }

    public final RealmList<RealmEapPhoneNumber> getEapPhoneNumbers() {
        return this.eapPhoneNumbers;
    }

    public final void setEapGlobalPhoneNumbersEnabled(boolean eapGlobalPhoneNumbersEnabled) {
        this.eapGlobalPhoneNumbersEnabled = eapGlobalPhoneNumbersEnabled;
    }

    public final void setEapPhoneNumbers(RealmList<RealmEapPhoneNumber> eapPhoneNumbers) {
        this.eapPhoneNumbers = eapPhoneNumbers;
    }
}
