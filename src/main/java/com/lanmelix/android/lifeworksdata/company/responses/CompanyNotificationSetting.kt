/*
 * Holds three company notification flags, parsed by Gson from snake_case keys or copied by
 * fromRealm from a RealmCompanySettingsNotification. The class keeps the data-class equals and
 * overrides hashCode with a matching combination of the three flags.
 */
package com.lanmelix.android.lifeworksdata.company.responses

import androidx.annotation.Keep
import appcore.EmptyValues
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettingsNotification
import com.google.gson.annotations.SerializedName

@Keep
data class CompanyNotificationSetting(@SerializedName("user_awaiting_approval") val userAwaitingApproval: Boolean,
                                      @SerializedName("recognition_leaderboard_top") val recognitionLeaderboardTop: Boolean,
                                      @SerializedName("new_users_recap") val newUsersRecap: Boolean) {

    /**
     * Each flag counts as 1 or 0 and is folded in with a multiplier of 31. For example, (true,
     * false, true) gives 1, then 31*1+0 = 31, then 31*31+1 = 962.
     */
    override fun hashCode(): Int {
        var result = if (userAwaitingApproval) 1 else 0
        result = 31 * result + (if (recognitionLeaderboardTop) 1 else 0)
        result = 31 * result + (if (newUsersRecap) 1 else 0)
        return result
    }

    companion object {
        fun fromRealm(notification: RealmCompanySettingsNotification?): CompanyNotificationSetting? {
            // A null or sentinel Realm record yields null. Otherwise the three flags are copied
            // unchanged by name.
            if (notification == null || EmptyValues.isSentinel(notification)) return null
            return CompanyNotificationSetting(userAwaitingApproval = notification.userAwaitingApproval,
                                              recognitionLeaderboardTop = notification.recognitionLeaderboardTop,
                                              newUsersRecap = notification.newUsersRecap)
        }
    }
}
