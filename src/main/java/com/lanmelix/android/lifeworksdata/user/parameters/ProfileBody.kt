/*
 * Carries the optional fields of a profile update for Gson to serialize, each under its JSON key.
 * Every field defaults to null, so one instance can hold just the fields a single request changes.
 * The companion builder is one such case, filling only wellness_categories. Fields without
 * @SerializedName, such as password, note and locale, use their Kotlin names as keys.
 */
package com.lanmelix.android.lifeworksdata.user.parameters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lanmelix.android.lifeworksdata.user.responses.TaggingSettings
import feature.GsonNullableWrapper

@Keep
data class ProfileBody @JvmOverloads constructor(
    @SerializedName("first_name") private val firstName: String? = null,
    @SerializedName("last_name") private val lastName: String? = null,
    @SerializedName("email") private val email: String? = null,
    @SerializedName("job_title") private val jobTitle: String? = null,
    private val password: String? = null,
    @SerializedName("interest_list") private val interestsList: List<String>? = null,
    private val note: String? = null,
    @SerializedName("birthday_visible") private val isBirthdayVisible: Boolean? = null,
    @SerializedName("birthday_date") private val birthday: Int? = null,
    @SerializedName("gender") private val gender: GsonNullableWrapper<String>? = null,
    @SerializedName("tel_mobile") private val mobilePhone: String? = null,
    @SerializedName("tel_work") private val workPhone: String? = null,
    @SerializedName("work_start_date") private val workStart: Int? = null,
    private val locale: String? = null,
    @SerializedName("notification_app") private val notificationApp: Map<String, Boolean>? = null,
    @SerializedName("notification_email") private val notificationEmail: Map<String, Boolean>? = null,
    @SerializedName("wellness_categories") private val categoriesList: List<String>? = null,
    @SerializedName("record_terms_of_use") private val recordTermsOfUse: Boolean? = null,
    @SerializedName("otp") private val oneTimePin: String? = null,
    @SerializedName("company_invitation_code") private val invitationCode: String? = null,
    @SerializedName("secondary_email_address") private val secondaryEmailAddress: String? = null,
    @SerializedName("notification_email_field") private val notificationEmailField: String? = null,
    @SerializedName("tagging_settings")
    val taggingSettings: TaggingSettings? = null,
) {
    companion object {
        /**
         * Lets Java call ProfileBody.buildProfileBodyForPelvilinCategories(...) directly, without
         * going through Companion.
         */
        @JvmStatic
        fun buildProfileBodyForPelvilinCategories(
            categories: List<String>?,
        ): ProfileBody {
            // The named argument leaves every other field null, so under Gson's default null
            // handling the body serializes to just wellness_categories; a null categories list
            // yields an empty object.
            return ProfileBody(categoriesList = categories)
        }
    }
}
