/*
 * Static helpers that write the repository and router fields of a ProgramModuleOverviewFragment
 * directly; both must run before loadData or any row tap reads those fields.
 */
package app.obteza.program;

import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import app.wellbeing3.WellbeingRepository;

public final class ProgramModuleOverviewFragmentInjector {

    public static void injectMWellbeingDataManager(ProgramModuleOverviewFragment presenter,
            WellbeingRepository mWellbeingDataManager) {
        presenter.mWellbeingDataManager = mWellbeingDataManager;
    }

    public static void injectWellbeingRouter(ProgramModuleOverviewFragment presenter, WellbeingRouter wellbeingRouter) {
        presenter.wellbeingRouter = wellbeingRouter;
    }
}
