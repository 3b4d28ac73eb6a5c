/*
 * Stores the effective user settings as one Realm object holding two child objects, one for URLs
 * and one for services. updateDAO refreshes each child through RealmManager.upsertObject, passing
 * the current child, its class, the model part and the Realm. toModel rebuilds the model through
 * EffectiveSettings.getDomain.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.user.responses.EffectiveSettings;

import io.realm.Realm;
import io.realm.RealmObject;
import io.RealmManager;

import dao.RealmConvertible;

public class RealmEffectiveSettings extends RealmObject implements RealmConvertible<EffectiveSettings> {

    private RealmEffectiveSettingsUrls urls;
    private RealmEffectiveSettingsServices services;

    public RealmEffectiveSettings() {
    }

    public RealmEffectiveSettings(RealmEffectiveSettingsUrls urls, RealmEffectiveSettingsServices services) {
        this.urls = urls;
        this.services = services;
    }

    @Override
    public EffectiveSettings toModel() {
        return EffectiveSettings.Companion.getDomain(this);
    }

    @Override
    public void updateDAO(EffectiveSettings model, Realm realm) {
        // The result of upsertObject is written back through the setter, so whatever object it
        // returns becomes the stored child. URLs are handled first, then services.
        setUrls(RealmManager.Companion.upsertObject(getUrls(), RealmEffectiveSettingsUrls.class, model.getUrls(), realm));
        setServices(RealmManager.Companion.upsertObject(getServices(), RealmEffectiveSettingsServices.class, model.getServices(), realm));
    }

    public final RealmEffectiveSettingsUrls getUrls() {
        return this.urls;
    }

    public final RealmEffectiveSettingsServices getServices() {
        return this.services;
    }

    public final void setUrls(RealmEffectiveSettingsUrls urls) {
        this.urls = urls;
    }

    public final void setServices(RealmEffectiveSettingsServices services) {
        this.services = services;
    }
}
