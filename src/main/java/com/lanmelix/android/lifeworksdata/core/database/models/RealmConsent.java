/*
 * Stores one consent record as a Realm object. It holds a type string, sign-up and mandatory
 * flags, and a list of status strings. When a model is written in, its checkbox footers are turned
 * into status names, and the other footer types are dropped. The status list is passed with the
 * Realm instance to RealmManager.upsertList, so updateDAO needs a Realm to be open.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Footer;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Type;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.RealmManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import dao.RealmConvertible;

/**
 * Realm-stored form of a Consent; toModel reads it back through Consent.toConsent and updateDAO
 * copies a model into it.
 */
public class RealmConsent extends RealmObject implements RealmConvertible<Consent> {

    private String type;
    /**
     * One entry for each checkbox footer of the last written model, in the footers' original
     * order.
     */
    private RealmList<RealmString> status;
    private boolean signUp;
    private boolean mandatory;

    /**
     * Realm needs a public no-argument constructor to create instances of RealmObject subclasses.
     */
    public RealmConsent() {
    }

    public RealmConsent(String type, boolean signUp, boolean mandatory, RealmList<RealmString> status) {
        this.type = type;
        this.signUp = signUp;
        this.mandatory = mandatory;
        this.status = status;
    }

    @Override
    public Consent toModel() {
        return Consent.Companion.toConsent(this);
    }

    @Override
    public void updateDAO(Consent model, Realm realm) {
        setType(model.getConsentType());
        setSignUp(model.getSignUp());
        setMandatory(model.getMandatory());

        // Only checkbox footers contribute a status: the name of their value, or null
        List<String> statusList = null;
        // A null footer list leaves statusList null, and null is what reaches upsertList; an empty
        // footer list yields an empty status list instead.
        List<Footer> footers = model.getFooters();
        if (footers != null) {
            statusList = new ArrayList<>();
            // Enum identity comparison: with footers [checkbox valued A, other type, checkbox with
            // no value], the list becomes the two checkboxes and the statuses come out as
            // [A.name(), null].
            footers = footers.stream().filter((it)->it.getType() == Type.CHECKBOX).collect(Collectors.toList());
            for(Footer footer: footers) {
                String status = footer.getValue() != null ? footer.getValue().name() : null;
                statusList.add(status);
            }
        }
        // The status field is never reassigned here; only the list returned by getStatus is handed
        // to upsertList.
        RealmManager.Companion.upsertList(statusList, RealmString.class, getStatus(), realm);
    }

    public final String getType() {
        return this.type;
    }

    public final RealmList<RealmString> getStatus() {
        return this.status;
    }

    public final boolean getSignUp() {
        return this.signUp;
    }

    public final boolean getMandatory() {
        return this.mandatory;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setStatus(RealmList<RealmString> status) {
        this.status = status;
    }

    public final void setSignUp(boolean signUp) {
        this.signUp = signUp;
    }

    public final void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

}
