package com.lanmelix.android.lifeworksdata.eap.parameters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Represents the payload sent for the EAP support request.
 */
@Keep
data class VelveZoBody(
    @SerializedName("first_name")
    private val firstName: String? = null,

    @SerializedName("last_name")
    private val lastName: String? = null,

    @SerializedName("email_address")
    private val emailAddress: String? = null,

    @SerializedName("message")
    private val message: String? = null,

    @SerializedName("phone_number")
    private val phoneNumber: String? = null,

    @SerializedName("contact_method")
    private val contactMethod: String? = null,

    @SerializedName("leave_message")
    private val leaveMessage: Boolean = false
)
