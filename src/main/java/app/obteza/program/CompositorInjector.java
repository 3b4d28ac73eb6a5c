/*
 * Static setters that write a tile provider, a repository and a router straight into
 * CountdownCompositor fields, with no checks.
 */
package app.obteza.program;

import galranor.EapTileProvider;

import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import app.wellbeing3.WellbeingRepository;

public final class CompositorInjector {
	/**
	 * Writes the EapTileProvider into the field named countdown.
	 */
	public static void setCountdown(CountdownCompositor compositor, EapTileProvider tileProvider) {
		compositor.countdown = tileProvider;
	}

	public static void setWellbeingDataManager(
			CountdownCompositor compositor,
			WellbeingRepository dataManager) {
		compositor.wellbeingDataManager = dataManager;
	}

	public static void setWellbeingRouter(
			CountdownCompositor compositor,
			WellbeingRouter router) {
		compositor.wellbeingRouter = router;
	}
}
