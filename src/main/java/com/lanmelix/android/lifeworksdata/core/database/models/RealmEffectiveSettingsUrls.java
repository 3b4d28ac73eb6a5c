/*
 * Converts between the EffectiveSettingsUrls model and its Realm row. updateDAO copies the model's
 * four URLs into the columns, and toModel passes this row to
 * EffectiveSettingsUrls.Companion.getDomain to build the model again.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.user.responses.EffectiveSettingsUrls;

import io.realm.Realm;
import io.realm.RealmObject;

import dao.RealmConvertible;

/**
 * Stored form of the effective URL settings: four plain strings.
 */
public class RealmEffectiveSettingsUrls extends RealmObject implements RealmConvertible<EffectiveSettingsUrls> {
    private String eapContentAbsolutePath;
    private String onlineScheduling;
    private String firstChat;
    private String eapLiveChat;

    @Override public EffectiveSettingsUrls toModel() {
        return EffectiveSettingsUrls.Companion.getDomain(this);
    }

    /**
     * Overwrites all four columns, so a null in the model clears the stored value. On a managed
     * row, this must run inside a Realm write transaction.
     */
    @Override public void updateDAO(EffectiveSettingsUrls model, Realm realm) {
        eapContentAbsolutePath = model.getEapContentAbsolutePath();
        onlineScheduling = model.getOnlineScheduling();
        firstChat = model.getFirstChat();
        eapLiveChat = model.getEapLiveChat();
    }

    public String getEapContentAbsolutePath() {
        return eapContentAbsolutePath;
    }

    public String getOnlineScheduling() {
        return onlineScheduling;
    }

    public String getFirstChat() {
        return firstChat;
    }

    public String getEapLiveChat() {
        return eapLiveChat;
    }
}
