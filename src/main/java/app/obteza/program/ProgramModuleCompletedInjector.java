/*
 * Static setters that assign the programme router, the repository and the wellbeing router into
 * the @Inject fields of ProgramModuleCompletedPresenter. The presenter's getters throw until the
 * matching setter has run with a non-null value.
 */
package app.obteza.program;

import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import app.wellbeing3.WellbeingRepository;

public final class ProgramModuleCompletedInjector {
	public static void setObtezaProgramRouter(
			ProgramModuleCompletedPresenter presenter,
			ObtezaProgramRouter router) {
		presenter.obtezaProgramRouter = router;
	}

	public static void setWellbeingDataManager(
			ProgramModuleCompletedPresenter presenter,
			WellbeingRepository dataManager) {
		presenter.wellbeingDataManager = dataManager;
	}

	public static void setWellbeingRouter(
			ProgramModuleCompletedPresenter presenter,
			WellbeingRouter router) {
		presenter.wellbeingRouter = router;
	}
}
