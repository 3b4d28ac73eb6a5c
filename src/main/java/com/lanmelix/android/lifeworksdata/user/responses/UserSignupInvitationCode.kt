/*
 * Holds a signup invitation response that Gson fills from JSON keys. The raw invite_type integer
 * stays private, and callers read invitationCodeType, which maps that integer onto the nested enum
 * by position.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.company.responses.Company
import com.lanmelix.android.lifeworksdata.company.responses.PasswordRequirementItem

import com.google.gson.annotations.SerializedName

import kotlin.math.max
import kotlin.math.min

@Keep
data class UserSignupInvitationCode(
    @SerializedName("user")
    val profile: Profile?,
    @SerializedName("company")
    val company: Company,
    @SerializedName("invite_type")
    private val invitationType: Int,
    @SerializedName("token")
    val token: String?,
    @SerializedName("password_requirements")
    val passwordRequirements: List<PasswordRequirementItem>?,
    @SerializedName("secondary_email_address_mandatory")
    var isSecondaryEmailMandatory: Boolean
) {
    // Out-of-range values are clamped to the nearest known type.
    val invitationCodeType
            get() = InvitationCodeType.values()[min(
            max(invitationType, 0),
            InvitationCodeType.values().size - 1
        )]

    /**
     * Constants are picked by ordinal, so reordering them changes the mapping: 2 gives GENERIC, -1
     * clamps to UNKNOWN, and 9 clamps to SSO_PROVISIONED.
     */
    enum class InvitationCodeType {
        UNKNOWN,
        INDIVIDUAL,
        GENERIC,
        SSO_PROVISIONED
    }
}
