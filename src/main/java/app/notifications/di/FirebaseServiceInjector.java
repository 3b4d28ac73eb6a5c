/*
 * Sets the auth token store, notification helper and user data manager on a
 * FirebaseNotificationService by writing directly to its fields.
 */
package app.notifications.di;

import app.notifications2.NotificationHelper;

import appcore.AuthTokenStore;

import com.lanmelix.android.inappnotifications.service.FirebaseNotificationService;

import user.UserDataManager;

public final class FirebaseServiceInjector {

    /**
     * Each method sets one field and overwrites any value set before; the parameter name and the
     * field name differ.
     */
    public static void injectPreferences(
        FirebaseNotificationService host,
        AuthTokenStore preferences
    ) {
        host.authenticationUtils = preferences;
    }

    public static void injectNotificationManager(
        FirebaseNotificationService host,
        NotificationHelper notificationManager
    ) {
        host.notificationHelper = notificationManager;
    }

    public static void injectChannelRegistry(
        FirebaseNotificationService host,
        UserDataManager channelRegistry
    ) {
        host.userDataManager = channelRegistry;
    }
}
