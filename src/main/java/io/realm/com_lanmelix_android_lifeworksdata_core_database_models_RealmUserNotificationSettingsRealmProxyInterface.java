/*
 * Accessors of a user's notification choices: twelve flags, one for each kind of notification,
 * each with one getter and one setter.
 */
package io.realm;

public interface com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxyInterface {
    /**
     * Two flags cover benefit news and special offers.
     */
    public boolean realmGet$benefitNews();
    public boolean realmGet$benefitSpecialOffer();
    /**
     * Four flags cover the wallet: cashback tracking, money available to withdraw, and a
     * withdrawal received and confirmed.
     */
    public boolean realmGet$walletCashbackTrack();
    public boolean realmGet$walletAvailableToWithdraw();
    public boolean realmGet$walletWithdrawReceived();
    public boolean realmGet$walletWithdrawConfirmed();
    /**
     * Three flags cover recognition received, a milestone reached and a top place on the
     * leaderboard.
     */
    public boolean realmGet$recognitionReceived();
    public boolean realmGet$milestoneReach();
    public boolean realmGet$recognitionLeaderboardTop();
    /**
     * The last three flags cover feed mentions, comments on the user's own post, and being moved
     * between groups.
     */
    public boolean realmGet$feedPostMention();
    public boolean realmGet$feedPostCommentOnYourPost();
    public boolean realmGet$groupUserMoved();
    public void realmSet$benefitNews(boolean value);
    public void realmSet$benefitSpecialOffer(boolean value);
    public void realmSet$walletCashbackTrack(boolean value);
    public void realmSet$walletAvailableToWithdraw(boolean value);
    public void realmSet$walletWithdrawReceived(boolean value);
    public void realmSet$walletWithdrawConfirmed(boolean value);
    public void realmSet$recognitionReceived(boolean value);
    public void realmSet$milestoneReach(boolean value);
    public void realmSet$recognitionLeaderboardTop(boolean value);
    public void realmSet$feedPostMention(boolean value);
    public void realmSet$feedPostCommentOnYourPost(boolean value);
    public void realmSet$groupUserMoved(boolean value);
}
