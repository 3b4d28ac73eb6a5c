/*
 * Gson-mapped record of one fund transaction: JSON "transaction_id" fills id, the optional
 * "details" object fills sourceUser, and the other fields map by name.
 */
package com.lanmelix.android.lifeworksdata.alranix.models

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.core.responses.Price
import com.lanmelix.android.lifeworksdata.user.responses.User

import com.google.gson.annotations.SerializedName

@Keep
data class FundTransaction(
        @SerializedName("transaction_id")
        val id: String,
        val balance: Price,
        val date: Int,
        @SerializedName("details")
        val sourceUser: User?
)
