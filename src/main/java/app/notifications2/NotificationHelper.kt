package app.notifications2

import android.app.NotificationManager
import android.content.Context
import javax.inject.Inject

class NotificationHelper @Inject constructor(
        private val context: Context) {

    private val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager

    /* A tagged notification must have a tag when cancelling, otherwise the tag must be null */
    fun showNotification(
            notificationData: NotificationData,
            lwNotificationChannel: NotificationChannelType,
            id: Int,
            tag: String?) {

        // Posting again with the same tag and id replaces the shown notification. Cancelling needs
        // the same pair.
        notificationManager.notify(tag, id,
                NotificationBuilder().buildNotification(context, notificationData, lwNotificationChannel).build())
    }

}
