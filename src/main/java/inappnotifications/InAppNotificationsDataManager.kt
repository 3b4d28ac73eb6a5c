/*
 * Fetches in-app notifications and marks them as seen through the repository, passing each
 * LifeWorksResponse through the error mapper's checkResponse. The list call and the
 * single-notification call return the checked response, while marking by params discards it.
 */
package inappnotifications

import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import notifications.InAppNotificationsRepository
import notifications2.InAppNotification

class InAppNotificationsDataManager(
    private val mWebSource: InAppNotificationsRepository,
    private val lifeWorksThrowableConverter: LifeWorksErrorMapper
) {
    suspend fun getInAppNotifications(params: Map<String, Any>): LifeWorksResponse<out List<InAppNotification>> =
        lifeWorksThrowableConverter.checkResponse(mWebSource.fetchNotifications(params))

    suspend fun markNotificationsAsSeen(params: Map<String, Any>) {
        // The checked result is dropped, so callers get Unit back.
        lifeWorksThrowableConverter.checkResponse(mWebSource.updateSettings(params))
    }

    suspend fun markSingleNotificationAsSeen(notificationId: String): LifeWorksResponse<InAppNotification> =
        lifeWorksThrowableConverter.checkResponse(mWebSource.fetchNotification(notificationId))
}
