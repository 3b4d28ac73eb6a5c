/*
 * A stateless destination with one shared INSTANCE, since its constructor is private.
 */
package com.lanmelix.appointmentsfeature.compose.navigation;

import app.navhost.Destination;

public final class TopicsSelection implements Destination {
    public static final TopicsSelection INSTANCE = new TopicsSelection();

    private TopicsSelection() {
    }
}
