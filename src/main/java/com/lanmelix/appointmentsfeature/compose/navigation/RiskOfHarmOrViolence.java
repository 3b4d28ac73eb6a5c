/*
 * A stateless destination reached through its single INSTANCE, since the constructor is private.
 */
package com.lanmelix.appointmentsfeature.compose.navigation;

import app.navhost.Destination;

public final class RiskOfHarmOrViolence implements Destination {
    public static final RiskOfHarmOrViolence INSTANCE = new RiskOfHarmOrViolence();

    private RiskOfHarmOrViolence() {
    }
}
