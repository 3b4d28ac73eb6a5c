/*
 * Assigns the router to the activity's package-private field, the one its @Inject annotation
 * marks.
 */
package com.lanmelix.android.cinemas;

import com.lanmelix.android.cinemas.routing.CinemaRouter;

public final class CinemaMainActivityInjector {
    public static void injectRouter(CinemaMainActivity instance, CinemaRouter router) {
        instance.router = router;
    }
}
