package com.lanmelix.android.lifeworksdata.auth.parameters

import androidx.annotation.Keep
import lf.c_2

/**
 * Every field defaults to null, so callers set only the ones they pass.
 */
@Keep
data class LoginDetailsBody (
    val email: String? = null,
    val password: String? = null,
    val token: String? = null,
    @c_2("mfa_code")
    val mfaCode: String? = null,
)
