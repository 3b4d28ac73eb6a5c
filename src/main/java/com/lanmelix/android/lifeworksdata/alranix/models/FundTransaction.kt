package com.lanmelix.android.lifeworksdata.alranix.models

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.core.responses.Price
import com.lanmelix.android.lifeworksdata.user.responses.User

import lf.c_2

/**
 * sourceUser comes from the "details" key and may be absent.
 */
@Keep
data class FundTransaction(
        @c_2("transaction_id")
        val id: String,
        val balance: Price,
        val date: Int,
        @c_2("details")
        val sourceUser: User?
)
