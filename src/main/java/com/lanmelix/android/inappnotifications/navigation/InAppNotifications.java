/*
 * Stateless navigation destination with a private constructor, so the static instance is its only
 * object.
 */
package com.lanmelix.android.inappnotifications.navigation;

import app.navhost.Destination;

public final class InAppNotifications implements Destination {

    public static final InAppNotifications instance = new InAppNotifications();

    private InAppNotifications() {}
}
