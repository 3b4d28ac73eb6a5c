/*
 * Static setters that assign an analytics tracker, a repository and two routers directly into
 * ProgramMyPathCompositor fields. Each is one unchecked assignment, so passing null clears the
 * field and the setters can run in any order.
 */
package app.obteza.program;

import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import app.wellbeing3.WellbeingRepository;

import analytics.AnalyticsEventTracker;

public final class ModuleCompositorInjector {
	/**
	 * Despite its name, this sets the analytics tracker, not a data manager.
	 */
	public static void setDataManager(ProgramMyPathCompositor programMyPathCompositor,
									  AnalyticsEventTracker dataManager) {
		programMyPathCompositor.mAnalyticsEventTracker = dataManager;
	}
	public static void setWellbeingDataManager(ProgramMyPathCompositor programMyPathCompositor,
											   WellbeingRepository wellbeingDataManager) {
		programMyPathCompositor.mWellbeingDataManager = wellbeingDataManager;
	}
	public static void setObtezaProgramRouter(ProgramMyPathCompositor programMyPathCompositor,
											   ObtezaProgramRouter obtezaProgramRouter) {
		programMyPathCompositor.programRouter = obtezaProgramRouter;
	}
	public static void setWellbeingRouter(ProgramMyPathCompositor programMyPathCompositor,
										  WellbeingRouter wellbeingRouter) {
		programMyPathCompositor.wellbeingRouter = wellbeingRouter;
	}
}
