package app.notifications2

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.StringRes
import com.lanmelix.android.R

/**
 * @property channelIdRes a unique id resource for the notification channel
 * @property channelNameRes a user facing name for the notification channel
 * @property importance the importance of the channel. Defaults to default importance (3)
 */
enum class NotificationChannelType(
        @StringRes val channelIdRes: Int,
        @StringRes val channelNameRes: Int,
        val importance: Int = NotificationManager.IMPORTANCE_DEFAULT) {

    /**
     * Uses the default importance (IMPORTANCE_DEFAULT).
     */
    LIFEWORKS_IN_APP(R.string.notification_channel_id_lifeworks_in_app, R.string.notification_channel_name_in_app_notifications),

    /**
     * Low importance shows the notification without sound, so ongoing playback controls do not
     * make a noise.
     */
    MEDIA_PLAYBACK(R.string.notification_channel_id_media_playback, R.string.notification_channel_name_media_playback, NotificationManager.IMPORTANCE_LOW);


    companion object {

        /* Creates a notification channel for every channel type */
        @SuppressLint("WrongConstant")
        fun createChannels(context: Context) {
            // Channel ids come from string resources, so changing an id string creates a new
            // channel rather than renaming the old one.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val lwNotificationChannels = values()
            // Re-creating an existing channel keeps the user's importance setting, so calling this
            // on every start is harmless.
            lwNotificationChannels.forEach { lwNotificationChannel ->
                notificationManager.createNotificationChannel(NotificationChannel(
                        context.getString(lwNotificationChannel.channelIdRes),
                        context.getString(lwNotificationChannel.channelNameRes),
                        lwNotificationChannel.importance))
            }
        }
    }
}
