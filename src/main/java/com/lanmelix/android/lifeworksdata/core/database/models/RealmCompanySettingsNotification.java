/*
 * Stores three company notification flags in a Realm row that a RealmCompanySettings row links to:
 * new users recap, recognition leaderboard top and user awaiting approval. updateDAO copies all
 * three from a CompanyNotificationSetting model, and toModel hands the row to
 * CompanyNotificationSetting.Companion.fromRealm. The getters read through the realmGet$ accessors
 * that a managed Realm proxy overrides.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.company.responses.CompanyNotificationSetting;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import dao.RealmConvertible;

public class RealmCompanySettingsNotification extends RealmObject implements RealmConvertible<CompanyNotificationSetting>, com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxyInterface {

    private boolean newUsersRecap;
    private boolean recognitionLeaderboardTop;
    private boolean userAwaitingApproval;

    public RealmCompanySettingsNotification() {
        // Realm proxy instances get their object context here; unmanaged ones skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Only getters are public here; the flags change only through updateDAO or the realmSet$
     * accessors.
     */
    public boolean getNewUsersRecap() {
        return realmGet$newUsersRecap();
    }

    public boolean getRecognitionLeaderboardTop() {
        return realmGet$recognitionLeaderboardTop();
    }

    public boolean getUserAwaitingApproval() {
        return realmGet$userAwaitingApproval();
    }

    @Override public CompanyNotificationSetting toModel() {
        return CompanyNotificationSetting.Companion.fromRealm(this);
    }

    /**
     * model must be non-null. All three flags are overwritten on each call; the write order
     * differs from the field order, but no step depends on another.
     */
    @Override public void updateDAO(CompanyNotificationSetting model, Realm realm) {
        realmSet$userAwaitingApproval(model.getUserAwaitingApproval());
        realmSet$newUsersRecap(model.getNewUsersRecap());
        realmSet$recognitionLeaderboardTop(model.getRecognitionLeaderboardTop());
    }

    @Override public boolean realmGet$newUsersRecap() {
        return newUsersRecap;
    }

    @Override public boolean realmGet$recognitionLeaderboardTop() {
        return recognitionLeaderboardTop;
    }

    @Override public boolean realmGet$userAwaitingApproval() {
        return userAwaitingApproval;
    }

    @Override public void realmSet$newUsersRecap(boolean newUsersRecap) {
        this.newUsersRecap = newUsersRecap;
    }

    @Override public void realmSet$recognitionLeaderboardTop(boolean recognitionLeaderboardTop) {
        this.recognitionLeaderboardTop = recognitionLeaderboardTop;
    }

    @Override public void realmSet$userAwaitingApproval(boolean userAwaitingApproval) {
        this.userAwaitingApproval = userAwaitingApproval;
    }
}
