/*
 * Gson model holding two optional wallet prices, read from bonus_cashback_limit and
 * minimum_cashback_amount; each is null when its key is missing.
 */
package com.lanmelix.android.lifeworksdata.company.responses

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.Price
import com.google.gson.annotations.SerializedName

@Keep
data class CompanyExtraWalletInfoImpl(@SerializedName("bonus_cashback_limit") val maximumSpendablePerMonth: Price?,
                                      @SerializedName("minimum_cashback_amount") val minimumWithdrawAmount: Price?)
