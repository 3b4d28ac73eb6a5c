/*
 * Holds the optional fields of a basic profile request for Gson to serialize, each under its JSON
 * key; every field defaults to null, so a caller sets only the fields one request needs.
 */
package com.lanmelix.android.lifeworksdata.user.parameters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BasicProfileBody @JvmOverloads constructor(
    @SerializedName("signup_state") private val signUpState: Int? = null,
    @SerializedName("first_name") private val firstName: String? = null,
    @SerializedName("last_name") private val lastName: String? = null,
    @SerializedName("email") private val email: String? = null,
    @SerializedName("password") private val password: String? = null,
    @SerializedName("company_invitation_code") private val invitationCode: String? = null,
    @SerializedName("record_terms_of_use") private val recordTermsOfUse: Boolean? = null,
    @SerializedName("locale") private val locale: String? = null,
    @SerializedName("otp") private val oneTimePin: String? = null,
    @SerializedName("secondary_email_address") private val secondaryEmailAddress: String? = null,
)
