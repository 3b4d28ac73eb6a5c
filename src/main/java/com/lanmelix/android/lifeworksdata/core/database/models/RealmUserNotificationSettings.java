/*
 * Keeps the user's on/off choice for each of twelve notification kinds in a Realm database object.
 * `updateDAO` copies all twelve flags from a `UserNotificationSettings` model. `toModel` builds a
 * fresh model from the stored flags through a positional constructor. No nested objects or lists
 * are involved, so the `realm` argument of `updateDAO` is not used.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.user.responses.UserNotificationSettings;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import dao.RealmConvertible;

/**
 * Adding a notification kind means adding a field, its `realmGet$`/`realmSet$` pair, a line in
 * `updateDAO` and an argument in `toModel`, in the position the model constructor expects.
 */
public class RealmUserNotificationSettings extends RealmObject implements com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxyInterface, RealmConvertible<UserNotificationSettings> {

    /**
     * All flags are primitive `boolean`s. An unmanaged object created with the no-argument
     * constructor therefore starts with every notification turned off until `updateDAO` runs.
     */
    private boolean benefitNews;
    private boolean benefitSpecialOffer;
    private boolean walletCashbackTrack;
    private boolean walletAvailableToWithdraw;
    private boolean walletWithdrawReceived;
    private boolean walletWithdrawConfirmed;
    private boolean recognitionReceived;
    private boolean milestoneReach;
    private boolean recognitionLeaderboardTop;
    private boolean feedPostMention;
    private boolean feedPostCommentOnYourPost;
    private boolean groupUserMoved;

    public RealmUserNotificationSettings() {
        // Managed proxies need their Realm object context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The arguments are positional and all of the same type. Swapping two of them still compiles
     * but turns on the wrong notification, so this order must match the `UserNotificationSettings`
     * constructor's parameters one to one.
     */
    @Override public UserNotificationSettings toModel() {
        return new UserNotificationSettings(
                realmGet$benefitNews(),
                realmGet$benefitSpecialOffer(),
                realmGet$walletCashbackTrack(),
                realmGet$walletAvailableToWithdraw(),
                realmGet$walletWithdrawReceived(),
                realmGet$walletWithdrawConfirmed(),
                realmGet$recognitionReceived(),
                realmGet$milestoneReach(),
                realmGet$recognitionLeaderboardTop(),
                realmGet$feedPostMention(),
                realmGet$feedPostCommentOnYourPost(),
                realmGet$groupUserMoved()
        );
    }

    /**
     * Overwrites every flag on each call; no flag is merged with or kept from the stored value.
     * The model's getters have the same names as the fields, so each line maps one flag straight
     * across.
     */
    @Override public void updateDAO(UserNotificationSettings settings, Realm realm) {
        realmSet$benefitNews(settings.getBenefitNews());
        realmSet$benefitSpecialOffer(settings.getBenefitSpecialOffer());
        realmSet$walletCashbackTrack(settings.getWalletCashbackTrack());
        realmSet$walletAvailableToWithdraw(settings.getWalletAvailableToWithdraw());
        realmSet$walletWithdrawReceived(settings.getWalletWithdrawReceived());
        realmSet$walletWithdrawConfirmed(settings.getWalletWithdrawConfirmed());
        realmSet$recognitionReceived(settings.getRecognitionReceived());
        realmSet$milestoneReach(settings.getMilestoneReach());
        realmSet$recognitionLeaderboardTop(settings.getRecognitionLeaderboardTop());
        realmSet$feedPostMention(settings.getFeedPostMention());
        realmSet$feedPostCommentOnYourPost(settings.getFeedPostCommentOnYourPost());
        realmSet$groupUserMoved(settings.getGroupUserMoved());
    }

    /**
     * Accessors read the plain fields on an unmanaged object. Realm's proxy overrides them on
     * managed objects so that `toModel` reads stored values.
     */
    public boolean realmGet$benefitNews() {return this.benefitNews;}
    public boolean realmGet$benefitSpecialOffer() {return benefitSpecialOffer;}
    public boolean realmGet$walletCashbackTrack() {return walletCashbackTrack;}
    public boolean realmGet$walletAvailableToWithdraw() {return walletAvailableToWithdraw;}
    public boolean realmGet$walletWithdrawReceived() {return walletWithdrawReceived;}
    public boolean realmGet$walletWithdrawConfirmed() {return walletWithdrawConfirmed;}
    public boolean realmGet$recognitionReceived() {return recognitionReceived;}
    public boolean realmGet$milestoneReach() {return milestoneReach;}
    public boolean realmGet$recognitionLeaderboardTop() {return recognitionLeaderboardTop;}
    public boolean realmGet$feedPostMention() {return feedPostMention;}
    public boolean realmGet$feedPostCommentOnYourPost() {return feedPostCommentOnYourPost;}
    public boolean realmGet$groupUserMoved() {return  groupUserMoved;}

    /**
     * Setters assign directly. On a managed object, Realm requires these calls to happen inside a
     * write transaction.
     */
    public void realmSet$benefitNews(boolean benefitNews) {this.benefitNews = benefitNews;}
    public void realmSet$benefitSpecialOffer(boolean benefitSpecialOffer) {this.benefitSpecialOffer = benefitSpecialOffer;}
    public void realmSet$walletCashbackTrack(boolean walletCashbackTrack) {this.walletCashbackTrack = walletCashbackTrack;}
    public void realmSet$walletAvailableToWithdraw(boolean walletAvailableToWithdraw) {this.walletAvailableToWithdraw = walletAvailableToWithdraw;}
    public void realmSet$walletWithdrawReceived(boolean walletWithdrawReceived) {this.walletWithdrawReceived = walletWithdrawReceived;}
    public void realmSet$walletWithdrawConfirmed(boolean walletWithdrawConfirmed) {this.walletWithdrawConfirmed = walletWithdrawConfirmed;}
    public void realmSet$recognitionReceived(boolean recognitionReceived) {this.recognitionReceived = recognitionReceived;}
    public void realmSet$milestoneReach(boolean milestoneReach) {this.milestoneReach = milestoneReach;}
    public void realmSet$recognitionLeaderboardTop(boolean recognitionLeaderboardTop) {this.recognitionLeaderboardTop = recognitionLeaderboardTop;}
    public void realmSet$feedPostMention(boolean feedPostMention) {this.feedPostMention = feedPostMention;}
    public void realmSet$feedPostCommentOnYourPost(boolean feedPostCommentOnYourPost) {this.feedPostCommentOnYourPost = feedPostCommentOnYourPost;}
    public void realmSet$groupUserMoved(boolean groupUserMoved) {this.groupUserMoved = groupUserMoved;}
}
