package com.lanmelix.android.inappnotifications.navigation

import app.navhost.Destination

/**
 * Opening a notification: the app route (link) the notification points at, carried as the
 * destination's routeId.
 */
data class InAppNotificationRoute(val route: String) : Destination {

    val id: String
        get() = route
}
