/*
 * Holds a company's settings as Gson reads them from JSON, and fromRealm rebuilds them from the
 * stored database record, converting the nested grouping and notification records with toModel.
 */
package com.lanmelix.android.lifeworksdata.company.responses

import androidx.annotation.Keep
import appcore.EmptyValues
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettings
import com.google.gson.annotations.SerializedName

@Keep
data class CompanySettings(
    @SerializedName("grouping")
    val companySettingsGrouping: CompanySettingsGrouping?,

    @SerializedName("notification_email")
    val companySettingsNotification: CompanyNotificationSetting?,

    @SerializedName("twitter_integration")
    val twitterIntegrationEnabled: Boolean?
) {
    companion object {
        fun fromRealm(settings: RealmCompanySettings?): CompanySettings? =
            settings?.takeIf { !EmptyValues.isSentinel(it) }?.let {
                CompanySettings(
                    it.companySettingsGrouping.toModel(),
                    it.companySettingsNotification.toModel(),
                    it.twitterIntegrationEnabled
                )
            }
    }
}
