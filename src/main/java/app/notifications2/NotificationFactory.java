package app.notifications2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import app.logout.IntentFactory;

/** NotificationFactory creates notification builders whose intent opens a route in the app. */
public class NotificationFactory
{
    /**
     * Every notification shares this request code. Pending intents for different routes stay
     * distinct only because the route is the intent's data URI.
     */
    private static final int PENDING_INTENT_REQUEST = 1;

    private PendingIntent createPendingIntent(Context context, String route)
    {
        Intent intent = IntentFactory.makeLaunchIntent(context, false, false);

        intent.setData(Uri.parse(route));

        // FLAG_CANCEL_CURRENT cancels any earlier matching pending intent for the same route
        // before this one is created.
        return PendingIntent.getActivity(context, PENDING_INTENT_REQUEST, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Create a builder for the channel of the given type, with a pending intent for the given route. */
    public NotificationCompat.Builder createNotificationBuilder(Context context, NotificationChannelType channelType,
            String route)
    {
        return new NotificationCompat.Builder(context, context.getString(channelType.getChannelIdRes()))
                .setAutoCancel(true)
                .setContentIntent(createPendingIntent(context, route))
                .setDefaults(7);
    }
}
