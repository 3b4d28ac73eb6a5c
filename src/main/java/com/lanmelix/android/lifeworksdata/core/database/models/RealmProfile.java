/*
 * Keeps a user's profile as a Realm object and converts it to and from the Profile response model.
 * updateDAO copies a Profile into this object inside the given Realm. Flat values are set
 * directly, nested objects are replaced with what RealmManager.Companion.upsertObject returns, and
 * the two lists are handed to upsertList to be written in place. toModel goes the other way and
 * needs a stored RealmUser, which updateDAO supplies. The public getters and the two update*Fields
 * methods read through the realmGet$ accessors, so they see stored data whether or not the object
 * is managed.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.TaggingSettings;
import com.lanmelix.android.lifeworksdata.user.responses.TokenExpiryTime;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.RealmManager;

import java.util.Objects;

import dao.RealmConvertible;

public class RealmProfile extends RealmObject implements RealmConvertible<Profile>,
        com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxyInterface {

    private String anonymousId;

    private RealmUser user;

    private String locale;

    private RealmWallet wallet;

    private RealmUserNotificationSettings userNotificationEmailSettings;

    private RealmUserNotificationSettings userNotificationPhoneSettings;

    private RealmList<RealmWellnessCategory> wellnessCategories;

    private RealmList<RealmFeatureItem> features;

    private String originator;

    private String referralCode;

    private String countryCode;

    private int newNotificationsCount;

    private String landingPage;

    /**
     * Filled from the model's TokenExpiryTime together with tokenExpiryTimeAmount, which holds the
     * number that goes with this unit.
     */
    private String tokenExpiryTimeUnit;

    private int tokenExpiryTimeAmount;

    private int favouriteRetailerTotal;

    private int favouriteSpecialOfferTotal;

    private int favouriteRestaurantTotal;

    private int favouriteDealTotal;

    private RealmEffectiveSettings effectiveSettings;

    private boolean isSharedAccount;

    /**
     * Set to true by the constructor and only overwritten when an incoming Profile carries
     * TaggingSettings.
     */
    private boolean tagging;

    private boolean imageProfileDefault;

    private String notificationEmailField;

    private String secondaryEmailAddress;

    private boolean isSSOLogin;

    /**
     * On a Realm proxy subclass the object context is injected before any accessor runs, and only
     * then is the tagging default written through realmSet$. A new profile therefore has tagging
     * on until updateDAO receives explicit settings.
     */
    public RealmProfile() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Tagging defaults to on
        realmSet$tagging(true);
    }

    /**
     * Every public getter goes through realmGet$ rather than the field, because on a managed Realm
     * proxy those accessors are overridden to read the stored value while the Java field stays at
     * its default.
     */
    public final String getAnonymousId() {
        return realmGet$anonymousId();
    }

    public final String getCountryCode() {
        return realmGet$countryCode();
    }

    public final RealmEffectiveSettings getEffectiveSettings() {
        return realmGet$effectiveSettings();
    }

    public final int getFavouriteDealTotal() {
        return realmGet$favouriteDealTotal();
    }

    public final int getFavouriteRestaurantTotal() {
        return realmGet$favouriteRestaurantTotal();
    }

    public final int getFavouriteRetailerTotal() {
        return realmGet$favouriteRetailerTotal();
    }

    public final int getFavouriteSpecialOfferTotal() {
        return realmGet$favouriteSpecialOfferTotal();
    }

    public final RealmList<RealmFeatureItem> getFeatures() {
        return realmGet$features();
    }

    public final boolean getImageProfileDefault() {
        return realmGet$imageProfileDefault();
    }

    public final String getLandingPage() {
        return realmGet$landingPage();
    }

    public final String getLocale() {
        return realmGet$locale();
    }

    public final int getNewNotificationsCount() {
        return realmGet$newNotificationsCount();
    }

    public final String getNotificationEmailField() {
        return realmGet$notificationEmailField();
    }

    public final String getOriginator() {
        return realmGet$originator();
    }

    public final String getReferralCode() {
        return realmGet$referralCode();
    }

    public final String getSecondaryEmailAddress() {
        return realmGet$secondaryEmailAddress();
    }

    public final boolean getTagging() {
        return realmGet$tagging();
    }

    public final int getTokenExpiryTimeAmount() {
        return realmGet$tokenExpiryTimeAmount();
    }

    public final String getTokenExpiryTimeUnit() {
        return realmGet$tokenExpiryTimeUnit();
    }

    public final RealmUser getUser() {
        return realmGet$user();
    }

    public final RealmUserNotificationSettings getUserNotificationEmailSettings() {
        return realmGet$userNotificationEmailSettings();
    }

    public final RealmUserNotificationSettings getUserNotificationPhoneSettings() {
        return realmGet$userNotificationPhoneSettings();
    }

    public final RealmWallet getWallet() {
        return realmGet$wallet();
    }

    public final RealmList<RealmWellnessCategory> getWellnessCategories() {
        return realmGet$wellnessCategories();
    }

    public final boolean isSharedAccount() {
        return realmGet$isSharedAccount();
    }

    public final boolean isSSOLogin() {
        return realmGet$isSSOLogin();
    }

    /**
     * Writes through realmSet$, so on a managed object Realm requires this to run inside a write
     * transaction.
     */
    public final void setSSOLogin(boolean SSOLogin) {
        realmSet$isSSOLogin(SSOLogin);
    }

    /**
     * Delegates to the stored RealmUser and does nothing when no user has been stored yet.
     */
    public final void updateProfileFieldsEditability(String updateUserProfileSettings) {
        RealmUser realmUser = realmGet$user();
        if (realmUser != null) {
            realmUser.updateprofileFieldsEditability(updateUserProfileSettings);
        }
    }

    /**
     * Same null guard as the editability update: without a stored user the visibility string is
     * dropped.
     */
    public final void updateProfileFieldsVisibility(String updateProfileFieldsVisibility) {
        RealmUser realmUser = realmGet$user();
        if (realmUser != null) {
            realmUser.updateprofileFieldsVisibility(updateProfileFieldsVisibility);
        }
    }

    @Override
    public Profile toModel() {
        // requireNonNull throws a NullPointerException when no RealmUser is stored, so a profile
        // can only be converted after a user has been written, normally by updateDAO.
        User userObject = new User(Objects.requireNonNull(realmGet$user()));
        return new Profile(this, userObject);
    }

    @Override
    public void updateDAO(Profile model, Realm realm) {
        realmSet$referralCode(model.getReferralCode());
        realmSet$countryCode(model.getCountryCode());
        // companion and RealmManager.Companion are the same object and are used interchangeably in
        // the calls below.
        RealmManager.Companion companion = RealmManager.Companion;
        realmSet$wallet(RealmManager.Companion.upsertObject(realmGet$wallet(), RealmWallet.class, model.getWallet(), realm));
        realmSet$userNotificationEmailSettings(companion.upsertObject(realmGet$userNotificationEmailSettings(), RealmUserNotificationSettings.class, model.getUserNotificationEmailSettings(), realm));
        realmSet$userNotificationPhoneSettings(companion.upsertObject(realmGet$userNotificationPhoneSettings(), RealmUserNotificationSettings.class, model.getUserNotificationPhoneSettings(), realm));
        realmSet$newNotificationsCount(model.getNewNotificationsCount());
        realmSet$landingPage(model.getLandingPage());
        // The return value is not assigned. The currently stored features list is passed so the
        // model's feature list is written into it.
        RealmManager.Companion.upsertList(model.getFeatureList(), RealmFeatureItem.class, realmGet$features(), realm);
        realmSet$favouriteRetailerTotal(model.getFavouriteRetailerTotal());
        realmSet$favouriteSpecialOfferTotal(model.getFavouriteSpecialOfferTotal());
        realmSet$favouriteRestaurantTotal(model.getFavouriteRestaurantTotal());
        realmSet$favouriteDealTotal(model.getFavouriteDealTotal());
        realmSet$locale(model.getLocale());
        realmSet$isSharedAccount(model.isSharedAccount());
        realmSet$effectiveSettings(RealmManager.Companion.upsertObject(realmGet$effectiveSettings(), RealmEffectiveSettings.class, model.getEffectiveSettings(), realm));
        // Pelvilin categories from the model are written into the wellnessCategories list in
        // place.
        RealmManager.Companion.upsertList(model.getPelvilinCategories(), RealmWellnessCategory.class, realmGet$wellnessCategories(), realm);
        // The RealmUser is built from the whole Profile through new User(model), not from a nested
        // user field of the model.
        realmSet$user(RealmManager.Companion.upsertObject(realmGet$user(), RealmUser.class, new User(model), realm));
        realmSet$originator(model.getOriginator());
        // When the model has no token expiry, both stored expiry fields keep their previous
        // values. A present expiry with a null amount stores 0 while still copying the unit; an
        // amount of 30 is stored as 30.
        TokenExpiryTime tokenExpiryTime = model.getTokenExpiryTime();
        if (tokenExpiryTime != null) {
            Integer amount = tokenExpiryTime.getAmount();
            realmSet$tokenExpiryTimeAmount(amount == null ? 0 : amount.intValue());
            realmSet$tokenExpiryTimeUnit(tokenExpiryTime.getUnit());
        }
        TaggingSettings taggingSettings = model.getTaggingSettings();
        // With no TaggingSettings the stored flag is left alone, so a fresh profile keeps the true
        // set by the constructor.
        if (taggingSettings != null) {
            realmSet$tagging(taggingSettings.getTagging());
        }
        // These last five copies are unconditional, unlike the token and tagging steps above, so a
        // null string from the model clears the stored value.
        realmSet$anonymousId(model.getAnonymousId());
        realmSet$imageProfileDefault(model.isImageProfileDefault());
        realmSet$notificationEmailField(model.getNotificationEmailField());
        realmSet$secondaryEmailAddress(model.getSecondaryEmailAddress());
        realmSet$isSSOLogin(model.isSSOLogin());
    }

    /**
     * The realmGet$ and realmSet$ methods implement the Realm proxy interface. On an unmanaged
     * object they read and write the plain fields; a managed proxy overrides them to use the
     * database.
     */
    @Override
    public String realmGet$anonymousId() {
        return anonymousId;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public RealmEffectiveSettings realmGet$effectiveSettings() {
        return effectiveSettings;
    }

    @Override
    public int realmGet$favouriteDealTotal() {
        return favouriteDealTotal;
    }

    @Override
    public int realmGet$favouriteRestaurantTotal() {
        return favouriteRestaurantTotal;
    }

    @Override
    public int realmGet$favouriteRetailerTotal() {
        return favouriteRetailerTotal;
    }

    @Override
    public int realmGet$favouriteSpecialOfferTotal() {
        return favouriteSpecialOfferTotal;
    }

    @Override
    public RealmList<RealmFeatureItem> realmGet$features() {
        return features;
    }

    @Override
    public boolean realmGet$imageProfileDefault() {
        return imageProfileDefault;
    }

    @Override
    public boolean realmGet$isSSOLogin() {
        return isSSOLogin;
    }

    @Override
    public boolean realmGet$isSharedAccount() {
        return isSharedAccount;
    }

    @Override
    public String realmGet$landingPage() {
        return landingPage;
    }

    @Override
    public String realmGet$locale() {
        return locale;
    }

    @Override
    public int realmGet$newNotificationsCount() {
        return newNotificationsCount;
    }

    @Override
    public String realmGet$notificationEmailField() {
        return notificationEmailField;
    }

    @Override
    public String realmGet$originator() {
        return originator;
    }

    @Override
    public String realmGet$referralCode() {
        return referralCode;
    }

    @Override
    public String realmGet$secondaryEmailAddress() {
        return secondaryEmailAddress;
    }

    @Override
    public boolean realmGet$tagging() {
        return tagging;
    }

    @Override
    public int realmGet$tokenExpiryTimeAmount() {
        return tokenExpiryTimeAmount;
    }

    @Override
    public String realmGet$tokenExpiryTimeUnit() {
        return tokenExpiryTimeUnit;
    }

    @Override
    public RealmUser realmGet$user() {
        return user;
    }

    @Override
    public RealmUserNotificationSettings realmGet$userNotificationEmailSettings() {
        return userNotificationEmailSettings;
    }

    @Override
    public RealmUserNotificationSettings realmGet$userNotificationPhoneSettings() {
        return userNotificationPhoneSettings;
    }

    @Override
    public RealmWallet realmGet$wallet() {
        return wallet;
    }

    @Override
    public RealmList<RealmWellnessCategory> realmGet$wellnessCategories() {
        return wellnessCategories;
    }

    /**
     * The setters mirror the getters above. Each one only assigns its field here and does no
     * validation.
     */
    @Override
    public void realmSet$anonymousId(String anonymousId) {
        this.anonymousId = anonymousId;
    }

    @Override
    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void realmSet$effectiveSettings(RealmEffectiveSettings effectiveSettings) {
        this.effectiveSettings = effectiveSettings;
    }

    @Override
    public void realmSet$favouriteDealTotal(int favouriteDealTotal) {
        this.favouriteDealTotal = favouriteDealTotal;
    }

    @Override
    public void realmSet$favouriteRestaurantTotal(int favouriteRestaurantTotal) {
        this.favouriteRestaurantTotal = favouriteRestaurantTotal;
    }

    @Override
    public void realmSet$favouriteRetailerTotal(int favouriteRetailerTotal) {
        this.favouriteRetailerTotal = favouriteRetailerTotal;
    }

    @Override
    public void realmSet$favouriteSpecialOfferTotal(int favouriteSpecialOfferTotal) {
        this.favouriteSpecialOfferTotal = favouriteSpecialOfferTotal;
    }

    @Override
    public void realmSet$features(RealmList<RealmFeatureItem> features) {
        this.features = features;
    }

    @Override
    public void realmSet$imageProfileDefault(boolean imageProfileDefault) {
        this.imageProfileDefault = imageProfileDefault;
    }

    @Override
    public void realmSet$isSSOLogin(boolean isSSOLogin) {
        this.isSSOLogin = isSSOLogin;
    }

    @Override
    public void realmSet$isSharedAccount(boolean isSharedAccount) {
        this.isSharedAccount = isSharedAccount;
    }

    @Override
    public void realmSet$landingPage(String landingPage) {
        this.landingPage = landingPage;
    }

    @Override
    public void realmSet$locale(String locale) {
        this.locale = locale;
    }

    @Override
    public void realmSet$newNotificationsCount(int newNotificationsCount) {
        this.newNotificationsCount = newNotificationsCount;
    }

    @Override
    public void realmSet$notificationEmailField(String notificationEmailField) {
        this.notificationEmailField = notificationEmailField;
    }

    @Override
    public void realmSet$originator(String originator) {
        this.originator = originator;
    }

    @Override
    public void realmSet$referralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    @Override
    public void realmSet$secondaryEmailAddress(String secondaryEmailAddress) {
        this.secondaryEmailAddress = secondaryEmailAddress;
    }

    @Override
    public void realmSet$tagging(boolean tagging) {
        this.tagging = tagging;
    }

    @Override
    public void realmSet$tokenExpiryTimeAmount(int tokenExpiryTimeAmount) {
        this.tokenExpiryTimeAmount = tokenExpiryTimeAmount;
    }

    @Override
    public void realmSet$tokenExpiryTimeUnit(String tokenExpiryTimeUnit) {
        this.tokenExpiryTimeUnit = tokenExpiryTimeUnit;
    }

    @Override
    public void realmSet$user(RealmUser user) {
        this.user = user;
    }

    @Override
    public void realmSet$userNotificationEmailSettings(RealmUserNotificationSettings userNotificationEmailSettings) {
        this.userNotificationEmailSettings = userNotificationEmailSettings;
    }

    @Override
    public void realmSet$userNotificationPhoneSettings(RealmUserNotificationSettings userNotificationPhoneSettings) {
        this.userNotificationPhoneSettings = userNotificationPhoneSettings;
    }

    @Override
    public void realmSet$wallet(RealmWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void realmSet$wellnessCategories(RealmList<RealmWellnessCategory> wellnessCategories) {
        this.wellnessCategories = wellnessCategories;
    }
}
