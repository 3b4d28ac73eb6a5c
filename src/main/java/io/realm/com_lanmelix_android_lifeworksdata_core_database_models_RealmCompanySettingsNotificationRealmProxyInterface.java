/*
 * Accessors of a company's notification settings: three flags, for new user recaps, leaderboard
 * top places and users awaiting approval.
 */
package io.realm;

public interface com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxyInterface {
    public boolean realmGet$newUsersRecap();
    public boolean realmGet$recognitionLeaderboardTop();
    public boolean realmGet$userAwaitingApproval();
    public void realmSet$newUsersRecap(boolean value);
    public void realmSet$recognitionLeaderboardTop(boolean value);
    public void realmSet$userAwaitingApproval(boolean value);
}
