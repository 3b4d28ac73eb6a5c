/*
 * Holds a user's profile, either parsed by Gson from the JSON keys named in @SerializedName or
 * assembled from a User plus a locally stored RealmProfile, and exposes it through the UserProfile
 * interface. In the Realm path, fields come from both sources, and the nested Realm objects are
 * converted through RealmManager. Derived values such as full name, dates, dependant and limited
 * status are delegated to UserProfile.UserProfileDefaults with this instance. The notification
 * email is fixed at construction, while the feature map and leave-of-absence flag are recomputed
 * on every read.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.mfa.responses.MFAResponse
import com.lanmelix.android.lifeworksdata.recognition.responses.BadgeSummary
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory
import io.RealmManager
import app.profile.UserProfile
import java.util.Date
import feature.FeatureFlag

@Keep
data class Profile(
    @SerializedName("user_id") val id: String,
    @SerializedName("tel_mobile") val mobile: String?,
    @SerializedName("tel_work") val workPhone: String?,
    @SerializedName("state_client") val state: Int,
    @SerializedName("job_title") val jobTitle: String?,
    @SerializedName("image_profile") val profileImage: ApiImage?,
    @SerializedName("first_name") @get:JvmName("firstName") val firstName: String?,
    @SerializedName("last_name") @get:JvmName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("gender") @get:JvmName("gender") val gender: String?,
    @SerializedName("birthday_date") @get:JvmName("birthdayTimestamp") val birthdayTimestamp: Int,
    @SerializedName("birthday_visible") val isBirthdayVisible: Boolean,
    @SerializedName("recognition_leaderboard_top_last_month") val previousMonthRank: Int,
    @SerializedName("note") val note: String?,
    @SerializedName("work_start_date") @get:JvmName("startDateTimestamp") val startDateTimestamp: Int,
    @SerializedName("badge_received_summary_list") val receivedBadges: List<BadgeSummary>?,
    @SerializedName("recognition_received_total") val recognitionCount: Int,
    @SerializedName("recognition_leaderboard_summary_list") val medals: List<Medal>?,
    @SerializedName("progression") val progression: List<ProgressionItem>?,
    @SerializedName("achievement_total") val totalAchievements: Int,
    @SerializedName("group") val group: Group?,
    @get:JvmName("profileFieldsVisibility") val profileFieldsVisibility: Map<String, List<String>>?,
    val profileFieldEditability: Map<String, List<String>>?,
    @SerializedName("account_type") @get:JvmName("accountType") val accountType: String?,
    @SerializedName("role") val role: String?,
    @SerializedName("referral_code") val referralCode: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("wallet") val wallet: Wallet?,
    @SerializedName("notification_app") val userNotificationPhoneSettings: UserNotificationSettings?,
    @SerializedName("notification_email") val userNotificationEmailSettings: UserNotificationSettings?,
    @SerializedName("notification_new_total") val newNotificationsCount: Int,
    @SerializedName("landing_page_wa_url") val landingPage: String?,
    @SerializedName("features_list") val featureList: List<FeatureItemNew>?,
    @SerializedName("favorite_retailer_total") val favouriteRetailerTotal: Int,
    @SerializedName("favorite_retailer_special_offer_total") val favouriteSpecialOfferTotal: Int,
    @SerializedName("favorite_restaurant_total") val favouriteRestaurantTotal: Int,
    @SerializedName("favorite_deal_total") val favouriteDealTotal: Int,
    @SerializedName("locale") val locale: String?,
    @SerializedName("is_shared_account") val isSharedAccount: Boolean,
    @SerializedName("effective_settings") val effectiveSettings: EffectiveSettings?,
    @SerializedName("wellness_categories") val pelvilinCategories: List<PelvilinCategory>?,
    @SerializedName("token_expiry_time") val tokenExpiryTime: TokenExpiryTime?,
    @SerializedName("tagging_settings") val taggingSettings: TaggingSettings?,
    @SerializedName("anon_user_id") val anonymousId: String?,
    @SerializedName("image_profile_default") val isImageProfileDefault: Boolean,
    @SerializedName("originator") val originator: String?,
    @SerializedName("signup_state") val signupState: Int,
    @SerializedName("notification_email_field") val notificationEmailField: String?,
    @SerializedName("secondary_email_address") val secondaryEmailAddress: String?,
    @SerializedName("is_sso_login") val isSSOLogin: Boolean,
    @SerializedName("mfa") val mfa: MFAResponse?,
) : UserProfile {
    // Each property these overrides return carries @get:JvmName. That renames its generated
    // getter, such as getFirstName(), to firstName(), so it does not collide on the JVM with the
    // interface method of the same signature declared here.
    override fun getFirstName() = firstName
    override fun getLastName() = lastName
    override fun getGender() = gender
    override fun getBirthdayTimestamp() = birthdayTimestamp
    override fun getStartDateTimestamp() = startDateTimestamp
    override fun getProfileFieldsVisibility() = profileFieldsVisibility
    override fun getAccountType() = accountType
    // These getters hold no cached value and call the defaults helper on every access, so each
    // read reflects the current field values. They also cost a fresh computation each time.
    val fullName: String get() = UserProfile.UserProfileDefaults.getFullName(this)
    val birthday: Date get() = UserProfile.UserProfileDefaults.getBirthdayDate(this)
    val startDate: Date get() = UserProfile.UserProfileDefaults.getStartDate(this)
    val isDependantAccount: Boolean get() = UserProfile.UserProfileDefaults.isDependant(this)
    // The property name is used as it stands; its value is whatever UserProfileDefaults.isLimited
    // returns for this profile.
    val isRenveLor: Boolean get() = UserProfile.UserProfileDefaults.isLimited(this)

    // Evaluated once, when the instance is built through a constructor. For example,
    // notificationEmailField "secondary_email_address" yields secondaryEmailAddress, which may
    // itself be null. The value "email", null or any other string yields email.
    val notificationEmail: String? = when (notificationEmailField) {
        NOTIFICATION_EMAIL_PRIMARY -> email
        NOTIFICATION_EMAIL_SECONDARY -> secondaryEmailAddress
        else -> email
    }

    // Rebuilds a profile without a network response. Identity, recognition and visibility fields
    // come from user, while settings, wallet, features and counters come from realmProfile.
    // signupState is always 0 and mfa always null here, so callers must not rely on those two
    // fields for a profile built this way. tokenExpiryTime and taggingSettings are always non-null
    // objects, even if the stored parts they wrap are empty.
    constructor(
        realmProfile: RealmProfile,
        user: User,
    ) : this(
        id = user.id,
        mobile = user.mobile,
        workPhone = user.workPhone,
        state = user.state,
        jobTitle = user.jobTitle,
        profileImage = user.profileImage,
        firstName = user.firstName,
        lastName = user.lastName,
        email = user.email,
        gender = user.gender,
        birthdayTimestamp = user.birthdayTimestamp,
        isBirthdayVisible = user.isBirthdayVisible,
        previousMonthRank = user.previousMonthRank,
        note = user.note,
        startDateTimestamp = user.startDateTimestamp,
        receivedBadges = user.receivedBadges,
        recognitionCount = user.recognitionCount,
        medals = user.medals,
        progression = user.progression,
        totalAchievements = user.totalAchievements,
        group = user.group,
        profileFieldsVisibility = user.profileFieldsVisibility,
        profileFieldEditability = user.profileFieldEditability,
        accountType = user.accountType,
        role = user.role,
        referralCode = realmProfile.referralCode,
        countryCode = realmProfile.countryCode,
        wallet = RealmManager.toModel(realmProfile.wallet),
        userNotificationPhoneSettings = RealmManager.toModel(realmProfile.userNotificationPhoneSettings),
        userNotificationEmailSettings = RealmManager.toModel(realmProfile.userNotificationEmailSettings),
        newNotificationsCount = realmProfile.newNotificationsCount,
        landingPage = realmProfile.landingPage,
        featureList = RealmManager.toModelList(realmProfile.features),
        favouriteRetailerTotal = realmProfile.favouriteRetailerTotal,
        favouriteSpecialOfferTotal = realmProfile.favouriteSpecialOfferTotal,
        favouriteRestaurantTotal = realmProfile.favouriteRestaurantTotal,
        favouriteDealTotal = realmProfile.favouriteDealTotal,
        locale = realmProfile.locale,
        isSharedAccount = realmProfile.isSharedAccount,
        effectiveSettings = RealmManager.toModel(realmProfile.effectiveSettings),
        pelvilinCategories = RealmManager.toModelList(realmProfile.wellnessCategories),
        tokenExpiryTime = TokenExpiryTime(
            realmProfile.tokenExpiryTimeAmount,
            realmProfile.tokenExpiryTimeUnit,
        ),
        taggingSettings = TaggingSettings(
            realmProfile.tagging,
        ),
        anonymousId = realmProfile.anonymousId,
        isImageProfileDefault = realmProfile.imageProfileDefault,
        originator = realmProfile.originator,
        signupState = 0,
        notificationEmailField = realmProfile.notificationEmailField,
        secondaryEmailAddress = realmProfile.secondaryEmailAddress,
        isSSOLogin = realmProfile.isSSOLogin,
        mfa = null,
    )

    // The map is rebuilt from featureList on each access and is empty when the list is null. If
    // two items share a name, associateBy keeps the later one, so earlier duplicates are silently
    // hidden.
    val featureMap: Map<String, FeatureItemNew>
        get() = featureList?.associateBy(FeatureItemNew::name) ?: emptyMap()
    // True only when the account did not log in through SSO and the MULTI_AUTHENTICATION_METHODS
    // flag is on. The flag is checked on every read, so a change to the flag changes this value
    // for an existing instance.
    val isLeaveOfAbsenceUser: Boolean
        get() = !isSSOLogin && FeatureFlag.MULTI_AUTHENTICATION_METHODS.isEnabled()

    // copy() goes through the primary constructor, so every other field is carried over unchanged
    // and notificationEmail is recomputed from the same inputs. The original instance keeps its
    // old wallet.
    fun copyWithNewWallet(wallet: Wallet): Profile = copy(wallet = wallet)

    // These strings are the values of notificationEmailField that notificationEmail compares
    // against to choose between the primary and secondary address.
    companion object {
        const val NOTIFICATION_EMAIL_PRIMARY = "email"
        const val NOTIFICATION_EMAIL_SECONDARY = "secondary_email_address"
    }
}
