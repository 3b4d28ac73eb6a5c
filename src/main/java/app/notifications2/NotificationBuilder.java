/*
 * Turns a NotificationData into a NotificationCompat.Builder. NotificationFactory supplies a
 * builder bound to the channel and to the data's route, and the icon, title, body and style are
 * added on top of it.
 */
package app.notifications2;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.lanmelix.android.R;

public class NotificationBuilder
{
    /** Given a NotificationData payload, return a NotificationCompat.Style. */
    private static NotificationCompat.Style createStyle(NotificationData data)
    {
        // BigTextStyle shows the whole body when the notification is expanded, while contentText
        // alone is cut to one line.
        return new NotificationCompat.BigTextStyle()
                .bigText(data.getBody());
    }

    public NotificationCompat.Builder buildNotification(Context context, NotificationData data,
            NotificationChannelType channelType)
    {
        NotificationCompat.Builder builder = new NotificationFactory().createNotificationBuilder(context, channelType,
                data.getRoute());

        builder.setSmallIcon(R.drawable.ic_android_notification)
                .setContentTitle(data.getTitle())
                .setContentText(data.getBody())
                .setStyle(createStyle(data));

        return builder;
    }
}
