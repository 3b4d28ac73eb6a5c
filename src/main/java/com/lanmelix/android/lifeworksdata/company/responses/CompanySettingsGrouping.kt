/*
 * Holds two company grouping flags for posts and subscriptions as read from JSON, and fromRealm
 * copies them from the stored database record.
 */
package com.lanmelix.android.lifeworksdata.company.responses

import androidx.annotation.Keep
import appcore.EmptyValues
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettingsGrouping
import com.google.gson.annotations.SerializedName

@Keep
data class CompanySettingsGrouping(

    @SerializedName("post")
    val postEnabled: Boolean,

    @SerializedName("subscription")
    val subscriptionEnabled: Boolean
) {
    companion object {
        fun fromRealm(grouping: RealmCompanySettingsGrouping?): CompanySettingsGrouping? =
            grouping?.takeIf { !EmptyValues.isSentinel(it) }?.let {
                CompanySettingsGrouping(
                    it.postEnabled,
                    it.subscriptionEnabled
                )
            }
    }
}
