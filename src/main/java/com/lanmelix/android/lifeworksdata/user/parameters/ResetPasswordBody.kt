package com.lanmelix.android.lifeworksdata.user.parameters

import androidx.annotation.Keep
import lf.c_2

@Keep
data class ResetPasswordBody (

    @c_2("email")
    private val email: String
)
