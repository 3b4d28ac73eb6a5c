/*
 * Request body carrying login credentials, a token or an MFA code; every field is optional and
 * defaults to null.
 */
package com.lanmelix.android.lifeworksdata.auth.parameters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginDetailsBody @JvmOverloads constructor(
    val email: String? = null,
    val password: String? = null,
    val token: String? = null,
    @SerializedName("mfa_code")
    val mfaCode: String? = null,
)
