/*
 * Gson request body holding only the email for a password reset.
 */
package com.lanmelix.android.lifeworksdata.user.parameters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResetPasswordBody (

    @SerializedName("email")
    private val email: String
)
